#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin has copied every AAR file into
# target/aar/{main,test}/ ; each is unzipped into target/aar/{main,test}/<artifactId>-<version>/ .
#  1. classes.jar (+ libs/*.jar) of main AARs  -> target/classes       (compile + test class path)
#     classes.jar of test-only AARs            -> target/test-classes  (test class path)
#  2. aapt over src/main/res + every main AAR's res/ -> R.java for the app package and for
#     each library package (target/generated-sources/aapt), and target/aapt/resources.ap_
#     (binary resources for Robolectric) + the manifest it was built from.
set -euo pipefail
T=${1:?target dir}; AAPT=${2:-aapt}; ANDROID_JAR=${3:-/usr/share/android-framework-res/framework-res.apk}; ASM_CP=${4:?asm class path}
EXTRA_PKGS=${5:-}   # optional, colon-separated: more packages that need an R (e.g. a source-level library module)
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$ANDROID_JAR" ] || { echo "missing $ANDROID_JAR: apt-get install android-framework-res" >&2; exit 1; }

unzip_aars() { # $1 = folder holding *.aar files
  local a
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    rm -rf "${a%.aar}" && mkdir -p "${a%.aar}" && unzip -qo "$a" -d "${a%.aar}"
  done
  return 0
}
unzip_aars "$T/aar/main"
unzip_aars "$T/aar/test"

unzip_jars() { # $1 = aar root folder, $2 = destination
  local d
  mkdir -p "$2"
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
  done
  return 0
}
unzip_jars "$T/aar/main" "$T/classes"
unzip_jars "$T/aar/test" "$T/test-classes"
# Some AARs (SmartRefreshLayout 2.x, JiaoZiVideoPlayer 6.x) were compiled against the old support
# library and rely on Gradle's Jetifier: rewrite those references to AndroidX.
java -cp "$ASM_CP" build/Jetify.java build/jetifier-map.txt "$T/classes"

# aapt (v1) rejects a format= on a reference to a framework attribute inside declare-styleable
# (constraintlayout 2.x: <attr format="float" name="android:alpha"/>); aapt2 ignores it. Drop it.
for v in "$T"/aar/main/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E 's/<attr format="[^"]*" name="android:([A-Za-z_]+)"/<attr name="android:\1"/g; s/<attr name="android:([A-Za-z_]+)" format="[^"]*"/<attr name="android:\1"/g' "$v"
done

RES_ARGS=()
[ -d src/main/res ] && RES_ARGS+=(-S src/main/res)
PKGS=()
for d in "$T"/aar/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done
[ -n "$EXTRA_PKGS" ] && IFS=: read -r -a more <<< "$EXTRA_PKGS" && PKGS+=("${more[@]}")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/aapt" && mkdir -p "$T/generated-sources/aapt" "$T/aapt"
rm -rf "$T/aapt/assets" && mkdir -p "$T/aapt/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/aapt/assets/"
# Robolectric reads assets from the resource apk, so they are packed into it
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$ANDROID_JAR" "${RES_ARGS[@]}" -A "$T/aapt/assets" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/aapt" -F "$T/aapt/resources.ap_"
cp src/main/AndroidManifest.xml "$T/aapt/AndroidManifest.xml"
echo "aapt: $(find "$T/generated-sources/aapt" -name R.java | wc -l) R.java files, $((${#RES_ARGS[@]}/2)) res dirs"

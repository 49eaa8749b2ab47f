/*
 * Reads a map of internal class-name prefixes from the first argument, then walks each remaining
 * directory and rewrites every .class file whose bytes contain "android/support/" through an ASM
 * ClassRemapper driven by that map. A matching name gets the mapped prefix, and any other name
 * passes through unchanged. A file is overwritten in place only when the rewritten bytes differ,
 * and the number of such files is printed.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Minimal "jetifier": rewrites android/support/... references to AndroidX in the .class files
 * under the given folders, using the mapping file. Classes the map does not name are untouched
 * (androidx.core itself keeps real android/support/v4/os classes).
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java MAP DIR...
 */
public class Jetify {
    public static void main(String[] args) throws IOException {
        // Insertion order matters: map() returns the first entry that matches, so an earlier
        // package prefix shadows a later, more specific key.
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // Each kept line needs at least two whitespace-separated tokens, the old name then the
            // new one; any further tokens are ignored.
            String[] kv = line.split("\\s+");
            map.put(kv[0], kv[1]);
        }
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (Map.Entry<String, String> e : map.entrySet()) {
                    String k = e.getKey();
                    // A key ending in "/" matches every name under that package; any other key
                    // matches the exact class or its nested classes. E.g. key a/b/C with value x/Y
                    // maps a/b/C$D to x/Y$D but leaves a/b/CD alone.
                    if (k.endsWith("/") ? name.startsWith(k) : (name.equals(k) || name.startsWith(k + "$"))) {
                        return e.getValue() + name.substring(k.length());
                    }
                }
                return name;
            }
        };
        byte[] marker = "android/support/".getBytes(StandardCharsets.UTF_8);
        int changed = 0;
        for (int i = 1; i < args.length; i++) {
            try (Stream<Path> files = Files.walk(Path.of(args[i]))) {
                // The cast lets for-each consume the stream, and try-with-resources closes the
                // directory walk.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(p);
                    // A cheap byte scan that skips parsing classes which cannot mention a support
                    // name.
                    if (indexOf(in, marker) < 0) continue;
                    ClassWriter cw = new ClassWriter(0);
                    new ClassReader(in).accept(new ClassRemapper(cw, remapper), 0);
                    byte[] out = cw.toByteArray();
                    if (!Arrays.equals(in, out)) { Files.write(p, out); changed++; }
                }
            }
        }
        System.out.println("jetify: rewrote " + changed + " class files");
    }

    /**
     * Brute-force search that returns the first offset of needle in hay, or -1 when it is absent.
     */
    private static int indexOf(byte[] hay, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= hay.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

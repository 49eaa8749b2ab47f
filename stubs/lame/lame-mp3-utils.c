/* Stand-in for the native "lame-mp3-utils" library that MP3Converter loads: a JNI wrapper over Debian's libmp3lame. */
#include <jni.h>
#include <stdio.h>
#include <lame/lame.h>

#define MP3_FUNC(name) Java_com_project_jxc_app_audio_converter_MP3Converter_##name

static lame_global_flags *lame;
/* Bytes of the WAV file read so far; -1 once the conversion has ended. */
static volatile jlong convertBytes;

/* The caller passes: input sample rate, input channels, output channels (0 = as the input), output sample rate, kbit/s, quality. */
JNIEXPORT void JNICALL MP3_FUNC(init)(JNIEnv *env, jclass cls, jint inSamplerate, jint inChannel, jint outChannel,
                                      jint outSamplerate, jint brate, jint quality) {
    if (lame != NULL) {
        lame_close(lame);
    }
    lame = lame_init();
    lame_set_in_samplerate(lame, inSamplerate);
    lame_set_num_channels(lame, inChannel);
    lame_set_mode(lame, (outChannel > 0 ? outChannel : inChannel) == 1 ? MONO : JOINT_STEREO);
    lame_set_out_samplerate(lame, outSamplerate);
    lame_set_brate(lame, brate);
    lame_set_quality(lame, quality);
    lame_init_params(lame);
    convertBytes = 0;
}

/* Encodes a 16-bit PCM WAV file (44-byte header) into an MP3 file. */
JNIEXPORT void JNICALL MP3_FUNC(convertMp3)(JNIEnv *env, jclass cls, jstring wavPath, jstring mp3Path) {
    const char *wav = (*env)->GetStringUTFChars(env, wavPath, NULL);
    const char *mp3 = (*env)->GetStringUTFChars(env, mp3Path, NULL);
    FILE *in = fopen(wav, "rb");
    FILE *out = in == NULL ? NULL : fopen(mp3, "wb");
    if (lame != NULL && out != NULL) {
        int channels = lame_get_num_channels(lame);
        short pcm[8192];
        unsigned char buf[8192 * 2 + 7200];
        size_t n;
        int size;
        fseek(in, 44, SEEK_SET);
        convertBytes = 44;
        while ((n = fread(pcm, sizeof(short), 8192, in)) > 0) {
            int samples = (int) n / channels;
            size = channels == 1 ? lame_encode_buffer(lame, pcm, NULL, samples, buf, sizeof(buf))
                                 : lame_encode_buffer_interleaved(lame, pcm, samples, buf, sizeof(buf));
            if (size > 0) {
                fwrite(buf, 1, size, out);
            }
            convertBytes += n * sizeof(short);
        }
        size = lame_encode_flush(lame, buf, sizeof(buf));
        if (size > 0) {
            fwrite(buf, 1, size, out);
        }
    }
    if (out != NULL) {
        fclose(out);
    }
    if (in != NULL) {
        fclose(in);
    }
    convertBytes = -1;
    (*env)->ReleaseStringUTFChars(env, wavPath, wav);
    (*env)->ReleaseStringUTFChars(env, mp3Path, mp3);
}

JNIEXPORT jlong JNICALL MP3_FUNC(getConvertBytes)(JNIEnv *env, jclass cls) {
    return convertBytes;
}

JNIEXPORT jstring JNICALL MP3_FUNC(getLameVersion)(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, get_lame_version());
}

package com.project.jxc.app.audio.converter;

/**
 * Mp3中间层转换
 * 如果想要使用MP3中间层，请集成MP3工具集。
 */

public class MP3Converter {

    static {
        // Runs once when the class is first initialized. If the native library cannot be found, an
        // UnsatisfiedLinkError is thrown at that point, so no native method below can be called
        // without it.
        System.loadLibrary("lame-mp3-utils");
    }

    /**
     * 初始化mp3转换器参数<br/>
     * Init mp3 encoder parameter
     *
     * @param inSamplerate  PCM样本的采样率<br/>
     * @param inChannel     PCM数据的通道号<br/>
     * @param outChannel    mp3的通道号<br/>
     * @param outSamplerate mp3的采样率<br/>
     * @param brate         mp3的比特率<br/>
     * @param quality       mp3音乐质量<br/>
     */
    public static native void init(int inSamplerate, int inChannel, int outChannel, int outSamplerate, int brate, int quality);

    /**
     * mp3 Encoder
     *
     * @param wavPath 源音频文件路径
     * @param mp3Path 输出mp3文件路径
     */
    public static native void convertMp3(String wavPath, String mp3Path);

    /**
     * 获取已转换的mp3字节数
     */
    public static native long getConvertBytes();

    /**
     * 获取底层lame版本号
     */
    public static native String getLameVersion();

}

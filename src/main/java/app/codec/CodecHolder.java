/*
 * Holds a factory-made codec and a replaceable buffer; run encodes whichever buffer reset or a
 * subclass last set.
 */
package app.codec;

public class CodecHolder {

    // 编码器
    private Codec codec = CodecFactory.create();

    // 缓冲区
    protected CodecBuffer buffer;

    // 对缓冲区数据进行编码
    public final void run() {

        // 数据编码
        codec.encode(buffer);
    }

    // 重置缓冲区
    public final void reset(byte b) {
        // Builds a fresh CodecBuffer from b each time, so this holder drops its previous buffer.
        buffer = new CodecBuffer(b);
    }
}

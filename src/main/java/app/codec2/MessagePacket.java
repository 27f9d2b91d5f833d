/*
 * Packet with a string body, built on PacketBase with command byte 0x5; encode runs the base
 * encoding, then decodeHeader on the same buffer range, and create decodes the header into a
 * Message.
 */
package app.codec2;

public final class MessagePacket extends PacketBase {

    public MessagePacket(short type, String body) {
        super((byte) 0x5, type, type, body, (byte) 0);
        this.headerLength = 2;
        this.version = 1;
        this.body = body;
    }

    public final void writeString(String key, byte strFlags, byte valLen) {
        // Each call adds a new entry; duplicate keys are not checked here.
        Registry.add(new Entry(0, key, strFlags, valLen));
    }

    @Override
    public final void encode(Buffer buffer, int offset, int len, int type) {
        super.encode(buffer, offset, len, type);
        decodeHeader(buffer, offset, len);
    }

    public final Message create() {
        // Stays null when decoding throws, so callers must handle a null Message.
        Message result = null;
        try {
            result = Codec.decode(header, Codec.MAX_MSG_SIZE, (short) 6000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}

/*
 * Builds a BaseCodec variant that writes frames or packets and reads by sending the stored request
 * through transport.
 */
package app.codec;

public final class ShortCodec
  extends BaseCodec
{

  public ShortCodec(short id, String name)
  {
    super((byte)5, id, id, name, (byte)0);
    kind = 2;
    flags = 1;
    super.name = name;
  }

  public final void write(String hex, byte d, byte c)
  {
    channel.write(new Frame(0, hex, d, c));
  }

  public final void write(Packet packet, int section, int offset, int area)
  {
    super.write(packet, section, offset, area);
    // Flush runs after the base write, using the same packet, section and offset.
    flush(packet, section, offset);
  }

  public final Message read() 
  {
    Message message = null;
    try {
      // Any exception is printed and swallowed, so callers get null on failure.
      message = transport.send(request, transport.response, (short)6000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return message;
  }
}

/*
 * Pairs a tag byte with either an in-memory writer or a reader over supplied bytes, depending on
 * which constructor runs. The streams of the other side stay null, and the no-argument constructor
 * leaves both sides null.
 */
package app.codec2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class PacketCodec {
  public byte tag;
  ByteArrayOutputStream outBuffer = null;
  DataOutputStream dataOut = null;
  private ByteArrayInputStream inBuffer = null;
  DataInputStream dataIn = null;
  public byte kind = 0;

  public PacketCodec() {
  }

  public PacketCodec(byte tag) {
    this.tag = tag;
    this.outBuffer = new ByteArrayOutputStream();
    this.dataOut = new DataOutputStream(this.outBuffer);
  }

  PacketCodec(byte tag, byte[] data) {
    this.tag = tag;
    this.inBuffer = new ByteArrayInputStream(data);
    this.dataIn = new DataInputStream(this.inBuffer);
  }

  /**
   * Returns null unless the tag-and-data constructor built the reader.
   */
  public final DataInputStream getDataIn() {
    return this.dataIn;
  }
}

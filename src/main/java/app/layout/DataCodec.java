/*
 * Wraps an in-memory buffer in data streams for either writing or reading, tagged with a type
 * byte. The constructor chosen decides which side is set up, and the other side's fields stay
 * null.
 */
package app.layout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class DataCodec
{
  public byte type;

  ByteArrayOutputStream outBytes = null;

  DataOutputStream output = null;

  private ByteArrayInputStream inBytes = null;

  DataInputStream input = null;

  public byte mode = 0;


  public DataCodec()
  {
  }

  // Creates a codec for writing into an in-memory buffer
  public DataCodec(byte kind)
  {
    this.type = kind;
    this.outBytes = new ByteArrayOutputStream();
    this.output = new DataOutputStream(this.outBytes);
  }

  // Creates a codec for reading the given bytes
  DataCodec(byte kind, byte[] data)
  {
    this.type = kind;
    this.inBytes = new ByteArrayInputStream(data);
    this.input = new DataInputStream(this.inBytes);
  }

  /**
   * Returns null when the codec was built for writing or with no arguments.
   */
  public final DataInputStream getInput()
  {
    return this.input;
  }
}

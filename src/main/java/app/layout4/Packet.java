/*
 * Wraps a type byte with either an in-memory writer or a reader over given bytes, picked by
 * constructor; the unused side stays null.
 */
package app.layout4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Packet 
{
  public byte type;
  ByteArrayOutputStream out=null;
  DataOutputStream dataOut=null;
  private ByteArrayInputStream in=null;
  DataInputStream dataIn=null;
  public byte tag=0;
  
  public Packet() 
  {
        
    
  }

  public Packet(byte packetType) 
  {
    type = packetType;
    out=new ByteArrayOutputStream();
    dataOut=new DataOutputStream(out);
  }
  
  /**
   * Package-private: only this package can build read packets.
   */
  Packet(byte packetType, byte[] buf)
  {
    type = packetType;
    in=new ByteArrayInputStream(buf);
    dataIn=new DataInputStream(in);
  }

  /**
   * @return Returns the dataIn.
   */
  public final DataInputStream getDataInput() {
    // Null unless built from a byte buffer.
    return dataIn;
  }
}

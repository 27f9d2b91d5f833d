/*
 * Extends a base entry with put overloads that queue a packet, pass a payload slice to the base
 * class and then flush it, or store the key's payload.
 */
package app.state;

final public class StateEntry
extends BaseEntry {


  public StateEntry(short module,
                    String kind) {
    // The module value is passed for two constructor arguments.
    super((byte) 0x05, module, module, kind, (byte) 0x00);
    type = 0b0010;
    flags = 0b0001;
    label = kind;
  }

  public final void put(String entry,
                        byte attr,
                        byte type) {
    buffer
      .put(new Packet(0, entry, attr, type));
  }

  public final void put(Payload data,
                        int offset,
                        int size,
                        int flags) {
    super.put(data, offset, size, flags);
    flush(data, offset, size);
  }

  public final Item put() {
    Item item = null;
    // If the store call throws, the trace is printed and null is returned.
    try {
      item = store.put(key, store.payload, (short) 6000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return item;
  }

}

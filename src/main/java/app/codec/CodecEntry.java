/*
 * Keeps a key, value, flag and name in inherited fields and derives a mode from the flag; process
 * hands the adjusted value and mode to ChunkReader.read for a buffer range, and create builds a
 * Chunk from one of two table entries.
 */
package app.codec;

public final class CodecEntry extends BaseCodec {
    //режим: 5 для флага 'g', иначе 0
    private byte state = 0;

    public CodecEntry(short key, short value, String name, byte flag) {
        super.key = key;
        super.value = value;
        super.flag = flag;
        super.name = name;
        // The label starts as a copy of the name.
        super.label = name;
        if (flag == (byte) 'g') {
            state = 5;
        } else {
            state = 0;
        }
    }

    //значение -1 заменяется на 0
    public final void process(Buffer buffer, int offset, int limit, int result) {
        // The adjusted value is stored in an inherited field, so it stays set after the call; for
        // example value 7 passes through as 7.
        effectiveValue = value;
        if (value == -1) {
            effectiveValue = 0;
        }
        ChunkReader.read(buffer, effectiveValue, state, offset, limit);
    }

    //создаёт блок: основная запись таблицы, если оба счётчика нулевые, иначе запасная
    public final Chunk create(byte state) {
        Chunk chunk = new Chunk();
        if (primaryCount == 0 && secondaryCount == 0) {
            chunk.process(Tables.defaultEntry);
        } else {
            chunk.process(Tables.fallbackEntry);
        }
        return chunk;
    }
}

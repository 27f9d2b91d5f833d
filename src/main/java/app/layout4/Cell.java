/*
 * Mutable holder whose constructors fill either the type and index fields or the name, size and
 * level fields, leaving the others at Java defaults; state starts at -1 unless supplied.
 */
package app.layout4;

public final class Cell {
    
    public byte type; 
    public byte size;
    public byte level;
    public byte state;
    public int index;
    public String name;
    
    public Cell(byte type, int index) {
        this.state = -1;
        this.type = type;
        this.index = index;
    }
    
    public Cell(byte type, int index, byte state) {
        this.state = -1;
        this.type = type;
        this.index = index;
        // Replaces the -1 default set above with the caller's state.
        this.state = state;
    }
    
    public Cell(String name, byte size, byte level) {
        this.state = -1;
        this.name = name;
        this.size = size;
        this.level = level;
        this.state = -1;
    }
    
    public Cell() {
        
    }
    
}

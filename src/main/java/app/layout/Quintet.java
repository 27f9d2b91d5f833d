package app.layout;

/**
 * Public mutable bytes; the constructor stores its arguments as given, with no range checks.
 */
public final class Quintet {
    public byte first;
    public byte second;
    public byte third;
    public byte fourth;
    public byte fifth;

    // The first argument is stored last; the remaining ones fill the fields in order.
    public Quintet(final byte fifth, final byte first, final byte second, final byte third, final byte fourth) {
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

/*
 * Holds two Token references; the constructor replaces both field-initialised Tokens with its
 * arguments.
 */
package app.codec2;

public final class SlotPair {

  public Token first  = new Token();
  public Token second = new Token();

  public SlotPair(Token a, Token b) {
    this.first  = a;
    this.second = b;
  }
}

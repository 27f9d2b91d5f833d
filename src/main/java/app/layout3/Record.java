/*
 * Mutable data holder with public fields, filled by constructors that each set a different subset
 * of them.
 */
package app.layout3;

public final class Record {

  public Record(java.lang.String name,
                byte subType,
                byte level) {
    super();
    this.name = name;
    this.subType = subType;
    this.level = level;
    // Constructors without a status argument mark status as -1.
    this.status = -1;
  }

  public Record(byte typeCode,
                int id) {
    super();
    this.typeCode = typeCode;
    this.id = id;
    this.status = -1;
  }

  public Record(byte typeCode,
                int id,
                byte status) {
    super();
    this.typeCode = typeCode;
    this.id = id;
    this.status = status;
  }

  public byte typeCode;

  public byte subType;

  public int id;

  public byte status;

  public byte level;

  public java.lang.String name;

  /**
   * Leaves every field at its Java default, so status is 0 here rather than -1.
   */
  public Record() {
    super();
  }

}

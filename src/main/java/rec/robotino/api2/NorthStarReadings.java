/*
 * Value holder whose fields live only in native memory. Every getter and setter reads or writes
 * one native field through JNI, and no Java copy is kept. It has no base class and no director, so
 * it manages its own ownership flag, and NorthStar.readings hands out instances that own their
 * native data.
 */
package rec.robotino.api2;

public class NorthStarReadings {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native struct; it comes from the constructor argument.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores the address and ownership as given, with no native call, so passing false wraps memory
   * that is owned elsewhere.
   */
  protected NorthStarReadings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorthStarReadings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, clears the flag before freeing and zeroes the address after, so further
   * calls do nothing; there is no base delete to chain to.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_NorthStarReadings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NorthStarReadings() {
    // Allocates a new native struct that this wrapper owns.
    this(rec_robotino_api2_javaJNI.new_NorthStarReadings(), true);
  }

  public void setSequenceNumber(long value) {
    // Writes straight into the native struct, so a later get returns the native value rather than
    // a Java cache.
    rec_robotino_api2_javaJNI.NorthStarReadings_sequenceNumber_set(swigCPtr, this, value);
  }

  public long getSequenceNumber() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_sequenceNumber_get(swigCPtr, this);
  }

  public void setRoomId(long value) {
    rec_robotino_api2_javaJNI.NorthStarReadings_roomId_set(swigCPtr, this, value);
  }

  public long getRoomId() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_roomId_get(swigCPtr, this);
  }

  public void setNumSpotsVisible(long value) {
    rec_robotino_api2_javaJNI.NorthStarReadings_numSpotsVisible_set(swigCPtr, this, value);
  }

  public long getNumSpotsVisible() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_numSpotsVisible_get(swigCPtr, this);
  }

  public void setPosX(float value) {
    // Position fields are float here, whereas Odometry reports its pose as double.
    rec_robotino_api2_javaJNI.NorthStarReadings_posX_set(swigCPtr, this, value);
  }

  public float getPosX() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_posX_get(swigCPtr, this);
  }

  public void setPosY(float value) {
    rec_robotino_api2_javaJNI.NorthStarReadings_posY_set(swigCPtr, this, value);
  }

  public float getPosY() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_posY_get(swigCPtr, this);
  }

  public void setPosTheta(float value) {
    rec_robotino_api2_javaJNI.NorthStarReadings_posTheta_set(swigCPtr, this, value);
  }

  public float getPosTheta() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_posTheta_get(swigCPtr, this);
  }

  public void setMagSpot0(long value) {
    rec_robotino_api2_javaJNI.NorthStarReadings_magSpot0_set(swigCPtr, this, value);
  }

  public long getMagSpot0() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_magSpot0_get(swigCPtr, this);
  }

  public void setMagSpot1(long value) {
    rec_robotino_api2_javaJNI.NorthStarReadings_magSpot1_set(swigCPtr, this, value);
  }

  public long getMagSpot1() {
    return rec_robotino_api2_javaJNI.NorthStarReadings_magSpot1_get(swigCPtr, this);
  }

  static {
    // Libraries load before any native accessor can run.
    RobotinoLibraryLoader.loadLibraries();
  }

}

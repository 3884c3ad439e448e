/*
 * Switches one relay. After setComId() and setRelayNumber(), setValue() sends the state through
 * JNI keyed by swigCPtr. Ownership, deletion and the native callback link follow the same split as
 * the other ComObject proxies.
 */
package rec.robotino.api2;

/**
 * Proxy for one native relay, selected with setRelayNumber().
 */
public class Relay extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected Relay(long cPtr, boolean cMemoryOwn) {
    // The base class keeps the upcast address, and this class keeps the original one.
    super(rec_robotino_api2_javaJNI.Relay_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Relay obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this level only when it owns the object, then always hands on to the inherited delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Relay(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.Relay_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Relay_change_ownership(this, swigCPtr, true);
  }

  public Relay() {
    this(rec_robotino_api2_javaJNI.new_Relay(), true);
    // Needs swigCPtr, set by this(...), before the native side can link back to this object.
    rec_robotino_api2_javaJNI.Relay_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numRelays() {
    return rec_robotino_api2_javaJNI.Relay_numRelays();
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.Relay_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void setRelayNumber(long number) {
    rec_robotino_api2_javaJNI.Relay_setRelayNumber(swigCPtr, this, number);
  }

  public void setValue(boolean value) {
    rec_robotino_api2_javaJNI.Relay_setValue(swigCPtr, this, value);
  }

}

/*
 * Wraps a native power output through JNI. setValue sends a float, current reads a float back, and
 * readingsEvent is the callback that native code can route to a Java override. Ownership follows
 * the inherited swigCMemOwn flag and is ended by delete.
 */
package rec.robotino.api2;

public class PowerOutput extends ComObject {
  /**
   * Native address; zero after delete.
   */
  private transient long swigCPtr;

  protected PowerOutput(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.PowerOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PowerOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned and zeroes the address, so repeated calls are safe no-ops apart from
   * super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_PowerOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first so delete keeps the native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.PowerOutput_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.PowerOutput_change_ownership(this, swigCPtr, true);
  }

  public PowerOutput() {
    this(rec_robotino_api2_javaJNI.new_PowerOutput(), true);
    // Director linking needs the swigCPtr set by this().
    rec_robotino_api2_javaJNI.PowerOutput_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.PowerOutput_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void setValue(float value) {
    // The value is passed through unchecked.
    rec_robotino_api2_javaJNI.PowerOutput_setValue(swigCPtr, this, value);
  }

  public float current() {
    return rec_robotino_api2_javaJNI.PowerOutput_current(swigCPtr, this);
  }

  public void readingsEvent(float current) {
    // The class check routes subclasses to the explicit base entry point, so a super call does not
    // recurse.
    if (getClass() == PowerOutput.class) rec_robotino_api2_javaJNI.PowerOutput_readingsEvent(swigCPtr, this, current);
    else rec_robotino_api2_javaJNI.PowerOutput_readingsEventSwigExplicitPowerOutput(swigCPtr, this, current);
  }

  static {
    // Native libraries load at class initialisation.
    RobotinoLibraryLoader.loadLibraries();
  }

}

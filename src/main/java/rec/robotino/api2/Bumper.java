/*
 * Wraps a native bumper object. value reads its current boolean state, and bumperEvent carries
 * changes to subclasses that override it. Native pointer handling, ownership and the callback link
 * made in the constructor follow the same scheme as the analog input wrappers.
 */
package rec.robotino.api2;

public class Bumper extends ComObject {
  private long swigCPtr;

  static { RobotinoLibraryLoader.loadLibraries(); }

  /**
   * ComObject receives the pointer converted to its base type, while this class keeps the
   * unconverted pointer for its own native calls.
   */
  protected Bumper(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.Bumper_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Bumper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Bumper(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Runs when the native side severs the callback link. Clearing ownership first means delete only
   * drops the pointer and does not free the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.Bumper_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Bumper_change_ownership(this, swigCPtr, true);
  }

  public Bumper() {
    this(rec_robotino_api2_javaJNI.new_Bumper(), true);
    rec_robotino_api2_javaJNI.Bumper_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.Bumper_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.Bumper_processEvents(swigCPtr, this);
  }

  public boolean value() {
    return rec_robotino_api2_javaJNI.Bumper_value(swigCPtr, this);
  }

  public void bumperEvent(boolean value) {
    if (getClass() == Bumper.class) rec_robotino_api2_javaJNI.Bumper_bumperEvent(swigCPtr, this, value); else rec_robotino_api2_javaJNI.Bumper_bumperEventSwigExplicitBumper(swigCPtr, this, value);
  }

}

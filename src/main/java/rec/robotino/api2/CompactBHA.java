/*
 * CompactBHA wraps a native object that is also seen as a ComObject: the constructor hands the
 * upcast handle to ComObject and keeps the derived handle in its own private field. Setters and
 * readers forward the derived handle to JNI. setPressures, pressures and stringPots take a
 * caller-supplied SWIGTYPE_p_float buffer by its handle. The four ChangedEvent methods pick their
 * JNI call by runtime class, and delete releases the derived object before ComObject clears its
 * own handle.
 */
package rec.robotino.api2;

public class CompactBHA extends ComObject {
  /**
   * This field shadows ComObject's private handle: it addresses the derived object, while the base
   * field holds the upcast view.
   */
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected CompactBHA(long cPtr, boolean cMemoryOwn) {
    // The upcast is computed from cPtr before the field is set, because super(...) has to run
    // first.
    super(rec_robotino_api2_javaJNI.CompactBHA_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CompactBHA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Trace for an owned object: the flag goes false, delete_CompactBHA frees the object and the
   * handle becomes 0. Then super.delete() sees the flag as false and only zeroes the base handle,
   * so nothing is freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_CompactBHA(swigCPtr);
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
    rec_robotino_api2_javaJNI.CompactBHA_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.CompactBHA_change_ownership(this, swigCPtr, true);
  }

  public CompactBHA() {
    this(rec_robotino_api2_javaJNI.new_CompactBHA(), true);
    // Registers this instance only after the owned handle has been stored.
    rec_robotino_api2_javaJNI.CompactBHA_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId comId) {
    // A null comId is passed as handle 0 through getCPtr.
    rec_robotino_api2_javaJNI.CompactBHA_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void setPressures(SWIGTYPE_p_float value) {
    rec_robotino_api2_javaJNI.CompactBHA_setPressures(swigCPtr, this, SWIGTYPE_p_float.getCPtr(value));
  }

  public void setCompressorsEnabled(boolean enable) {
    rec_robotino_api2_javaJNI.CompactBHA_setCompressorsEnabled(swigCPtr, this, enable);
  }

  public void setWaterDrainValve(boolean enable) {
    rec_robotino_api2_javaJNI.CompactBHA_setWaterDrainValve(swigCPtr, this, enable);
  }

  public void setGripperValve1(boolean enable) {
    rec_robotino_api2_javaJNI.CompactBHA_setGripperValve1(swigCPtr, this, enable);
  }

  public void setGripperValve2(boolean enable) {
    rec_robotino_api2_javaJNI.CompactBHA_setGripperValve2(swigCPtr, this, enable);
  }

  public void pressures(SWIGTYPE_p_float array) {
    // Only the buffer's handle crosses JNI, so the caller supplies a buffer that stays valid for
    // the call; stringPots works the same way.
    rec_robotino_api2_javaJNI.CompactBHA_pressures(swigCPtr, this, SWIGTYPE_p_float.getCPtr(array));
  }

  public boolean pressureSensor() {
    return rec_robotino_api2_javaJNI.CompactBHA_pressureSensor(swigCPtr, this);
  }

  public void stringPots(SWIGTYPE_p_float array) {
    rec_robotino_api2_javaJNI.CompactBHA_stringPots(swigCPtr, this, SWIGTYPE_p_float.getCPtr(array));
  }

  public float foilPot() {
    return rec_robotino_api2_javaJNI.CompactBHA_foilPot(swigCPtr, this);
  }

  public void pressuresChangedEvent(SWIGTYPE_p_float pressures, long dim) {
    // An exact CompactBHA uses the plain entry point and a subclass uses the
    // SwigExplicitCompactBHA one. dim travels with the buffer handle because the handle alone
    // carries no length.
    if (getClass() == CompactBHA.class) rec_robotino_api2_javaJNI.CompactBHA_pressuresChangedEvent(swigCPtr, this, SWIGTYPE_p_float.getCPtr(pressures), dim); else rec_robotino_api2_javaJNI.CompactBHA_pressuresChangedEventSwigExplicitCompactBHA(swigCPtr, this, SWIGTYPE_p_float.getCPtr(pressures), dim);
  }

  public void pressureSensorChangedEvent(boolean value) {
    if (getClass() == CompactBHA.class) rec_robotino_api2_javaJNI.CompactBHA_pressureSensorChangedEvent(swigCPtr, this, value); else rec_robotino_api2_javaJNI.CompactBHA_pressureSensorChangedEventSwigExplicitCompactBHA(swigCPtr, this, value);
  }

  public void stringPotsChangedEvent(SWIGTYPE_p_float stringPots, long dim) {
    if (getClass() == CompactBHA.class) rec_robotino_api2_javaJNI.CompactBHA_stringPotsChangedEvent(swigCPtr, this, SWIGTYPE_p_float.getCPtr(stringPots), dim); else rec_robotino_api2_javaJNI.CompactBHA_stringPotsChangedEventSwigExplicitCompactBHA(swigCPtr, this, SWIGTYPE_p_float.getCPtr(stringPots), dim);
  }

  public void foilPotChangedEvent(float value) {
    if (getClass() == CompactBHA.class) rec_robotino_api2_javaJNI.CompactBHA_foilPotChangedEvent(swigCPtr, this, value); else rec_robotino_api2_javaJNI.CompactBHA_foilPotChangedEventSwigExplicitCompactBHA(swigCPtr, this, value);
  }

}

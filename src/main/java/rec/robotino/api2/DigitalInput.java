/*
 * DigitalInput wraps a native object that reports one boolean through value() and
 * valueChangedEvent, using the same handle, ownership and two-level delete over ComObject as
 * CompactBHA. The caller creates it and may set a ComId and an input number. processEvents is
 * forwarded to JNI like the other calls.
 */
package rec.robotino.api2;

public class DigitalInput extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected DigitalInput(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.DigitalInput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DigitalInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_DigitalInput(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when this class's handle was already 0, so the base handle is still cleared.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.DigitalInput_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.DigitalInput_change_ownership(this, swigCPtr, true);
  }

  public DigitalInput() {
    this(rec_robotino_api2_javaJNI.new_DigitalInput(), true);
    rec_robotino_api2_javaJNI.DigitalInput_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numDigitalInputs() {
    // Static, so it needs no instance and passes no handle.
    return rec_robotino_api2_javaJNI.DigitalInput_numDigitalInputs();
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.DigitalInput_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.DigitalInput_processEvents(swigCPtr, this);
  }

  public void setInputNumber(long number) {
    // Java passes the number to JNI unchanged.
    rec_robotino_api2_javaJNI.DigitalInput_setInputNumber(swigCPtr, this, number);
  }

  public boolean value() {
    return rec_robotino_api2_javaJNI.DigitalInput_value(swigCPtr, this);
  }

  public void valueChangedEvent(boolean value) {
    // Picks the plain entry point for an exact DigitalInput and the SwigExplicitDigitalInput one
    // for a subclass.
    if (getClass() == DigitalInput.class) rec_robotino_api2_javaJNI.DigitalInput_valueChangedEvent(swigCPtr, this, value); else rec_robotino_api2_javaJNI.DigitalInput_valueChangedEventSwigExplicitDigitalInput(swigCPtr, this, value);
  }

}

/*
 * Wraps one native analog input object for Java through JNI. Each instance keeps the native
 * address in swigCPtr, and its methods pass that address to native functions. The public
 * constructor creates the native object, owns it, and links it back to this Java instance, so a
 * subclass can override valueChangedEvent to receive callbacks. delete, finalize and the two
 * ownership methods decide whether the native object is freed from Java or left to native code.
 */
package rec.robotino.api2;

public class AnalogInput extends ComObject {
  private long swigCPtr;

  static { RobotinoLibraryLoader.loadLibraries(); }

  protected AnalogInput(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.AnalogInput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AnalogInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_AnalogInput(swigCPtr);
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
    rec_robotino_api2_javaJNI.AnalogInput_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.AnalogInput_change_ownership(this, swigCPtr, true);
  }

  public AnalogInput() {
    this(rec_robotino_api2_javaJNI.new_AnalogInput(), true);
    rec_robotino_api2_javaJNI.AnalogInput_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numAnalogInputs() {
    return rec_robotino_api2_javaJNI.AnalogInput_numAnalogInputs();
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.AnalogInput_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.AnalogInput_processEvents(swigCPtr, this);
  }

  public void setInputNumber(long inputNumber) {
    rec_robotino_api2_javaJNI.AnalogInput_setInputNumber(swigCPtr, this, inputNumber);
  }

  public float value() {
    return rec_robotino_api2_javaJNI.AnalogInput_value(swigCPtr, this);
  }

  public void valueChangedEvent(float value) {
    // An exact AnalogInput calls the normal native method. A subclass that calls super reaches the
    // explicit base version instead, so the call does not dispatch back into its own override.
    if (getClass() == AnalogInput.class) rec_robotino_api2_javaJNI.AnalogInput_valueChangedEvent(swigCPtr, this, value); else rec_robotino_api2_javaJNI.AnalogInput_valueChangedEventSwigExplicitAnalogInput(swigCPtr, this, value);
  }

}

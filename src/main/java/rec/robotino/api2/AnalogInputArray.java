/*
 * Wraps a native analog-input array object, using the same native-pointer, ownership and callback
 * scheme as the single-input wrapper. values passes the raw address of a float buffer supplied by
 * the caller to native code. valuesChangedEvent carries a buffer pointer and numInputs to
 * subclasses that override it.
 */
package rec.robotino.api2;

public class AnalogInputArray extends ComObject {
  private long swigCPtr;

  static { RobotinoLibraryLoader.loadLibraries(); }

  protected AnalogInputArray(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.AnalogInputArray_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AnalogInputArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The native object is freed only while this wrapper owns it. The flag is cleared before the
    // native call and the pointer is zeroed after it, so a second delete or a later finalize does
    // not free it again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_AnalogInputArray(swigCPtr);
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
    rec_robotino_api2_javaJNI.AnalogInputArray_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.AnalogInputArray_change_ownership(this, swigCPtr, true);
  }

  public AnalogInputArray() {
    this(rec_robotino_api2_javaJNI.new_AnalogInputArray(), true);
    // Registers this Java object with the native one so native code can call back into overridden
    // event methods.
    rec_robotino_api2_javaJNI.AnalogInputArray_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numAnalogInputs() {
    return rec_robotino_api2_javaJNI.AnalogInputArray_numAnalogInputs();
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.AnalogInputArray_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.AnalogInputArray_processEvents(swigCPtr, this);
  }

  public void values(SWIGTYPE_p_float values) {
    rec_robotino_api2_javaJNI.AnalogInputArray_values(swigCPtr, this, SWIGTYPE_p_float.getCPtr(values));
  }

  public void valuesChangedEvent(SWIGTYPE_p_float values, long numInputs) {
    if (getClass() == AnalogInputArray.class) rec_robotino_api2_javaJNI.AnalogInputArray_valuesChangedEvent(swigCPtr, this, SWIGTYPE_p_float.getCPtr(values), numInputs); else rec_robotino_api2_javaJNI.AnalogInputArray_valuesChangedEventSwigExplicitAnalogInputArray(swigCPtr, this, SWIGTYPE_p_float.getCPtr(values), numInputs);
  }

}

/*
 * DigitalInputArray wraps a native object that reports several inputs at once. values fills a
 * caller-supplied SWIGTYPE_p_int buffer, and valuesChangedEvent carries a buffer handle with its
 * length dim. Ownership, the two-level delete over ComObject and director registration follow the
 * same pattern as DigitalInput.
 */
package rec.robotino.api2;

public class DigitalInputArray extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected DigitalInputArray(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.DigitalInputArray_SWIGUpcast(cPtr), cMemoryOwn);
    // Kept apart from the upcast handle that was given to ComObject.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DigitalInputArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_DigitalInputArray(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called outside the check, so the base handle is zeroed even after an earlier delete.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.DigitalInputArray_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.DigitalInputArray_change_ownership(this, swigCPtr, true);
  }

  public DigitalInputArray() {
    this(rec_robotino_api2_javaJNI.new_DigitalInputArray(), true);
    rec_robotino_api2_javaJNI.DigitalInputArray_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numDigitalInputs() {
    // Static, so it passes no handle and works before any instance is created.
    return rec_robotino_api2_javaJNI.DigitalInputArray_numDigitalInputs();
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.DigitalInputArray_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.DigitalInputArray_processEvents(swigCPtr, this);
  }

  public void values(SWIGTYPE_p_int array) {
    // Only the buffer's handle crosses JNI, so the caller must supply a buffer that stays valid
    // for the call.
    rec_robotino_api2_javaJNI.DigitalInputArray_values(swigCPtr, this, SWIGTYPE_p_int.getCPtr(array));
  }

  public void valuesChangedEvent(SWIGTYPE_p_int values, long dim) {
    // dim is sent alongside the int buffer handle because the handle carries no length; a subclass
    // gets the SwigExplicit entry point.
    if (getClass() == DigitalInputArray.class) rec_robotino_api2_javaJNI.DigitalInputArray_valuesChangedEvent(swigCPtr, this, SWIGTYPE_p_int.getCPtr(values), dim); else rec_robotino_api2_javaJNI.DigitalInputArray_valuesChangedEventSwigExplicitDigitalInputArray(swigCPtr, this, SWIGTYPE_p_int.getCPtr(values), dim);
  }

}

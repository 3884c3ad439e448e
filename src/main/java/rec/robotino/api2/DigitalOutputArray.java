/*
 * Java proxy for a native digital output array, reached through JNI calls that each take the
 * native pointer swigCPtr. The public constructor creates and owns the native object and connects
 * this instance as its director. setComId binds it to a connection, and setValues writes all
 * outputs from a native int buffer. delete frees the native object once, and finalize calls delete
 * as a fallback.
 */
package rec.robotino.api2;

/**
 * Proxy setting all digital outputs at once from a caller-supplied int buffer.
 */
public class DigitalOutputArray extends ComObject {
  /**
   * Native address of the object; it is 0 after delete.
   */
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected DigitalOutputArray(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer upcast to its own type, while this class keeps the
    // original pointer for its own calls.
    super(rec_robotino_api2_javaJNI.DigitalOutputArray_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DigitalOutputArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Can run repeatedly: swigCPtr is zeroed on the first call, and the ownership flag is cleared
   * before the native delete so the native object is freed at most once. super.delete() runs on
   * every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_DigitalOutputArray(swigCPtr);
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
    rec_robotino_api2_javaJNI.DigitalOutputArray_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.DigitalOutputArray_change_ownership(this, swigCPtr, true);
  }

  public DigitalOutputArray() {
    this(rec_robotino_api2_javaJNI.new_DigitalOutputArray(), true);
    rec_robotino_api2_javaJNI.DigitalOutputArray_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numDigitalOutputs() {
    return rec_robotino_api2_javaJNI.DigitalOutputArray_numDigitalOutputs();
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.DigitalOutputArray_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void setValues(SWIGTYPE_p_int values, long size) {
    // size is the number of ints behind the pointer.
    rec_robotino_api2_javaJNI.DigitalOutputArray_setValues(swigCPtr, this, SWIGTYPE_p_int.getCPtr(values), size);
  }

}

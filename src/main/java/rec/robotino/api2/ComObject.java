/*
 * ComObject is the base wrapper for the device classes here. It keeps the upcast handle and the
 * shared swigCMemOwn flag, which subclasses clear in their own delete before calling
 * super.delete().
 */
package rec.robotino.api2;

public class ComObject {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected ComObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ComObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_ComObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ComObject() {
    this(rec_robotino_api2_javaJNI.new_ComObject(), true);
  }

  public ComId comId() {
    // The id is wrapped as owned, so the ComId given to the caller frees it.
    return new ComId(rec_robotino_api2_javaJNI.ComObject_comId(swigCPtr, this), true);
  }

}

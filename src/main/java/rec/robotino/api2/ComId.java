/*
 * ComId holds an owned handle to a native identifier: its comparison and test methods pass handles
 * to JNI, and delete or finalize releases it once.
 */
package rec.robotino.api2;

public class ComId {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected ComId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ComId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * This uses the same once-only release as Com: the handle is zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_ComId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ComId() {
    this(rec_robotino_api2_javaJNI.new_ComId(), true);
  }

  public boolean __equal__(ComId src) {
    // A null src goes down as handle 0 through getCPtr, together with the src reference itself;
    // __notequal__ and __lessthan__ do the same.
    return rec_robotino_api2_javaJNI.ComId___equal__(swigCPtr, this, ComId.getCPtr(src), src);
  }

  public boolean __notequal__(ComId src) {
    return rec_robotino_api2_javaJNI.ComId___notequal__(swigCPtr, this, ComId.getCPtr(src), src);
  }

  public boolean __lessthan__(ComId src) {
    return rec_robotino_api2_javaJNI.ComId___lessthan__(swigCPtr, this, ComId.getCPtr(src), src);
  }

  public boolean isNull() {
    return rec_robotino_api2_javaJNI.ComId_isNull(swigCPtr, this);
  }

  public boolean __bool__() {
    return rec_robotino_api2_javaJNI.ComId___bool__(swigCPtr, this);
  }

}

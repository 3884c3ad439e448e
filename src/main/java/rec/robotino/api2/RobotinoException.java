/*
 * Carries an error message in native memory. The String constructor and the copy constructor each
 * create an owned native object, and what() reads the message back. It extends no Throwable, so
 * Java code cannot throw it.
 */
package rec.robotino.api2;

/**
 * Java wrapper over a native exception record. It has no base class, so ownership is tracked
 * here alone.
 */
public class RobotinoException {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected RobotinoException(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RobotinoException obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when it owns the object, and zeroes swigCPtr so that a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_RobotinoException(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RobotinoException(String message) {
    this(rec_robotino_api2_javaJNI.new_RobotinoException__SWIG_0(message), true);
  }

  public RobotinoException(RobotinoException other) {
    // The native call takes only the address, with no proxy.
    this(rec_robotino_api2_javaJNI.new_RobotinoException__SWIG_1(RobotinoException.getCPtr(other)), true);
  }

  /**
   * Returns the message held natively; a proxy built with the copy constructor returns the same
   * text.
   */
  public String what() {
    return rec_robotino_api2_javaJNI.RobotinoException_what(swigCPtr, this);
  }

}

/*
 * DigitalOutput wraps a native object that takes one boolean through setValue, using the same
 * handle, ownership and two-level delete over ComObject as DigitalInput. Unlike the input classes,
 * it has no event or processEvents method.
 */
package rec.robotino.api2;

public class DigitalOutput extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected DigitalOutput(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.DigitalOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DigitalOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // An unowned wrapper skips delete_DigitalOutput but still zeroes both handles.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_DigitalOutput(swigCPtr);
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
    rec_robotino_api2_javaJNI.DigitalOutput_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.DigitalOutput_change_ownership(this, swigCPtr, true);
  }

  public DigitalOutput() {
    this(rec_robotino_api2_javaJNI.new_DigitalOutput(), true);
    // Registers this instance only after the owned handle is stored.
    rec_robotino_api2_javaJNI.DigitalOutput_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numDigitalOutputs() {
    // Static, so no instance or handle is involved.
    return rec_robotino_api2_javaJNI.DigitalOutput_numDigitalOutputs();
  }

  public void setComId(ComId comId) {
    // A null comId becomes handle 0 through getCPtr.
    rec_robotino_api2_javaJNI.DigitalOutput_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void setOutputNumber(long number) {
    rec_robotino_api2_javaJNI.DigitalOutput_setOutputNumber(swigCPtr, this, number);
  }

  public void setValue(boolean value) {
    // Forwards value unchanged; nothing is cached in Java, so there is no getter here.
    rec_robotino_api2_javaJNI.DigitalOutput_setValue(swigCPtr, this, value);
  }

}

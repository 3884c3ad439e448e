/*
 * Wraps a native camera format made of a width, a height and a name, as used by
 * CameraCapabilities. Ownership works the same way: wrappers built with new own and free their
 * native object, while the one returned by __assign__ does not.
 */
package rec.robotino.api2;

public class CameraFormat {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  static { RobotinoLibraryLoader.loadLibraries(); }

  protected CameraFormat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_CameraFormat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CameraFormat() {
    this(rec_robotino_api2_javaJNI.new_CameraFormat__SWIG_0(), true);
  }

  public CameraFormat(long width, long height, String name) {
    // Creates an owned native format directly from the three values, for example width 640, height
    // 480 and a format name.
    this(rec_robotino_api2_javaJNI.new_CameraFormat__SWIG_1(width, height, name), true);
  }

  public CameraFormat(CameraFormat other) {
    // The copy gets its own owned native object, so deleting either wrapper leaves the other
    // intact.
    this(rec_robotino_api2_javaJNI.new_CameraFormat__SWIG_2(CameraFormat.getCPtr(other), other), true);
  }

  public CameraFormat __assign__(CameraFormat other) {
    return new CameraFormat(rec_robotino_api2_javaJNI.CameraFormat___assign__(swigCPtr, this, CameraFormat.getCPtr(other), other), false);
  }

  public void setName(String name) {
    rec_robotino_api2_javaJNI.CameraFormat_setName(swigCPtr, this, name);
  }

  public String name() {
    return rec_robotino_api2_javaJNI.CameraFormat_name(swigCPtr, this);
  }

  public void setWidth(long width) {
    // width and height are native fields read and written directly, while name goes through native
    // accessor methods instead.
    rec_robotino_api2_javaJNI.CameraFormat_width_set(swigCPtr, this, width);
  }

  public long getWidth() {
    return rec_robotino_api2_javaJNI.CameraFormat_width_get(swigCPtr, this);
  }

  public void setHeight(long height) {
    rec_robotino_api2_javaJNI.CameraFormat_height_set(swigCPtr, this, height);
  }

  public long getHeight() {
    return rec_robotino_api2_javaJNI.CameraFormat_height_get(swigCPtr, this);
  }

}

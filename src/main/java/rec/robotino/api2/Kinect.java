/*
 * Java proxy for one native depth camera, chosen with setKinectNumber among numKinects devices.
 * Setters send the tilt, LED, depth and video formats and the BGR setting, and processEvents is
 * forwarded to the native object. Four callbacks deliver depth frames, video frames, the tilt
 * angle and x, y, z values to this director instance. Construction creates and owns the native
 * object, and delete frees it once.
 */
package rec.robotino.api2;

import java.awt.Image;

/**
 * Proxy for a native depth camera. Override the *Event methods to receive frames and tilt
 * updates.
 */
public class Kinect extends ComObject {
  /**
   * Native address; delete zeroes it.
   */
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  /**
   * Wraps an existing native camera; the base receives the pointer upcast to its type.
   */
  protected Kinect(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.Kinect_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Kinect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native camera only if this proxy owns it, then zeroes the pointer; super.delete()
   * runs on every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Kinect(swigCPtr);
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
    rec_robotino_api2_javaJNI.Kinect_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Kinect_change_ownership(this, swigCPtr, true);
  }

  public Kinect() {
    this(rec_robotino_api2_javaJNI.new_Kinect(), true);
    rec_robotino_api2_javaJNI.Kinect_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.Kinect_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  /**
   * Static, so it can be queried before creating a proxy, for example to pick a number for
   * setKinectNumber.
   */
  public static long numKinects() {
    return rec_robotino_api2_javaJNI.Kinect_numKinects();
  }

  /**
   * The number selects which device this proxy addresses, and kinectNumber reads it back.
   */
  public void setKinectNumber(int number) {
    rec_robotino_api2_javaJNI.Kinect_setKinectNumber(swigCPtr, this, number);
  }

  public int kinectNumber() {
    return rec_robotino_api2_javaJNI.Kinect_kinectNumber(swigCPtr, this);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.Kinect_processEvents(swigCPtr, this);
  }

  public void setTilt(double angleDeg) {
    rec_robotino_api2_javaJNI.Kinect_setTilt(swigCPtr, this, angleDeg);
  }

  public void setLED(long state) {
    rec_robotino_api2_javaJNI.Kinect_setLED(swigCPtr, this, state);
  }

  public void setDepthFormat(long format) {
    rec_robotino_api2_javaJNI.Kinect_setDepthFormat(swigCPtr, this, format);
  }

  public void setVideoFormat(long format) {
    rec_robotino_api2_javaJNI.Kinect_setVideoFormat(swigCPtr, this, format);
  }

  public void setBGREnabled(boolean enabled) {
    rec_robotino_api2_javaJNI.Kinect_setBGREnabled(swigCPtr, this, enabled);
  }

  public boolean isBGRenabled() {
    return rec_robotino_api2_javaJNI.Kinect_isBGRenabled(swigCPtr, this);
  }

  // As in Camera, the Java image is not handed to the native side; null is passed instead.
  public void depthEvent(Image image, long dataSize, SWIGTYPE_p_unsigned_short object_data, long object_data_size, long width, long height, long format, long stamp) {
    // Subclasses take the explicit base call, so super from an override does not recurse.
    if (getClass() == Kinect.class) rec_robotino_api2_javaJNI.Kinect_depthEvent(swigCPtr, this, null, dataSize, SWIGTYPE_p_unsigned_short.getCPtr(object_data), object_data_size, width, height, format, stamp);
    else rec_robotino_api2_javaJNI.Kinect_depthEventSwigExplicitKinect(swigCPtr, this, null, dataSize, SWIGTYPE_p_unsigned_short.getCPtr(object_data), object_data_size, width, height, format, stamp);
  }

  /**
   * As in depthEvent, image is not forwarded and null goes to native code instead. dataSize,
   * width, height, step, format and stamp pass through unchanged, and subclass overrides use the
   * explicit base call.
   */
  public void videoEvent(Image image, long dataSize, long width, long height, long step, long format, long stamp) {
    if (getClass() == Kinect.class) rec_robotino_api2_javaJNI.Kinect_videoEvent(swigCPtr, this, null, dataSize, width, height, step, format, stamp);
    else rec_robotino_api2_javaJNI.Kinect_videoEventSwigExplicitKinect(swigCPtr, this, null, dataSize, width, height, step, format, stamp);
  }

  /**
   * Same exact-class dispatch as the other events; angleDeg passes through unchanged.
   */
  public void tiltEvent(double angleDeg) {
    if (getClass() == Kinect.class) rec_robotino_api2_javaJNI.Kinect_tiltEvent(swigCPtr, this, angleDeg);
    else rec_robotino_api2_javaJNI.Kinect_tiltEventSwigExplicitKinect(swigCPtr, this, angleDeg);
  }

  /**
   * x, y and z pass straight through, and dispatch follows the same exact-class rule as the other
   * events.
   */
  public void accelEvent(double x, double y, double z) {
    if (getClass() == Kinect.class) rec_robotino_api2_javaJNI.Kinect_accelEvent(swigCPtr, this, x, y, z);
    else rec_robotino_api2_javaJNI.Kinect_accelEventSwigExplicitKinect(swigCPtr, this, x, y, z);
  }

}

/*
 * Wraps a native camera object through JNI. setCameraNumber, setComId, setFormat and the picture
 * setters each forward their arguments unchanged to native code. Image and calibration access use
 * raw pointer wrappers: isNewImageAvailable, getImage and calibration take native addresses rather
 * than Java arrays or values. Subclasses receive images, capability changes, format changes and
 * calibration updates by overriding the four event methods, which native code reaches through the
 * link made in the constructor.
 */
package rec.robotino.api2;

import java.awt.Image;

public class Camera extends ComObject {
  private long swigCPtr;

  static { RobotinoLibraryLoader.loadLibraries(); }

  protected Camera(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.Camera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Camera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The native Camera is freed only while this wrapper owns it. Ownership is cleared before the
   * native call and the pointer is zeroed after it, so repeated delete or finalize calls do not
   * free it twice. super.delete then runs for the base part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Camera(swigCPtr);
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
    rec_robotino_api2_javaJNI.Camera_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Camera_change_ownership(this, swigCPtr, true);
  }

  public Camera() {
    this(rec_robotino_api2_javaJNI.new_Camera(), true);
    // Links the native object back to this instance so native callbacks reach overrides of the
    // event methods. It uses the swigCPtr stored by this(...), so it has to run after that call.
    rec_robotino_api2_javaJNI.Camera_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.Camera_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public static long numCameras() {
    return rec_robotino_api2_javaJNI.Camera_numCameras();
  }

  public void setCameraNumber(int cameraNumber) {
    rec_robotino_api2_javaJNI.Camera_setCameraNumber(swigCPtr, this, cameraNumber);
  }

  public int cameraNumber() {
    return rec_robotino_api2_javaJNI.Camera_cameraNumber(swigCPtr, this);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.Camera_processEvents(swigCPtr, this);
  }

  public void setFormat(long width, long height, String image_format_name) {
    rec_robotino_api2_javaJNI.Camera_setFormat(swigCPtr, this, width, height, image_format_name);
  }

  public void setBrightness(int val) {
    rec_robotino_api2_javaJNI.Camera_setBrightness(swigCPtr, this, val);
  }

  public void setContrast(int val) {
    rec_robotino_api2_javaJNI.Camera_setContrast(swigCPtr, this, val);
  }

  public void setSaturation(int val) {
    rec_robotino_api2_javaJNI.Camera_setSaturation(swigCPtr, this, val);
  }

  public void setAutoWhiteBalanceEnabled(boolean val) {
    rec_robotino_api2_javaJNI.Camera_setAutoWhiteBalanceEnabled(swigCPtr, this, val);
  }

  public void setGain(int val) {
    rec_robotino_api2_javaJNI.Camera_setGain(swigCPtr, this, val);
  }

  public void setWhiteBalanceTemperature(int val) {
    rec_robotino_api2_javaJNI.Camera_setWhiteBalanceTemperature(swigCPtr, this, val);
  }

  public void setBacklightCompensation(int val) {
    rec_robotino_api2_javaJNI.Camera_setBacklightCompensation(swigCPtr, this, val);
  }

  public void setAutoExposureEnabled(boolean val) {
    rec_robotino_api2_javaJNI.Camera_setAutoExposureEnabled(swigCPtr, this, val);
  }

  public void setExposure(int val) {
    rec_robotino_api2_javaJNI.Camera_setExposure(swigCPtr, this, val);
  }

  public void setAutoFocusEnabled(boolean val) {
    rec_robotino_api2_javaJNI.Camera_setAutoFocusEnabled(swigCPtr, this, val);
  }

  public void setFocus(int val) {
    rec_robotino_api2_javaJNI.Camera_setFocus(swigCPtr, this, val);
  }

  public void setSharpness(int val) {
    rec_robotino_api2_javaJNI.Camera_setSharpness(swigCPtr, this, val);
  }

  public CameraCapabilities capabilities() {
    // The returned wrapper owns its native CameraCapabilities, so calling delete on it, or letting
    // it be finalized, frees that object separately from the camera.
    return new CameraCapabilities(rec_robotino_api2_javaJNI.Camera_capabilities(swigCPtr, this), true);
  }

  /**
   * pHomography is a pointer-to-pointer wrapper; its address and size go to native code unchanged,
   * and the native int result is returned as is.
   */
  public int calibration(SWIGTYPE_p_p_double pHomography, long size) {
    return rec_robotino_api2_javaJNI.Camera_calibration(swigCPtr, this, SWIGTYPE_p_p_double.getCPtr(pHomography), size);
  }

  /**
   * imageCounter is passed as a native address, so the caller supplies a native unsigned int
   * wrapper rather than a Java value.
   */
  public boolean isNewImageAvailable(SWIGTYPE_p_unsigned_int imageCounter) {
    return rec_robotino_api2_javaJNI.Camera_isNewImageAvailable(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(imageCounter));
  }

  /**
   * Every output goes through a native address: image is a pointer-to-pointer wrapper, and width,
   * height and step are unsigned int wrappers. Only the boolean result comes back directly.
   */
  public boolean getImage(SWIGTYPE_p_p_unsigned_char image, long size, SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height, SWIGTYPE_p_unsigned_int step) {
    return rec_robotino_api2_javaJNI.Camera_getImage(swigCPtr, this, SWIGTYPE_p_p_unsigned_char.getCPtr(image), size, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height), SWIGTYPE_p_unsigned_int.getCPtr(step));
  }

  public void setBGREnabled(boolean enabled) {
    rec_robotino_api2_javaJNI.Camera_setBGREnabled(swigCPtr, this, enabled);
  }

  public boolean isBGRenabled() {
    return rec_robotino_api2_javaJNI.Camera_isBGRenabled(swigCPtr, this);
  }

  public boolean isLocalConnection() {
    return rec_robotino_api2_javaJNI.Camera_isLocalConnection(swigCPtr, this);
  }

  // The Java image is not handed to the native side; null is passed instead.
  public void imageReceivedEvent(Image image, long dataSize, long width, long height, long step) {
    if (getClass() == Camera.class) rec_robotino_api2_javaJNI.Camera_imageReceivedEvent(swigCPtr, this, null, dataSize, width, height, step); else rec_robotino_api2_javaJNI.Camera_imageReceivedEventSwigExplicitCamera(swigCPtr, this, null, dataSize, width, height, step);
  }

  public void capabilitiesChangedEvent(CameraCapabilities caps) {
    // An exact Camera calls the normal native handler. A subclass that calls super uses the
    // explicit base version, so the call does not come back into its own override; the other event
    // methods split the same way.
    if (getClass() == Camera.class) rec_robotino_api2_javaJNI.Camera_capabilitiesChangedEvent(swigCPtr, this, CameraCapabilities.getCPtr(caps), caps); else rec_robotino_api2_javaJNI.Camera_capabilitiesChangedEventSwigExplicitCamera(swigCPtr, this, CameraCapabilities.getCPtr(caps), caps);
  }

  public void settingsChangedEvent(long width, long height, String format_name) {
    if (getClass() == Camera.class) rec_robotino_api2_javaJNI.Camera_settingsChangedEvent(swigCPtr, this, width, height, format_name); else rec_robotino_api2_javaJNI.Camera_settingsChangedEventSwigExplicitCamera(swigCPtr, this, width, height, format_name);
  }

  public void calibrationChanged(SWIGTYPE_p_double pHomography, long size) {
    if (getClass() == Camera.class) rec_robotino_api2_javaJNI.Camera_calibrationChanged(swigCPtr, this, SWIGTYPE_p_double.getCPtr(pHomography), size); else rec_robotino_api2_javaJNI.Camera_calibrationChangedSwigExplicitCamera(swigCPtr, this, SWIGTYPE_p_double.getCPtr(pHomography), size);
  }

}

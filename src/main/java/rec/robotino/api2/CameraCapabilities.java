/*
 * Wraps a native camera-capabilities value holding a name, a list of CameraFormat entries, and
 * boolean fields named after the camera settings. It has no superclass, keeps its own ownership
 * flag and makes no callback link to Java. Wrappers built with new own their native object, while
 * the wrapper returned by __assign__ does not.
 */
package rec.robotino.api2;

public class CameraCapabilities {
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; the constructor argument sets it and
   * delete clears it.
   */
  protected boolean swigCMemOwn;

  static { RobotinoLibraryLoader.loadLibraries(); }

  /**
   * Only stores the pointer and the flag. The native object itself comes from the public
   * constructors or from native code, as in Camera.capabilities.
   */
  protected CameraCapabilities(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CameraCapabilities obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it. The flag is cleared before the native
   * call and the pointer is zeroed after it, so repeated calls do nothing; with no superclass
   * there is no further cleanup.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_CameraCapabilities(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CameraCapabilities() {
    this(rec_robotino_api2_javaJNI.new_CameraCapabilities__SWIG_0(), true);
  }

  public CameraCapabilities(CameraCapabilities other) {
    // Builds a new native object from other's, owned by the new wrapper, so each wrapper can be
    // deleted on its own.
    this(rec_robotino_api2_javaJNI.new_CameraCapabilities__SWIG_1(CameraCapabilities.getCPtr(other), other), true);
  }

  public CameraCapabilities __assign__(CameraCapabilities other) {
    // Assigns other into this native object and returns a wrapper that does not own the result, so
    // calling delete on the returned wrapper frees nothing.
    return new CameraCapabilities(rec_robotino_api2_javaJNI.CameraCapabilities___assign__(swigCPtr, this, CameraCapabilities.getCPtr(other), other), false);
  }

  public void setName(String name) {
    rec_robotino_api2_javaJNI.CameraCapabilities_setName(swigCPtr, this, name);
  }

  public String name() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_name(swigCPtr, this);
  }

  public void addFormat(CameraFormat format) {
    // Passes the format's native address together with the wrapper itself; a null format gives
    // address 0 through getCPtr.
    rec_robotino_api2_javaJNI.CameraCapabilities_addFormat(swigCPtr, this, CameraFormat.getCPtr(format), format);
  }

  public CameraFormat format(long index) {
    // Each call returns a new wrapper that owns its native CameraFormat and frees it on delete or
    // finalize.
    return new CameraFormat(rec_robotino_api2_javaJNI.CameraCapabilities_format(swigCPtr, this, index), true);
  }

  public long numFormats() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_numFormats(swigCPtr, this);
  }

  public void setBrightness(boolean brightness) {
    // Each set/get pair from here down writes or reads one boolean field of the native object
    // directly, rather than calling a native method the way name and addFormat do.
    rec_robotino_api2_javaJNI.CameraCapabilities_brightness_set(swigCPtr, this, brightness);
  }

  public boolean getBrightness() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_brightness_get(swigCPtr, this);
  }

  public void setContrast(boolean contrast) {
    rec_robotino_api2_javaJNI.CameraCapabilities_contrast_set(swigCPtr, this, contrast);
  }

  public boolean getContrast() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_contrast_get(swigCPtr, this);
  }

  public void setSaturation(boolean saturation) {
    rec_robotino_api2_javaJNI.CameraCapabilities_saturation_set(swigCPtr, this, saturation);
  }

  public boolean getSaturation() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_saturation_get(swigCPtr, this);
  }

  public void setAutoWhiteBalance(boolean autoWhiteBalance) {
    rec_robotino_api2_javaJNI.CameraCapabilities_autoWhiteBalance_set(swigCPtr, this, autoWhiteBalance);
  }

  public boolean getAutoWhiteBalance() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_autoWhiteBalance_get(swigCPtr, this);
  }

  public void setGain(boolean gain) {
    rec_robotino_api2_javaJNI.CameraCapabilities_gain_set(swigCPtr, this, gain);
  }

  public boolean getGain() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_gain_get(swigCPtr, this);
  }

  public void setWhiteBalanceTemperature(boolean whiteBalanceTemperature) {
    rec_robotino_api2_javaJNI.CameraCapabilities_whiteBalanceTemperature_set(swigCPtr, this, whiteBalanceTemperature);
  }

  public boolean getWhiteBalanceTemperature() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_whiteBalanceTemperature_get(swigCPtr, this);
  }

  public void setBacklightCompensation(boolean backlightCompensation) {
    rec_robotino_api2_javaJNI.CameraCapabilities_backlightCompensation_set(swigCPtr, this, backlightCompensation);
  }

  public boolean getBacklightCompensation() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_backlightCompensation_get(swigCPtr, this);
  }

  public void setAutoExposure(boolean autoExposure) {
    rec_robotino_api2_javaJNI.CameraCapabilities_autoExposure_set(swigCPtr, this, autoExposure);
  }

  public boolean getAutoExposure() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_autoExposure_get(swigCPtr, this);
  }

  public void setExposure(boolean exposure) {
    rec_robotino_api2_javaJNI.CameraCapabilities_exposure_set(swigCPtr, this, exposure);
  }

  public boolean getExposure() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_exposure_get(swigCPtr, this);
  }

  public void setAutoFocus(boolean autoFocus) {
    rec_robotino_api2_javaJNI.CameraCapabilities_autoFocus_set(swigCPtr, this, autoFocus);
  }

  public boolean getAutoFocus() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_autoFocus_get(swigCPtr, this);
  }

  public void setFocus(boolean focus) {
    rec_robotino_api2_javaJNI.CameraCapabilities_focus_set(swigCPtr, this, focus);
  }

  public boolean getFocus() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_focus_get(swigCPtr, this);
  }

  public void setSharpness(boolean sharpness) {
    rec_robotino_api2_javaJNI.CameraCapabilities_sharpness_set(swigCPtr, this, sharpness);
  }

  public boolean getSharpness() {
    return rec_robotino_api2_javaJNI.CameraCapabilities_sharpness_get(swigCPtr, this);
  }

}

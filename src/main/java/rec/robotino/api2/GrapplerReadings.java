/*
 * Java handle for a native servo readings record. The record holds per-servo arrays of angles,
 * speeds, errors, channels, ids and clockwise and counter-clockwise axis limits, plus a servo
 * count, a sequence number and a torque flag. Each getter and setter reads or writes the native
 * field through JNI. Grappler returns owning instances from readings and info and passes them to
 * its events, and delete frees the native record only when this proxy owns it.
 */
package rec.robotino.api2;

/**
 * Plain value wrapper over a native servo readings record. It has no base class and no callbacks.
 */
public class GrapplerReadings {
  private long swigCPtr;
  /**
   * True when delete must free the native record; it is cleared before freeing, so the free
   * happens only once.
   */
  protected boolean swigCMemOwn;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  /**
   * Unlike the ComObject proxies, there is no base class to upcast for, so the pointer and the
   * ownership flag are stored directly.
   */
  protected GrapplerReadings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GrapplerReadings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * There is no super.delete() here because the class has no base proxy; the zeroed pointer makes
   * repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_GrapplerReadings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Upper limit on the servo count, shared by every record.
   */
  public static long getMaxNumServos() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_maxNumServos_get();
  }

  /**
   * Allocates a native record that this proxy owns and frees on delete.
   */
  public GrapplerReadings() {
    this(rec_robotino_api2_javaJNI.new_GrapplerReadings(), true);
  }

  public boolean isEmpty() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_isEmpty(swigCPtr, this);
  }

  /**
   * Resets the native record in place; the Java pointer and the ownership flag are left as they
   * are.
   */
  public void clear() {
    rec_robotino_api2_javaJNI.GrapplerReadings_clear(swigCPtr, this);
  }

  /**
   * The array fields cross as Java arrays rather than native addresses.
   */
  public void setAngles(float[] value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_angles_set(swigCPtr, this, value);
  }

  public float[] getAngles() {
    // The result is a Java array, so editing it does not change the record; write it back with
    // setAngles. The same get/set pair shape repeats for speeds, errors, channels, ids and both
    // limit arrays.
    return rec_robotino_api2_javaJNI.GrapplerReadings_angles_get(swigCPtr, this);
  }

  public void setSpeeds(float[] value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_speeds_set(swigCPtr, this, value);
  }

  public float[] getSpeeds() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_speeds_get(swigCPtr, this);
  }

  public void setErrors(int[] value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_errors_set(swigCPtr, this, value);
  }

  public int[] getErrors() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_errors_get(swigCPtr, this);
  }

  public void setChannels(int[] value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_channels_set(swigCPtr, this, value);
  }

  public int[] getChannels() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_channels_get(swigCPtr, this);
  }

  public void setIds(int[] value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_ids_set(swigCPtr, this, value);
  }

  public int[] getIds() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_ids_get(swigCPtr, this);
  }

  public void setCwAxesLimits(float[] value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_cwAxesLimits_set(swigCPtr, this, value);
  }

  public float[] getCwAxesLimits() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_cwAxesLimits_get(swigCPtr, this);
  }

  public void setCcwAxesLimits(float[] value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_ccwAxesLimits_set(swigCPtr, this, value);
  }

  public float[] getCcwAxesLimits() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_ccwAxesLimits_get(swigCPtr, this);
  }

  public void setNumServos(long value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_numServos_set(swigCPtr, this, value);
  }

  public long getNumServos() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_numServos_get(swigCPtr, this);
  }

  public void setSequenceNumber(long value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_sequenceNumber_set(swigCPtr, this, value);
  }

  public long getSequenceNumber() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_sequenceNumber_get(swigCPtr, this);
  }

  public void setIsTorqueEnabled(boolean value) {
    rec_robotino_api2_javaJNI.GrapplerReadings_isTorqueEnabled_set(swigCPtr, this, value);
  }

  public boolean getIsTorqueEnabled() {
    return rec_robotino_api2_javaJNI.GrapplerReadings_isTorqueEnabled_get(swigCPtr, this);
  }

}

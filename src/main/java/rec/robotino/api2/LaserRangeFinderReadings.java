/*
 * Holds one laser scan in native memory and reaches every field through a static JNI call that
 * takes the stored address plus this proxy. The proxy frees that memory only when swigCMemOwn is
 * true. The public constructors create an owned native object, while __assign__ hands back a
 * non-owning view. delete() frees an owned object once and zeroes swigCPtr, and finalize() calls
 * it when the proxy is collected. The ranges and intensities arrays move in and out only through
 * native buffers the caller supplies.
 */
package rec.robotino.api2;

/**
 * Java wrapper over a native laser scan record. It has no base class, so ownership is tracked
 * here alone.
 */
public class LaserRangeFinderReadings {
  /**
   * Address of the native scan, and 0 after delete() has run.
   */
  private long swigCPtr;
  /**
   * True when this proxy must free the native object; delete() clears it before making the native
   * free call.
   */
  protected boolean swigCMemOwn;

  static {
    // Runs on first use of the class, so the native library is loaded before any constructor calls
    // into it.
    RobotinoLibraryLoader.loadLibraries();
  }

  /**
   * Wraps an existing address without allocating anything; cMemoryOwn decides whether delete()
   * will free it.
   */
  protected LaserRangeFinderReadings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null proxy to address 0, so native calls receive 0 rather than Java throwing a
   * NullPointerException here.
   */
  protected static long getCPtr(LaserRangeFinderReadings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so that concurrent delete() calls lead to a single native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_LaserRangeFinderReadings(swigCPtr);
      }
      // Zeroed even for a non-owning proxy, so it stops pointing at memory that another holder may
      // free.
      swigCPtr = 0;
    }
  }

  public LaserRangeFinderReadings() {
    this(rec_robotino_api2_javaJNI.new_LaserRangeFinderReadings__SWIG_0(), true);
  }

  /**
   * Copy constructor that owns the new native object; the tests expect the copy to keep its
   * ranges, frame id and seq after the source is cleared or changed.
   */
  public LaserRangeFinderReadings(LaserRangeFinderReadings other) {
    this(rec_robotino_api2_javaJNI.new_LaserRangeFinderReadings__SWIG_1(LaserRangeFinderReadings.getCPtr(other), other), true);
  }

  /**
   * The result does not own its native object, so deleting it never frees the target.
   */
  public LaserRangeFinderReadings __assign__(LaserRangeFinderReadings other) {
    // The test reads the target of the call, not the returned proxy, after assigned.__assign__(r),
    // and expects it to hold r's values.
    return new LaserRangeFinderReadings(rec_robotino_api2_javaJNI.LaserRangeFinderReadings___assign__(swigCPtr, this, LaserRangeFinderReadings.getCPtr(other), other), false);
  }

  public String frame_id() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_frame_id(swigCPtr, this);
  }

  public void set_frame_id(String frame_id) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_set_frame_id(swigCPtr, this, frame_id);
  }

  /**
   * Writes at most size entries; copying 2 of 3 ranges into a zeroed 3-slot buffer leaves {4, 5,
   * 0} in the copy test.
   */
  public void ranges(SWIGTYPE_p_float ranges, long size) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_ranges__SWIG_0(swigCPtr, this, SWIGTYPE_p_float.getCPtr(ranges), size);
  }

  /**
   * With no size given, the caller's buffer must have room for numRanges() floats, and the tests
   * size it exactly to that.
   */
  public void ranges(SWIGTYPE_p_float ranges) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_ranges__SWIG_1(swigCPtr, this, SWIGTYPE_p_float.getCPtr(ranges));
  }

  /**
   * size is the number of floats read from ranges; the copy test passes 3 for a 3-float buffer.
   */
  public void setRanges(SWIGTYPE_p_float ranges, long size) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_setRanges(swigCPtr, this, SWIGTYPE_p_float.getCPtr(ranges), size);
  }

  public long numRanges() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_numRanges(swigCPtr, this);
  }

  /**
   * Empties only this object's ranges; copies made earlier still report 3, as the copy test
   * checks.
   */
  public void clearRanges() {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_clearRanges(swigCPtr, this);
  }

  /**
   * Same contract as ranges(): size caps how many intensities are written.
   */
  public void intensities(SWIGTYPE_p_float intensities, long size) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_intensities__SWIG_0(swigCPtr, this, SWIGTYPE_p_float.getCPtr(intensities), size);
  }

  public void intensities(SWIGTYPE_p_float intensities) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_intensities__SWIG_1(swigCPtr, this, SWIGTYPE_p_float.getCPtr(intensities));
  }

  public void setIntensities(SWIGTYPE_p_float intensities, long size) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_setIntensities(swigCPtr, this, SWIGTYPE_p_float.getCPtr(intensities), size);
  }

  public long numIntensities() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_numIntensities(swigCPtr, this);
  }

  public void clearIntensities() {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_clearIntensities(swigCPtr, this);
  }

  /**
   * Each scalar field has a set/get pair that goes straight to the native field; nothing is cached
   * here, so a read always sees the native value.
   */
  public void setSeq(long value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_seq_set(swigCPtr, this, value);
  }

  public long getSeq() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_seq_get(swigCPtr, this);
  }

  public void setStamp(long value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_stamp_set(swigCPtr, this, value);
  }

  public long getStamp() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_stamp_get(swigCPtr, this);
  }

  /**
   * The scanner test expects angle_max minus angle_min to equal (numRanges() - 1) increments, for
   * example 3 readings spanning 2 increments.
   */
  public void setAngle_min(float value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_angle_min_set(swigCPtr, this, value);
  }

  public float getAngle_min() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_angle_min_get(swigCPtr, this);
  }

  public void setAngle_max(float value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_angle_max_set(swigCPtr, this, value);
  }

  public float getAngle_max() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_angle_max_get(swigCPtr, this);
  }

  public void setAngle_increment(float value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_angle_increment_set(swigCPtr, this, value);
  }

  public float getAngle_increment() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_angle_increment_get(swigCPtr, this);
  }

  public void setTime_increment(float value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_time_increment_set(swigCPtr, this, value);
  }

  public float getTime_increment() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_time_increment_get(swigCPtr, this);
  }

  public void setScan_time(float value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_scan_time_set(swigCPtr, this, value);
  }

  public float getScan_time() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_scan_time_get(swigCPtr, this);
  }

  public void setRange_min(float value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_range_min_set(swigCPtr, this, value);
  }

  public float getRange_min() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_range_min_get(swigCPtr, this);
  }

  public void setRange_max(float value) {
    rec_robotino_api2_javaJNI.LaserRangeFinderReadings_range_max_set(swigCPtr, this, value);
  }

  public float getRange_max() {
    return rec_robotino_api2_javaJNI.LaserRangeFinderReadings_range_max_get(swigCPtr, this);
  }

}

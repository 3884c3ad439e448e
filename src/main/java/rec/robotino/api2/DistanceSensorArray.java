/*
 * Java proxy for a native object that covers all distance sensors at once. After setComId binds it
 * to a connection, voltages, distances and headings copy one value per sensor into native float
 * buffers that the caller owns. The two *ChangedEvent methods pass such a buffer along with its
 * length. Construction creates and owns the native object and registers this instance as its
 * director, and delete frees that object once.
 */
package rec.robotino.api2;

/**
 * Proxy reading all distance sensors at once into caller-supplied float buffers.
 */
public class DistanceSensorArray extends ComObject {
  /**
   * Native address; it becomes zero after delete, which makes later delete calls do nothing here.
   */
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected DistanceSensorArray(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.DistanceSensorArray_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DistanceSensorArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Order matters: the ownership flag is cleared before the native delete and the pointer is
   * zeroed after it. A second call, such as the one from finalize, therefore skips straight to
   * super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_DistanceSensorArray(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Drops ownership on both sides: the Java flag is cleared and the native side is told through
   * change_ownership.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.DistanceSensorArray_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.DistanceSensorArray_change_ownership(this, swigCPtr, true);
  }

  public DistanceSensorArray() {
    this(rec_robotino_api2_javaJNI.new_DistanceSensorArray(), true);
    rec_robotino_api2_javaJNI.DistanceSensorArray_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Gives the minimum element count for the buffers passed to voltages, distances and headings;
   * for example, with 9 sensors each buffer needs room for 9 floats.
   */
  public static long numDistanceSensors() {
    return rec_robotino_api2_javaJNI.DistanceSensorArray_numDistanceSensors();
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.DistanceSensorArray_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.DistanceSensorArray_processEvents(swigCPtr, this);
  }

  /**
   * Each buffer must hold at least numDistanceSensors() floats.
   */
  public void voltages(SWIGTYPE_p_float voltages) {
    rec_robotino_api2_javaJNI.DistanceSensorArray_voltages(swigCPtr, this, SWIGTYPE_p_float.getCPtr(voltages));
  }

  /**
   * Follows the same buffer rule as voltages; only the buffer's address crosses to native code, so
   * no size check happens on the Java side.
   */
  public void distances(SWIGTYPE_p_float distances) {
    rec_robotino_api2_javaJNI.DistanceSensorArray_distances(swigCPtr, this, SWIGTYPE_p_float.getCPtr(distances));
  }

  public void headings(SWIGTYPE_p_float headings) {
    rec_robotino_api2_javaJNI.DistanceSensorArray_headings(swigCPtr, this, SWIGTYPE_p_float.getCPtr(headings));
  }

  public void voltagesChangedEvent(SWIGTYPE_p_float voltages, long size) {
    // Subclasses take the explicit base call, so super from an override does not recurse.
    if (getClass() == DistanceSensorArray.class) rec_robotino_api2_javaJNI.DistanceSensorArray_voltagesChangedEvent(swigCPtr, this, SWIGTYPE_p_float.getCPtr(voltages), size);
    else rec_robotino_api2_javaJNI.DistanceSensorArray_voltagesChangedEventSwigExplicitDistanceSensorArray(swigCPtr, this, SWIGTYPE_p_float.getCPtr(voltages), size);
  }

  /**
   * Dispatched like voltagesChangedEvent; size travels unchanged alongside the buffer address.
   */
  public void distancesChangedEvent(SWIGTYPE_p_float distances, long size) {
    if (getClass() == DistanceSensorArray.class) rec_robotino_api2_javaJNI.DistanceSensorArray_distancesChangedEvent(swigCPtr, this, SWIGTYPE_p_float.getCPtr(distances), size);
    else rec_robotino_api2_javaJNI.DistanceSensorArray_distancesChangedEventSwigExplicitDistanceSensorArray(swigCPtr, this, SWIGTYPE_p_float.getCPtr(distances), size);
  }

}

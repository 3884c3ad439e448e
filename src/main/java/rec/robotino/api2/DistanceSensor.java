/*
 * Java proxy for one native distance sensor. A new instance creates and owns its native object and
 * is registered as its director, so native change notifications reach the Java *ChangedEvent
 * methods. Callers bind it to a connection with setComId, choose the sensor with setSensorNumber,
 * and read voltage, distance and heading; processEvents is forwarded to the native object.
 */
package rec.robotino.api2;

/**
 * Proxy for one native distance sensor, selected with setSensorNumber().
 */
public class DistanceSensor extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected DistanceSensor(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.DistanceSensor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null proxy, so a null argument reaches native code as a null pointer.
   */
  protected static long getCPtr(DistanceSensor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_DistanceSensor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped first, so the following delete zeroes the pointer without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete still zeroes the pointer but no longer frees the native object;
   * swigTakeOwnership reverses it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.DistanceSensor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.DistanceSensor_change_ownership(this, swigCPtr, true);
  }

  /**
   * The native object is created first, and then director_connect links it to this instance
   * together with the ownership flag that this(...) set.
   */
  public DistanceSensor() {
    this(rec_robotino_api2_javaJNI.new_DistanceSensor(), true);
    rec_robotino_api2_javaJNI.DistanceSensor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Static, so the count can be read before any instance exists, for example to pick a number for
   * setSensorNumber.
   */
  public static long numDistanceSensors() {
    return rec_robotino_api2_javaJNI.DistanceSensor_numDistanceSensors();
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.DistanceSensor_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.DistanceSensor_processEvents(swigCPtr, this);
  }

  public void setSensorNumber(long number) {
    rec_robotino_api2_javaJNI.DistanceSensor_setSensorNumber(swigCPtr, this, number);
  }

  public float voltage() {
    return rec_robotino_api2_javaJNI.DistanceSensor_voltage(swigCPtr, this);
  }

  public float distance() {
    return rec_robotino_api2_javaJNI.DistanceSensor_distance(swigCPtr, this);
  }

  public float heading() {
    return rec_robotino_api2_javaJNI.DistanceSensor_heading(swigCPtr, this);
  }

  public void voltageChangedEvent(float voltage) {
    // Subclasses take the explicit base call, so super from an override does not recurse.
    if (getClass() == DistanceSensor.class) rec_robotino_api2_javaJNI.DistanceSensor_voltageChangedEvent(swigCPtr, this, voltage);
    else rec_robotino_api2_javaJNI.DistanceSensor_voltageChangedEventSwigExplicitDistanceSensor(swigCPtr, this, voltage);
  }

  /**
   * Dispatched the same way as voltageChangedEvent: only an instance of exactly DistanceSensor
   * calls the plain native method.
   */
  public void distanceChangedEvent(float distance) {
    if (getClass() == DistanceSensor.class) rec_robotino_api2_javaJNI.DistanceSensor_distanceChangedEvent(swigCPtr, this, distance);
    else rec_robotino_api2_javaJNI.DistanceSensor_distanceChangedEventSwigExplicitDistanceSensor(swigCPtr, this, distance);
  }

}

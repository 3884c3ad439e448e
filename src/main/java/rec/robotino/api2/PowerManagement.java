/*
 * Wraps native power-management data through JNI. After setComId, each getter such as current,
 * voltage or batteryLow queries the native object on every call. processEvents is a direct native
 * call, and readingsEvent is the callback that native code can route to a Java override with all
 * readings at once. Native memory follows the inherited swigCMemOwn flag and is released by
 * delete.
 */
package rec.robotino.api2;

public class PowerManagement extends ComObject {
  /**
   * Native address; zero after delete.
   */
  private transient long swigCPtr;

  protected PowerManagement(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, and this class keeps the original one.
    super(rec_robotino_api2_javaJNI.PowerManagement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PowerManagement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees at most once: ownership is cleared before the free and the address is zeroed after, then
   * super.delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_PowerManagement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership dropped, delete releases only the Java-side address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.PowerManagement_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.PowerManagement_change_ownership(this, swigCPtr, true);
  }

  public PowerManagement() {
    this(rec_robotino_api2_javaJNI.new_PowerManagement(), true);
    // Connects native callbacks to this instance once this() has set swigCPtr.
    rec_robotino_api2_javaJNI.PowerManagement_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.PowerManagement_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void processEvents() {
    // Forwarded to native code with no further work on the Java side.
    rec_robotino_api2_javaJNI.PowerManagement_processEvents(swigCPtr, this);
  }

  public float current() {
    // No value is cached in Java; each getter is a separate JNI call.
    return rec_robotino_api2_javaJNI.PowerManagement_current(swigCPtr, this);
  }

  public float voltage() {
    return rec_robotino_api2_javaJNI.PowerManagement_voltage(swigCPtr, this);
  }

  public boolean ext_power() {
    return rec_robotino_api2_javaJNI.PowerManagement_ext_power(swigCPtr, this);
  }

  public int num_chargers() {
    return rec_robotino_api2_javaJNI.PowerManagement_num_chargers(swigCPtr, this);
  }

  public String batteryType() {
    return rec_robotino_api2_javaJNI.PowerManagement_batteryType(swigCPtr, this);
  }

  public boolean batteryLow() {
    return rec_robotino_api2_javaJNI.PowerManagement_batteryLow(swigCPtr, this);
  }

  public int batteryLowShutdownCounter() {
    return rec_robotino_api2_javaJNI.PowerManagement_batteryLowShutdownCounter(swigCPtr, this);
  }

  public void readingsEvent(float current, float voltage, boolean extPower, int numChargers, String batteryType, boolean batteryLow, int batteryLowShutdownCounter) {
    // Subclasses take the explicit base entry point so an override calling super does not recurse;
    // batteryType is passed down as the given String.
    if (getClass() == PowerManagement.class) rec_robotino_api2_javaJNI.PowerManagement_readingsEvent(swigCPtr, this, current, voltage, extPower, numChargers, batteryType, batteryLow, batteryLowShutdownCounter);
    else rec_robotino_api2_javaJNI.PowerManagement_readingsEventSwigExplicitPowerManagement(swigCPtr, this, current, voltage, extPower, numChargers, batteryType, batteryLow, batteryLowShutdownCounter);
  }

  static {
    // Native libraries load at class initialisation.
    RobotinoLibraryLoader.loadLibraries();
  }

}

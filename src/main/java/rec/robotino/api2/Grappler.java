/*
 * Java proxy for a native grappler arm, bound to a connection with setComId. Commands go out
 * through setAxis, setAxes, setPowerEnabled and toggleTorque. State comes back in two ways: by
 * polling readings and info, which return new owning GrapplerReadings proxies, or through the four
 * *Event callbacks that native code delivers to this director instance. processEvents is forwarded
 * to the native object, and delete frees the native arm once while this proxy owns it.
 */
package rec.robotino.api2;

/**
 * Proxy for the native grappler arm. Override the *Event methods to receive servo updates.
 */
public class Grappler extends ComObject {
  /**
   * Native address passed to every JNI call; delete clears it.
   */
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  /**
   * The pointer is upcast for the ComObject base, while this class keeps the uncast one.
   */
  protected Grappler(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.Grappler_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Grappler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Order: clear ownership, free the native object, zero the pointer, then let the base release
   * its part. A second call only reaches super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Grappler(swigCPtr);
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
    rec_robotino_api2_javaJNI.Grappler_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Grappler_change_ownership(this, swigCPtr, true);
  }

  public Grappler() {
    this(rec_robotino_api2_javaJNI.new_Grappler(), true);
    rec_robotino_api2_javaJNI.Grappler_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.Grappler_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.Grappler_processEvents(swigCPtr, this);
  }

  public boolean setAxis(long axis, float angle, float speed) {
    return rec_robotino_api2_javaJNI.Grappler_setAxis(swigCPtr, this, axis, angle, speed);
  }

  /**
   * Angles and speeds are native float buffers, each followed by its count.
   */
  public boolean setAxes(SWIGTYPE_p_float angles, long numAngles, SWIGTYPE_p_float speeds, long numSpeeds) {
    // Counts are passed separately because the native side sees only the buffer addresses; for
    // example, a buffer of 3 angles goes with numAngles 3.
    return rec_robotino_api2_javaJNI.Grappler_setAxes(swigCPtr, this, SWIGTYPE_p_float.getCPtr(angles), numAngles, SWIGTYPE_p_float.getCPtr(speeds), numSpeeds);
  }

  public boolean setPowerEnabled(long channel, boolean enable) {
    return rec_robotino_api2_javaJNI.Grappler_setPowerEnabled(swigCPtr, this, channel, enable);
  }

  public void toggleTorque() {
    rec_robotino_api2_javaJNI.Grappler_toggleTorque(swigCPtr, this);
  }

  public GrapplerReadings readings() {
    // The returned proxy owns its native object and frees it on delete.
    return new GrapplerReadings(rec_robotino_api2_javaJNI.Grappler_readings(swigCPtr, this), true);
  }

  /**
   * As with readings, the caller owns the returned proxy and its native object.
   */
  public GrapplerReadings info() {
    return new GrapplerReadings(rec_robotino_api2_javaJNI.Grappler_info(swigCPtr, this), true);
  }

  public void servoInfoEvent(GrapplerReadings info) {
    // Subclasses take the explicit base call, so super from an override does not recurse.
    if (getClass() == Grappler.class) rec_robotino_api2_javaJNI.Grappler_servoInfoEvent(swigCPtr, this, GrapplerReadings.getCPtr(info), info);
    else rec_robotino_api2_javaJNI.Grappler_servoInfoEventSwigExplicitGrappler(swigCPtr, this, GrapplerReadings.getCPtr(info), info);
  }

  /**
   * Same dispatch as servoInfoEvent; readings is passed both as its native pointer and as the Java
   * object.
   */
  public void readingsEvent(GrapplerReadings readings) {
    if (getClass() == Grappler.class) rec_robotino_api2_javaJNI.Grappler_readingsEvent(swigCPtr, this, GrapplerReadings.getCPtr(readings), readings);
    else rec_robotino_api2_javaJNI.Grappler_readingsEventSwigExplicitGrappler(swigCPtr, this, GrapplerReadings.getCPtr(readings), readings);
  }

  public void storePositionsEvent(GrapplerReadings readings) {
    if (getClass() == Grappler.class) rec_robotino_api2_javaJNI.Grappler_storePositionsEvent(swigCPtr, this, GrapplerReadings.getCPtr(readings), readings);
    else rec_robotino_api2_javaJNI.Grappler_storePositionsEventSwigExplicitGrappler(swigCPtr, this, GrapplerReadings.getCPtr(readings), readings);
  }

  /**
   * Carries no data and uses the same exact-class dispatch as the other events.
   */
  public void toggleTorqueEvent() {
    if (getClass() == Grappler.class) rec_robotino_api2_javaJNI.Grappler_toggleTorqueEvent(swigCPtr, this);
    else rec_robotino_api2_javaJNI.Grappler_toggleTorqueEventSwigExplicitGrappler(swigCPtr, this);
  }

}

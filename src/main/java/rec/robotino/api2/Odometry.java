/*
 * Wraps native odometry through JNI. readings copies the pose into caller-supplied pointer
 * wrappers, and set sends a new pose to native code and returns a boolean. Three events let native
 * code call back into an overriding subclass with pose and velocity, map-frame and map-pixel data.
 * Ownership of the native object follows the inherited swigCMemOwn flag, and delete ends it,
 * whether called directly or from finalize.
 */
package rec.robotino.api2;

public class Odometry extends ComObject {
  /**
   * Native address; 0 after delete.
   */
  private transient long swigCPtr;

  protected Odometry(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, and this class keeps the original for its own
    // JNI calls.
    super(rec_robotino_api2_javaJNI.Odometry_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Odometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Native memory is freed once at most: ownership is cleared before the free and the address is
   * zeroed after, then super.delete always runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Odometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the following delete releases nothing native.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.Odometry_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Odometry_change_ownership(this, swigCPtr, true);
  }

  public Odometry() {
    this(rec_robotino_api2_javaJNI.new_Odometry(), true);
    // Connects native callbacks to this instance; it needs the swigCPtr that this() has just set.
    rec_robotino_api2_javaJNI.Odometry_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.Odometry_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void readings(SWIGTYPE_p_double x, SWIGTYPE_p_double y, SWIGTYPE_p_double phi, SWIGTYPE_p_unsigned_int timestamp) {
    // The four-argument form also fills a timestamp; every argument is passed as a bare address,
    // and a null wrapper is sent as 0.
    rec_robotino_api2_javaJNI.Odometry_readings__SWIG_0(swigCPtr, this, SWIGTYPE_p_double.getCPtr(x), SWIGTYPE_p_double.getCPtr(y), SWIGTYPE_p_double.getCPtr(phi), SWIGTYPE_p_unsigned_int.getCPtr(timestamp));
  }

  public void readings(SWIGTYPE_p_double x, SWIGTYPE_p_double y, SWIGTYPE_p_double phi) {
    // Calls its own native entry point instead of forwarding to the four-argument form.
    rec_robotino_api2_javaJNI.Odometry_readings__SWIG_1(swigCPtr, this, SWIGTYPE_p_double.getCPtr(x), SWIGTYPE_p_double.getCPtr(y), SWIGTYPE_p_double.getCPtr(phi));
  }

  public boolean set(double x, double y, double phi, boolean resetMap) {
    // The boolean result comes straight from native code, and resetMap is passed through
    // unchanged.
    return rec_robotino_api2_javaJNI.Odometry_set__SWIG_0(swigCPtr, this, x, y, phi, resetMap);
  }

  public boolean set(double x, double y, double phi) {
    // Like the shorter readings, this form has its own native entry point and does not forward to
    // the four-argument set.
    return rec_robotino_api2_javaJNI.Odometry_set__SWIG_1(swigCPtr, this, x, y, phi);
  }

  public void readingsEvent(double x, double y, double phi, float vx, float vy, float omega, long timestamp) {
    // Subclasses take the explicit base entry point so an override that calls super does not
    // recurse; the same check guards both map events below.
    if (getClass() == Odometry.class) rec_robotino_api2_javaJNI.Odometry_readingsEvent(swigCPtr, this, x, y, phi, vx, vy, omega, timestamp);
    else rec_robotino_api2_javaJNI.Odometry_readingsEventSwigExplicitOdometry(swigCPtr, this, x, y, phi, vx, vy, omega, timestamp);
  }

  public void mapFrameCoordinatesEvent(double x, double y, double phi) {
    if (getClass() == Odometry.class) rec_robotino_api2_javaJNI.Odometry_mapFrameCoordinatesEvent(swigCPtr, this, x, y, phi);
    else rec_robotino_api2_javaJNI.Odometry_mapFrameCoordinatesEventSwigExplicitOdometry(swigCPtr, this, x, y, phi);
  }

  public void mapImagePixelCoordinatesEvent(int x, int y, double scale) {
    if (getClass() == Odometry.class) rec_robotino_api2_javaJNI.Odometry_mapImagePixelCoordinatesEvent(swigCPtr, this, x, y, scale);
    else rec_robotino_api2_javaJNI.Odometry_mapImagePixelCoordinatesEventSwigExplicitOdometry(swigCPtr, this, x, y, scale);
  }

  static {
    // Native libraries load at class initialisation.
    RobotinoLibraryLoader.loadLibraries();
  }

}

/*
 * Java proxy for one native laser range finder, picked with setLaserRangeFinderNumber among
 * numLaserRangeFinders devices and bound to a connection with setComId. Scans can be polled with
 * readings, which returns a new owning LaserRangeFinderReadings proxy, or received through
 * scanEvent, which native code calls on this director instance. Construction creates and owns the
 * native object, and delete frees it once.
 */
package rec.robotino.api2;

/**
 * Proxy for one native laser range finder. Override scanEvent to receive scans.
 */
public class LaserRangeFinder extends ComObject {
  /**
   * Native address for all JNI calls; it is 0 after delete.
   */
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected LaserRangeFinder(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.LaserRangeFinder_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LaserRangeFinder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete, so a finalize after an explicit delete cannot
   * free the object again; super.delete() runs either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_LaserRangeFinder(swigCPtr);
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
    rec_robotino_api2_javaJNI.LaserRangeFinder_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.LaserRangeFinder_change_ownership(this, swigCPtr, true);
  }

  /**
   * The native object is created before director_connect, which needs its pointer and the
   * ownership flag that this(...) set.
   */
  public LaserRangeFinder() {
    this(rec_robotino_api2_javaJNI.new_LaserRangeFinder(), true);
    rec_robotino_api2_javaJNI.LaserRangeFinder_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numLaserRangeFinders() {
    return rec_robotino_api2_javaJNI.LaserRangeFinder_numLaserRangeFinders();
  }

  public void setLaserRangeFinderNumber(int number) {
    rec_robotino_api2_javaJNI.LaserRangeFinder_setLaserRangeFinderNumber(swigCPtr, this, number);
  }

  public int laserRangeFinderNumber() {
    return rec_robotino_api2_javaJNI.LaserRangeFinder_laserRangeFinderNumber(swigCPtr, this);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.LaserRangeFinder_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public LaserRangeFinderReadings readings() {
    // The returned proxy owns its native object and frees it on delete.
    return new LaserRangeFinderReadings(rec_robotino_api2_javaJNI.LaserRangeFinder_readings(swigCPtr, this), true);
  }

  /**
   * scan is passed both as its native pointer and as the Java proxy.
   */
  public void scanEvent(LaserRangeFinderReadings scan) {
    // Subclasses take the explicit base call, so super from an override does not recurse.
    if (getClass() == LaserRangeFinder.class) rec_robotino_api2_javaJNI.LaserRangeFinder_scanEvent(swigCPtr, this, LaserRangeFinderReadings.getCPtr(scan), scan);
    else rec_robotino_api2_javaJNI.LaserRangeFinder_scanEventSwigExplicitLaserRangeFinder(swigCPtr, this, LaserRangeFinderReadings.getCPtr(scan), scan);
  }

}

/*
 * Holds a native NorthStar object through JNI. Callers bind it with setComId, set the room id and
 * ceiling calibration, and fetch readings as NorthStarReadings objects. Native code can call
 * readingsEvent back into an overriding Java subclass. Ownership follows the inherited swigCMemOwn
 * flag and is released by delete.
 */
package rec.robotino.api2;

public class NorthStar extends ComObject {
  /**
   * Raw native address; zero after delete.
   */
  private transient long swigCPtr;

  protected NorthStar(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.NorthStar_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NorthStar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees native memory. Because the address is zeroed, any later call,
   * including the one from finalize, does nothing except run super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_NorthStar(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared, delete forgets the address without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.NorthStar_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.NorthStar_change_ownership(this, swigCPtr, true);
  }

  public NorthStar() {
    this(rec_robotino_api2_javaJNI.new_NorthStar(), true);
    // Links the native object to this Java instance so native events reach Java overrides; the
    // link uses the swigCPtr set by this().
    rec_robotino_api2_javaJNI.NorthStar_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.NorthStar_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void setRoomId(long roomId) {
    rec_robotino_api2_javaJNI.NorthStar_setRoomId(swigCPtr, this, roomId);
  }

  public void setCeilingCal(float ceilingCal) {
    rec_robotino_api2_javaJNI.NorthStar_setCeilingCal(swigCPtr, this, ceilingCal);
  }

  public NorthStarReadings readings() {
    // Each call wraps a new native result with ownership true, so the returned object frees it on
    // delete or finalization.
    return new NorthStarReadings(rec_robotino_api2_javaJNI.NorthStar_readings(swigCPtr, this), true);
  }

  public void readingsEvent(NorthStarReadings readings) {
    // The class check sends subclasses to the explicit base entry point, so a super call inside an
    // override does not recurse.
    if (getClass() == NorthStar.class) rec_robotino_api2_javaJNI.NorthStar_readingsEvent(swigCPtr, this, NorthStarReadings.getCPtr(readings), readings);
    else rec_robotino_api2_javaJNI.NorthStar_readingsEventSwigExplicitNorthStar(swigCPtr, this, NorthStarReadings.getCPtr(readings), readings);
  }

  static {
    // Native libraries load at class initialisation.
    RobotinoLibraryLoader.loadLibraries();
  }

}

/*
 * Wraps a native motor-array object behind JNI calls. Each instance holds the raw native address,
 * forwards speed set points and buffer addresses to the native library, and offers three change
 * events that native code can route into a Java subclass. The inherited swigCMemOwn flag says
 * whether this wrapper owns the native memory, and delete releases it, whether called directly or
 * from finalize. The usual order is to construct with the public constructor, bind with setComId,
 * then use the remaining calls.
 */
package rec.robotino.api2;

public class MotorArray extends ComObject {
  /**
   * Raw native address of this object; it is zero once delete has run, and transient so it is
   * never serialized.
   */
  private transient long swigCPtr;

  protected MotorArray(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address as converted by the native upcast, while this class keeps
    // the unconverted one for its own calls.
    super(rec_robotino_api2_javaJNI.MotorArray_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MotorArray obj) {
    // A null wrapper maps to address 0, which is what the native calls then receive.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this wrapper owns it. The flag is cleared before the native
   * delete and the address is zeroed after it, so a second call, or finalize after an explicit
   * delete, frees nothing twice. super.delete runs on every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_MotorArray(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop only the Java-side address and leave the native
    // object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.MotorArray_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.MotorArray_change_ownership(this, swigCPtr, true);
  }

  public MotorArray() {
    // Creates the native object owned by Java; the director link after it needs swigCPtr, so it
    // can only run once this() has set it.
    this(rec_robotino_api2_javaJNI.new_MotorArray(), true);
    rec_robotino_api2_javaJNI.MotorArray_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numMotors() {
    // Static, so it needs no native instance and can be called before any MotorArray is built.
    return rec_robotino_api2_javaJNI.MotorArray_numMotors();
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.MotorArray_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void setSpeedSetPoints(SWIGTYPE_p_float sp, long count) {
    // The pointer wrapper carries only an address; count goes down beside it with no check on the
    // Java side.
    rec_robotino_api2_javaJNI.MotorArray_setSpeedSetPoints(swigCPtr, this, SWIGTYPE_p_float.getCPtr(sp), count);
  }

  public void actualVelocities(SWIGTYPE_p_float velocities) {
    // No length goes with the address, so nothing on the Java side checks the buffer size.
    rec_robotino_api2_javaJNI.MotorArray_actualVelocities(swigCPtr, this, SWIGTYPE_p_float.getCPtr(velocities));
  }

  public void actualPositions(SWIGTYPE_p_int positions) {
    rec_robotino_api2_javaJNI.MotorArray_actualPositions(swigCPtr, this, SWIGTYPE_p_int.getCPtr(positions));
  }

  public void motorCurrents(SWIGTYPE_p_float currents) {
    rec_robotino_api2_javaJNI.MotorArray_motorCurrents(swigCPtr, this, SWIGTYPE_p_float.getCPtr(currents));
  }

  public void velocitiesChangedEvent(SWIGTYPE_p_float velocities, long count) {
    // A plain MotorArray calls the native event normally, while a subclass uses the explicit base
    // entry point, so an override that calls super does not loop back into itself.
    if (getClass() == MotorArray.class) rec_robotino_api2_javaJNI.MotorArray_velocitiesChangedEvent(swigCPtr, this, SWIGTYPE_p_float.getCPtr(velocities), count);
    else rec_robotino_api2_javaJNI.MotorArray_velocitiesChangedEventSwigExplicitMotorArray(swigCPtr, this, SWIGTYPE_p_float.getCPtr(velocities), count);
  }

  public void positionsChangedEvent(SWIGTYPE_p_int positions, long count) {
    if (getClass() == MotorArray.class) rec_robotino_api2_javaJNI.MotorArray_positionsChangedEvent(swigCPtr, this, SWIGTYPE_p_int.getCPtr(positions), count);
    else rec_robotino_api2_javaJNI.MotorArray_positionsChangedEventSwigExplicitMotorArray(swigCPtr, this, SWIGTYPE_p_int.getCPtr(positions), count);
  }

  public void currentsChangedEvent(SWIGTYPE_p_float currents, long count) {
    if (getClass() == MotorArray.class) rec_robotino_api2_javaJNI.MotorArray_currentsChangedEvent(swigCPtr, this, SWIGTYPE_p_float.getCPtr(currents), count);
    else rec_robotino_api2_javaJNI.MotorArray_currentsChangedEventSwigExplicitMotorArray(swigCPtr, this, SWIGTYPE_p_float.getCPtr(currents), count);
  }

  static {
    // Loads the native libraries when the class is initialised, before any of its JNI methods can
    // run.
    RobotinoLibraryLoader.loadLibraries();
  }

}

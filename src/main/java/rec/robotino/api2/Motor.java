/*
 * Drives one motor through JNI calls keyed by swigCPtr. Pick the connection with setComId() and
 * the index with setMotorNumber(), then send set points and read back velocity, position and
 * current. The no-argument constructor also connects the native side to this Java object, so a
 * subclass can override motorReadingsChanged(). Ownership is split between this class and
 * ComObject, and delete() releases this level before the inherited one.
 */
package rec.robotino.api2;

/**
 * Proxy for one native motor, selected with setMotorNumber().
 */
public class Motor extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected Motor(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted by Motor_SWIGUpcast, while this class keeps
    // the original, so each level holds the pointer typed for it.
    super(rec_robotino_api2_javaJNI.Motor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Motor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native delete, so the inherited delete() that follows finds
   * it already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Motor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Dropping ownership first makes delete() forget the address without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side, so the two agree on who frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.Motor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Motor_change_ownership(this, swigCPtr, true);
  }

  public Motor() {
    this(rec_robotino_api2_javaJNI.new_Motor(), true);
    // Runs only after this(...) has stored swigCPtr, which the connect call needs.
    rec_robotino_api2_javaJNI.Motor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Static: the count comes from native code with no instance needed.
   */
  public static long numMotors() {
    return rec_robotino_api2_javaJNI.Motor_numMotors();
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.Motor_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void setMotorNumber(long number) {
    rec_robotino_api2_javaJNI.Motor_setMotorNumber(swigCPtr, this, number);
  }

  public void setSpeedSetPoint(float speed) {
    rec_robotino_api2_javaJNI.Motor_setSpeedSetPoint(swigCPtr, this, speed);
  }

  public void resetPosition(int position) {
    rec_robotino_api2_javaJNI.Motor_resetPosition(swigCPtr, this, position);
  }

  public void setBrake(boolean brake) {
    rec_robotino_api2_javaJNI.Motor_setBrake(swigCPtr, this, brake);
  }

  public void setPID(float kp, float ki, float kd) {
    rec_robotino_api2_javaJNI.Motor_setPID(swigCPtr, this, kp, ki, kd);
  }

  public float actualVelocity() {
    return rec_robotino_api2_javaJNI.Motor_actualVelocity(swigCPtr, this);
  }

  public int actualPosition() {
    return rec_robotino_api2_javaJNI.Motor_actualPosition(swigCPtr, this);
  }

  public float motorCurrent() {
    return rec_robotino_api2_javaJNI.Motor_motorCurrent(swigCPtr, this);
  }

  public void motorReadingsChanged(float velocity, int position, float current) {
    // Subclasses take the explicit base call, so super from an override does not recurse.
    if (getClass() == Motor.class) rec_robotino_api2_javaJNI.Motor_motorReadingsChanged(swigCPtr, this, velocity, position, current);
    else rec_robotino_api2_javaJNI.Motor_motorReadingsChangedSwigExplicitMotor(swigCPtr, this, velocity, position, current);
  }

}

/*
 * Wraps a native omnidirectional drive through JNI. After setComId binds it, setVelocity sends vx,
 * vy and omega, and getDriveLayout copies the layout into caller-supplied pointer wrappers.
 * driveLayoutChangedEvent is the callback that native code can route into a Java override. The
 * inherited swigCMemOwn flag decides whether delete frees the native object.
 */
package rec.robotino.api2;

public class OmniDrive extends ComObject {
  /**
   * Native address; zero after delete.
   */
  private transient long swigCPtr;

  protected OmniDrive(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.OmniDrive_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OmniDrive obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native drive only if owned, then zeroes the address so repeated calls are harmless;
   * super.delete runs every time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_OmniDrive(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership makes the delete below leave the native object in place.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.OmniDrive_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.OmniDrive_change_ownership(this, swigCPtr, true);
  }

  public OmniDrive() {
    this(rec_robotino_api2_javaJNI.new_OmniDrive(), true);
    // The director link needs swigCPtr, so it has to follow this().
    rec_robotino_api2_javaJNI.OmniDrive_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.OmniDrive_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void setVelocity(float vx, float vy, float omega) {
    // Values pass through unchanged, with no range check on the Java side.
    rec_robotino_api2_javaJNI.OmniDrive_setVelocity(swigCPtr, this, vx, vy, omega);
  }

  public void getDriveLayout(SWIGTYPE_p_double driveX, SWIGTYPE_p_double driveY, SWIGTYPE_p_double driveTheta, SWIGTYPE_p_double driveRadius, SWIGTYPE_p_double driveWheelCount) {
    // All five outputs, wheel count included, are double pointers, and a null wrapper goes down as
    // address 0.
    rec_robotino_api2_javaJNI.OmniDrive_getDriveLayout(swigCPtr, this, SWIGTYPE_p_double.getCPtr(driveX), SWIGTYPE_p_double.getCPtr(driveY), SWIGTYPE_p_double.getCPtr(driveTheta), SWIGTYPE_p_double.getCPtr(driveRadius), SWIGTYPE_p_double.getCPtr(driveWheelCount));
  }

  public void driveLayoutChangedEvent(double driveX, double driveY, double driveTheta, double driveRadius, double driveWheelCount) {
    // Subclasses use the explicit base entry point, so a super call in an override does not
    // recurse.
    if (getClass() == OmniDrive.class) rec_robotino_api2_javaJNI.OmniDrive_driveLayoutChangedEvent(swigCPtr, this, driveX, driveY, driveTheta, driveRadius, driveWheelCount);
    else rec_robotino_api2_javaJNI.OmniDrive_driveLayoutChangedEventSwigExplicitOmniDrive(swigCPtr, this, driveX, driveY, driveTheta, driveRadius, driveWheelCount);
  }

  static {
    // Native libraries load at class initialisation.
    RobotinoLibraryLoader.loadLibraries();
  }

}

/*
 * Java proxy for a native encoder input, bound to a connection with setComId. position and
 * velocity read the current values, while resetPosition, setPosition and setVelocity send new
 * ones. readingsChangedEvent delivers velocity, position and current together. The public
 * constructor creates and owns the native object and registers this instance as its director, so
 * that overrides of readingsChangedEvent are reached from native code.
 */
package rec.robotino.api2;

/**
 * Proxy for the native encoder input. Override readingsChangedEvent to receive updates.
 */
public class EncoderInput extends ComObject {
  /**
   * Native address used by every call; delete sets it to 0.
   */
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  /**
   * Used for native objects created elsewhere; cMemoryOwn decides whether delete frees them.
   */
  protected EncoderInput(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.EncoderInput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EncoderInput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Can run repeatedly: only the first call made while owning frees the native object. Later calls
   * find swigCPtr at 0 and go straight to super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_EncoderInput(swigCPtr);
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
    rec_robotino_api2_javaJNI.EncoderInput_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes this proxy responsible for freeing the native object on delete.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.EncoderInput_change_ownership(this, swigCPtr, true);
  }

  public EncoderInput() {
    this(rec_robotino_api2_javaJNI.new_EncoderInput(), true);
    rec_robotino_api2_javaJNI.EncoderInput_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.EncoderInput_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void resetPosition(int position) {
    rec_robotino_api2_javaJNI.EncoderInput_resetPosition(swigCPtr, this, position);
  }

  public int position() {
    return rec_robotino_api2_javaJNI.EncoderInput_position(swigCPtr, this);
  }

  public void setPosition(int position, int velocity) {
    rec_robotino_api2_javaJNI.EncoderInput_setPosition(swigCPtr, this, position, velocity);
  }

  public int velocity() {
    return rec_robotino_api2_javaJNI.EncoderInput_velocity(swigCPtr, this);
  }

  public void setVelocity(int velocity) {
    rec_robotino_api2_javaJNI.EncoderInput_setVelocity(swigCPtr, this, velocity);
  }

  public void readingsChangedEvent(int velocity, int position, float current) {
    // Subclasses take the explicit base call, so super from an override does not recurse.
    if (getClass() == EncoderInput.class) rec_robotino_api2_javaJNI.EncoderInput_readingsChangedEvent(swigCPtr, this, velocity, position, current);
    else rec_robotino_api2_javaJNI.EncoderInput_readingsChangedEventSwigExplicitEncoderInput(swigCPtr, this, velocity, position, current);
  }

}

/*
 * Java proxy for a native electrical gripper. open and close send commands, isOpened and isClosed
 * query the state, and stateChangedEvent reports changes using the IsMoving, IsOpen and IsClosed
 * codes. The codes are fetched from the native library when the class is initialised. Each
 * instance creates, owns and directs its native object until delete.
 */
package rec.robotino.api2;

/**
 * Proxy for the native electrical gripper. State values are read from the native library.
 */
public class ElectricalGripper extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  /**
   * Java runs static initialisers in source order, so these run after the static block above, and
   * the library is loaded before the native getters are called. Moving these fields above that
   * block would call into the library before it is loaded.
   */
  public final static int IsMoving = rec_robotino_api2_javaJNI.ElectricalGripper_IsMoving_get();
  public final static int IsOpen = rec_robotino_api2_javaJNI.ElectricalGripper_IsOpen_get();
  public final static int IsClosed = rec_robotino_api2_javaJNI.ElectricalGripper_IsClosed_get();

  protected ElectricalGripper(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.ElectricalGripper_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ElectricalGripper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native gripper only while this proxy owns it, then zeroes the pointer, so repeated
   * calls, including the one from finalize, do nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_ElectricalGripper(swigCPtr);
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
    rec_robotino_api2_javaJNI.ElectricalGripper_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.ElectricalGripper_change_ownership(this, swigCPtr, true);
  }

  public ElectricalGripper() {
    this(rec_robotino_api2_javaJNI.new_ElectricalGripper(), true);
    rec_robotino_api2_javaJNI.ElectricalGripper_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.ElectricalGripper_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void open() {
    rec_robotino_api2_javaJNI.ElectricalGripper_open(swigCPtr, this);
  }

  public void close() {
    rec_robotino_api2_javaJNI.ElectricalGripper_close(swigCPtr, this);
  }

  public boolean isOpened() {
    return rec_robotino_api2_javaJNI.ElectricalGripper_isOpened(swigCPtr, this);
  }

  public boolean isClosed() {
    return rec_robotino_api2_javaJNI.ElectricalGripper_isClosed(swigCPtr, this);
  }

  public void stateChangedEvent(int state) {
    // state is one of IsMoving, IsOpen or IsClosed.
    if (getClass() == ElectricalGripper.class) rec_robotino_api2_javaJNI.ElectricalGripper_stateChangedEvent(swigCPtr, this, state);
    else rec_robotino_api2_javaJNI.ElectricalGripper_stateChangedEventSwigExplicitElectricalGripper(swigCPtr, this, state);
  }

}

/*
 * Sets every relay in one call. setComId() picks the connection, and setValues() passes a native
 * int buffer with its length through JNI. numRelays() is static and needs no instance. Ownership
 * and deletion follow the other ComObject proxies, with this level released before the base.
 */
package rec.robotino.api2;

/**
 * Proxy setting all relays at once from a caller-supplied int buffer.
 */
public class RelayArray extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected RelayArray(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the base class; this class keeps its own.
    super(rec_robotino_api2_javaJNI.RelayArray_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RelayArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_RelayArray(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Clears ownership first, so delete() drops the address without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.RelayArray_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.RelayArray_change_ownership(this, swigCPtr, true);
  }

  public RelayArray() {
    this(rec_robotino_api2_javaJNI.new_RelayArray(), true);
    // Connects native callbacks only after this(...) has set swigCPtr.
    rec_robotino_api2_javaJNI.RelayArray_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long numRelays() {
    return rec_robotino_api2_javaJNI.RelayArray_numRelays();
  }

  public void setComId(ComId comId) {
    rec_robotino_api2_javaJNI.RelayArray_setComId(swigCPtr, this, ComId.getCPtr(comId), comId);
  }

  public void setValues(SWIGTYPE_p_int values, long size) {
    // size is the number of ints behind the pointer.
    rec_robotino_api2_javaJNI.RelayArray_setValues(swigCPtr, this, SWIGTYPE_p_int.getCPtr(values), size);
  }

}

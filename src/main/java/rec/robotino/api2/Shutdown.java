/*
 * Sends a shutdown request: setComId() picks the connection, and shutdown() makes the native call
 * keyed by swigCPtr. Its constructor only allocates the native object, with no director link and
 * no ownership switches.
 */
package rec.robotino.api2;

/**
 * Proxy that asks the connected device to shut down. It has no callbacks.
 */
public class Shutdown extends ComObject {
  private long swigCPtr;

  static {
    RobotinoLibraryLoader.loadLibraries();
  }

  protected Shutdown(long cPtr, boolean cMemoryOwn) {
    super(rec_robotino_api2_javaJNI.Shutdown_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Shutdown obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases this level if it owns the object, then always calls the inherited delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Shutdown(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Shutdown() {
    // The new proxy owns its native object from the start.
    this(rec_robotino_api2_javaJNI.new_Shutdown(), true);
  }

  public void setComId(ComId id) {
    rec_robotino_api2_javaJNI.Shutdown_setComId(swigCPtr, this, ComId.getCPtr(id), id);
  }

  public void shutdown() {
    rec_robotino_api2_javaJNI.Shutdown_shutdown(swigCPtr, this);
  }

}

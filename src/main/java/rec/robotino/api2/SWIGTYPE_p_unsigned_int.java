/*
 * Holds a native address, such as the size outputs that getImage() fills in CameraTest, and owns
 * nothing.
 */
package rec.robotino.api2;

/**
 * Opaque wrapper for a native pointer of the type named by this class. It only carries the
 * address and never frees it.
 */
public class SWIGTYPE_p_unsigned_int {
  private transient long swigCPtr;

  /**
   * Stores the address unchanged; futureUse plays no part.
   */
  protected SWIGTYPE_p_unsigned_int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}

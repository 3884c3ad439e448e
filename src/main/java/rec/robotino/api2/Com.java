/*
 * Com wraps one native object reached through rec_robotino_api2_javaJNI and keeps its address as a
 * long handle, plus a flag that says whether this wrapper must free it. Every public constructor
 * creates the native object, marks it owned and then registers this instance with
 * director_connect. Other methods forward the handle and this to a matching JNI call. The five
 * event methods pick one of two entry points by runtime class, and delete, called directly or from
 * finalize, frees the native side at most once.
 */
package rec.robotino.api2;

public class Com {
  /**
   * Native address, set to 0 once delete has run; any later method call passes 0 down.
   */
  private long swigCPtr;
  /**
   * True while this wrapper must free the native object in delete; swigReleaseOwnership and
   * swigTakeOwnership flip it.
   */
  protected boolean swigCMemOwn;

  static {
    // Runs at class initialisation, so the libraries are loaded before any constructor or static
    // method reaches a native call.
    RobotinoLibraryLoader.loadLibraries();
  }

  protected Com(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Com obj) {
    // A null wrapper maps to handle 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Frees an owned native object that was never deleted when the collector finalizes this
    // wrapper.
    delete();
  }

  /**
   * A second call finds the handle at 0 and does nothing. The flag is cleared before delete_Com,
   * so a nested delete reached during that call sees false and only zeroes the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rec_robotino_api2_javaJNI.delete_Com(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // With the flag cleared first, the delete that follows zeroes the handle without freeing the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rec_robotino_api2_javaJNI.Com_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rec_robotino_api2_javaJNI.Com_change_ownership(this, swigCPtr, true);
  }

  public Com() {
    this(rec_robotino_api2_javaJNI.new_Com__SWIG_0(), true);
    // Runs after this(...) has stored the handle, which it passes on with the ownership flag,
    // still true at this point.
    rec_robotino_api2_javaJNI.Com_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Com(String name) {
    this(rec_robotino_api2_javaJNI.new_Com__SWIG_1(name), true);
    rec_robotino_api2_javaJNI.Com_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Com(String name, boolean autoDiscovery) {
    this(rec_robotino_api2_javaJNI.new_Com__SWIG_2(name, autoDiscovery), true);
    rec_robotino_api2_javaJNI.Com_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Com(String name, boolean autoDiscovery, boolean noInspector) {
    this(rec_robotino_api2_javaJNI.new_Com__SWIG_3(name, autoDiscovery, noInspector), true);
    rec_robotino_api2_javaJNI.Com_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Com(String name, boolean autoDiscovery, boolean noInspector, boolean realTime) {
    this(rec_robotino_api2_javaJNI.new_Com__SWIG_4(name, autoDiscovery, noInspector, realTime), true);
    rec_robotino_api2_javaJNI.Com_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ComId id() {
    // The returned ComId is marked as owner, so its own delete or finalize frees the id the JNI
    // call handed back.
    return new ComId(rec_robotino_api2_javaJNI.Com_id(swigCPtr, this), true);
  }

  public void connectToServer(boolean async) {
    rec_robotino_api2_javaJNI.Com_connectToServer__SWIG_0(swigCPtr, this, async);
  }

  public void connectToServer() {
    rec_robotino_api2_javaJNI.Com_connectToServer__SWIG_1(swigCPtr, this);
  }

  public void disconnectFromServer() {
    rec_robotino_api2_javaJNI.Com_disconnectFromServer(swigCPtr, this);
  }

  public boolean isConnected() {
    return rec_robotino_api2_javaJNI.Com_isConnected(swigCPtr, this);
  }

  public void setAutoReconnectEnabled(boolean enable) {
    rec_robotino_api2_javaJNI.Com_setAutoReconnectEnabled(swigCPtr, this, enable);
  }

  public void setAddress(String address) {
    rec_robotino_api2_javaJNI.Com_setAddress(swigCPtr, this, address);
  }

  public String address() {
    return rec_robotino_api2_javaJNI.Com_address(swigCPtr, this);
  }

  public void setPingEnabled(boolean enable) {
    rec_robotino_api2_javaJNI.Com_setPingEnabled(swigCPtr, this, enable);
  }

  public void setName(String name) {
    rec_robotino_api2_javaJNI.Com_setName(swigCPtr, this, name);
  }

  public void setMultiThreadedSerializationEnabled(boolean enable) {
    rec_robotino_api2_javaJNI.Com_setMultiThreadedSerializationEnabled(swigCPtr, this, enable);
  }

  public boolean isLocalConnection() {
    return rec_robotino_api2_javaJNI.Com_isLocalConnection(swigCPtr, this);
  }

  public long msecsElapsed() {
    return rec_robotino_api2_javaJNI.Com_msecsElapsed(swigCPtr, this);
  }

  public void processEvents() {
    rec_robotino_api2_javaJNI.Com_processEvents(swigCPtr, this);
  }

  public void processComEvents() {
    rec_robotino_api2_javaJNI.Com_processComEvents(swigCPtr, this);
  }

  public void processChargerEvents() {
    rec_robotino_api2_javaJNI.Com_processChargerEvents(swigCPtr, this);
  }

  public void processPowerButtonEvents() {
    rec_robotino_api2_javaJNI.Com_processPowerButtonEvents(swigCPtr, this);
  }

  public void errorEvent(String msg) {
    // An exact Com takes Com_errorEvent. For a subclass, such as one whose override calls
    // super.errorEvent(msg), getClass() differs and the SwigExplicitCom entry point is used
    // instead. The other event methods below follow the same rule.
    if (getClass() == Com.class) rec_robotino_api2_javaJNI.Com_errorEvent(swigCPtr, this, msg); else rec_robotino_api2_javaJNI.Com_errorEventSwigExplicitCom(swigCPtr, this, msg);
  }

  public void connectedEvent() {
    if (getClass() == Com.class) rec_robotino_api2_javaJNI.Com_connectedEvent(swigCPtr, this); else rec_robotino_api2_javaJNI.Com_connectedEventSwigExplicitCom(swigCPtr, this);
  }

  public void connectionClosedEvent() {
    if (getClass() == Com.class) rec_robotino_api2_javaJNI.Com_connectionClosedEvent(swigCPtr, this); else rec_robotino_api2_javaJNI.Com_connectionClosedEventSwigExplicitCom(swigCPtr, this);
  }

  public void logEvent(String msg, int level) {
    if (getClass() == Com.class) rec_robotino_api2_javaJNI.Com_logEvent(swigCPtr, this, msg, level); else rec_robotino_api2_javaJNI.Com_logEventSwigExplicitCom(swigCPtr, this, msg, level);
  }

  public void pingEvent(float rtt) {
    if (getClass() == Com.class) rec_robotino_api2_javaJNI.Com_pingEvent(swigCPtr, this, rtt); else rec_robotino_api2_javaJNI.Com_pingEventSwigExplicitCom(swigCPtr, this, rtt);
  }

}

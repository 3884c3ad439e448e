/*
 * Declares the Java-side entry points into a native robot-control library. Each native object
 * lives behind a long address, and a matching Java proxy object is passed next to it. Calls go out
 * through the native methods here: construct, read and write fields, invoke operations, and
 * delete. Events come back the other way, from native code into the public static SwigDirector_
 * methods at the end of the file, which forward to instance methods on the Java subclass. Every
 * native method depends on the native library already being loaded when the class initialises,
 * because the static block calls into it at once.
 */
package rec.robotino.api2;

/**
 * Holds no state. It is only a flat table of native entry points plus static callback forwarders,
 * grouped by the native class they serve. Within each group, instance operations take the object's
 * address first, named jarg1, followed by its Java proxy, named jarg1_, and then the real
 * arguments.
 */
public class rec_robotino_api2_javaJNI {
  static {
    // Runs once, when the JVM first initialises this class, and before any other member here can
    // be used. swig_module_init is itself native, so an unloaded library makes class
    // initialisation fail with UnsatisfiedLinkError. After that failure, every later use of the
    // class also fails.
    swig_module_init();
  }



  /**
   * Returns the address of a freshly constructed native ComId. The caller's proxy must eventually
   * hand that address to delete_ComId, or the native object is never released.
   */
  public final static native long new_ComId();
  /**
   * Comparisons are done natively on the two addresses' objects, not on the addresses themselves.
   * Two distinct ComId proxies can therefore compare equal. Each comparison passes both the
   * address and the proxy for each side.
   */
  public final static native boolean ComId___equal__(long jarg1, ComId jarg1_, long jarg2, ComId jarg2_);
  public final static native boolean ComId___notequal__(long jarg1, ComId jarg1_, long jarg2, ComId jarg2_);
  public final static native boolean ComId___lessthan__(long jarg1, ComId jarg1_, long jarg2, ComId jarg2_);
  /**
   * isNull and __bool__ both report on the native id's state. They only make sense while the
   * address has not yet been passed to delete_ComId.
   */
  public final static native boolean ComId_isNull(long jarg1, ComId jarg1_);
  public final static native boolean ComId___bool__(long jarg1, ComId jarg1_);
  /**
   * Frees the native ComId at this address. Afterwards the long value is dangling, and passing it
   * to any other method in this group is undefined native behaviour.
   */
  public final static native void delete_ComId(long jarg1);

  /**
   * Numbered suffixes give one native entry point per argument count of the same constructor. Each
   * later variant adds one more argument: a String, then one, two or three booleans. For example,
   * new_Com__SWIG_2("addr", true) uses the two-argument form.
   */
  public final static native long new_Com__SWIG_0();
  public final static native long new_Com__SWIG_1(String jarg1);
  public final static native long new_Com__SWIG_2(String jarg1, boolean jarg2);
  public final static native long new_Com__SWIG_3(String jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_Com__SWIG_4(String jarg1, boolean jarg2, boolean jarg3, boolean jarg4);
  /**
   * Frees the native Com. Anything that still holds the Com's address becomes invalid, including
   * ComId values obtained from Com_id.
   */
  public final static native void delete_Com(long jarg1);
  /**
   * Returns the address of a ComId belonging to this Com. Device objects are tied to this
   * connection by passing that ComId to their own setComId methods.
   */
  public final static native long Com_id(long jarg1, Com jarg1_);
  /**
   * The two connectToServer variants differ only in whether the boolean argument is supplied.
   * SWIG_1 leaves it to the native side's default.
   */
  public final static native void Com_connectToServer__SWIG_0(long jarg1, Com jarg1_, boolean jarg2);
  public final static native void Com_connectToServer__SWIG_1(long jarg1, Com jarg1_);
  public final static native void Com_disconnectFromServer(long jarg1, Com jarg1_);
  public final static native boolean Com_isConnected(long jarg1, Com jarg1_);
  public final static native void Com_setAutoReconnectEnabled(long jarg1, Com jarg1_, boolean jarg2);
  /**
   * The address travels as a Java String in both directions. Com_address returns whatever the
   * native side currently holds, not necessarily the last value set from Java.
   */
  public final static native void Com_setAddress(long jarg1, Com jarg1_, String jarg2);
  public final static native String Com_address(long jarg1, Com jarg1_);
  public final static native void Com_setPingEnabled(long jarg1, Com jarg1_, boolean jarg2);
  public final static native void Com_setName(long jarg1, Com jarg1_, String jarg2);
  public final static native void Com_setMultiThreadedSerializationEnabled(long jarg1, Com jarg1_, boolean jarg2);
  public final static native boolean Com_isLocalConnection(long jarg1, Com jarg1_);
  /**
   * Returns elapsed milliseconds as a long read from the native Com. It takes no argument beyond
   * the instance.
   */
  public final static native long Com_msecsElapsed(long jarg1, Com jarg1_);
  /**
   * These four event-pumping calls take only the instance and return nothing. Whatever they
   * deliver reaches Java only through the SwigDirector_Com_ forwarders below.
   */
  public final static native void Com_processEvents(long jarg1, Com jarg1_);
  public final static native void Com_processComEvents(long jarg1, Com jarg1_);
  public final static native void Com_processChargerEvents(long jarg1, Com jarg1_);
  public final static native void Com_processPowerButtonEvents(long jarg1, Com jarg1_);
  /**
   * The plain form of each Com event method dispatches virtually on the native side. If a Java
   * subclass overrides the event, this call can come back up through SwigDirector_Com_errorEvent.
   */
  public final static native void Com_errorEvent(long jarg1, Com jarg1_, String jarg2);
  /**
   * The SwigExplicitCom form runs the native class's own implementation directly, without virtual
   * dispatch. A Java override that wants its base behaviour can use it without re-entering itself.
   */
  public final static native void Com_errorEventSwigExplicitCom(long jarg1, Com jarg1_, String jarg2);
  public final static native void Com_connectedEvent(long jarg1, Com jarg1_);
  public final static native void Com_connectedEventSwigExplicitCom(long jarg1, Com jarg1_);
  public final static native void Com_connectionClosedEvent(long jarg1, Com jarg1_);
  public final static native void Com_connectionClosedEventSwigExplicitCom(long jarg1, Com jarg1_);
  /**
   * logEvent carries a message String plus an int. The int is forwarded unchanged by the matching
   * director callback.
   */
  public final static native void Com_logEvent(long jarg1, Com jarg1_, String jarg2, int jarg3);
  public final static native void Com_logEventSwigExplicitCom(long jarg1, Com jarg1_, String jarg2, int jarg3);
  public final static native void Com_pingEvent(long jarg1, Com jarg1_, float jarg2);
  public final static native void Com_pingEventSwigExplicitCom(long jarg1, Com jarg1_, float jarg2);
  /**
   * Binds a Java Com object to its native director at address cptr, so that native virtual calls
   * reach the Java overrides. mem_own says whether Java owns the native object. weak_global
   * chooses whether the native side holds a weak or strong global reference to the Java object.
   */
  public final static native void Com_director_connect(Com obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Flips ownership of the native Com between Java and native code. take_or_release true makes
   * Java the owner; false hands ownership back to native code.
   */
  public final static native void Com_change_ownership(Com obj, long cptr, boolean take_or_release);

  /**
   * ComObject has a constructor, a destructor and comId here, but no setComId. Its comId result is
   * an address to a ComId like Com_id's.
   */
  public final static native long new_ComObject();
  public final static native void delete_ComObject(long jarg1);
  public final static native long ComObject_comId(long jarg1, ComObject jarg1_);

  /**
   * CompactBHA follows the pattern shared by most device groups below. A constructor returns an
   * address, and setComId links the device to a connection. Setters and getters act on the device,
   * event methods come in plain and explicit pairs, and director_connect and change_ownership bind
   * the Java subclass.
   */
  public final static native long new_CompactBHA();
  public final static native void delete_CompactBHA(long jarg1);
  /**
   * setComId passes the ComId both as an address and as its proxy, alongside the device's own
   * address and proxy. The ComId proxy must stay alive for the call's duration.
   */
  public final static native void CompactBHA_setComId(long jarg1, CompactBHA jarg1_, long jarg2, ComId jarg2_);
  /**
   * The second argument here is a raw native address passed as a long, not a Java array. The
   * caller must supply the address of suitably sized native memory.
   */
  public final static native void CompactBHA_setPressures(long jarg1, CompactBHA jarg1_, long jarg2);
  public final static native void CompactBHA_setCompressorsEnabled(long jarg1, CompactBHA jarg1_, boolean jarg2);
  public final static native void CompactBHA_setWaterDrainValve(long jarg1, CompactBHA jarg1_, boolean jarg2);
  public final static native void CompactBHA_setGripperValve1(long jarg1, CompactBHA jarg1_, boolean jarg2);
  public final static native void CompactBHA_setGripperValve2(long jarg1, CompactBHA jarg1_, boolean jarg2);
  /**
   * pressures and stringPots return void and take an address. Results are written into the native
   * memory at jarg2 rather than being returned.
   */
  public final static native void CompactBHA_pressures(long jarg1, CompactBHA jarg1_, long jarg2);
  public final static native boolean CompactBHA_pressureSensor(long jarg1, CompactBHA jarg1_);
  public final static native void CompactBHA_stringPots(long jarg1, CompactBHA jarg1_, long jarg2);
  public final static native float CompactBHA_foilPot(long jarg1, CompactBHA jarg1_);
  /**
   * The event carries an address followed by a second long. The director callback wraps the
   * address and forwards the second long unchanged.
   */
  public final static native void CompactBHA_pressuresChangedEvent(long jarg1, CompactBHA jarg1_, long jarg2, long jarg3);
  public final static native void CompactBHA_pressuresChangedEventSwigExplicitCompactBHA(long jarg1, CompactBHA jarg1_, long jarg2, long jarg3);
  public final static native void CompactBHA_pressureSensorChangedEvent(long jarg1, CompactBHA jarg1_, boolean jarg2);
  public final static native void CompactBHA_pressureSensorChangedEventSwigExplicitCompactBHA(long jarg1, CompactBHA jarg1_, boolean jarg2);
  public final static native void CompactBHA_stringPotsChangedEvent(long jarg1, CompactBHA jarg1_, long jarg2, long jarg3);
  public final static native void CompactBHA_stringPotsChangedEventSwigExplicitCompactBHA(long jarg1, CompactBHA jarg1_, long jarg2, long jarg3);
  public final static native void CompactBHA_foilPotChangedEvent(long jarg1, CompactBHA jarg1_, float jarg2);
  public final static native void CompactBHA_foilPotChangedEventSwigExplicitCompactBHA(long jarg1, CompactBHA jarg1_, float jarg2);
  public final static native void CompactBHA_director_connect(CompactBHA obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CompactBHA_change_ownership(CompactBHA obj, long cptr, boolean take_or_release);

  /**
   * Motor addresses a single motor. MotorArray, below, covers all motors in one object with
   * address-based bulk reads and writes.
   */
  public final static native long new_Motor();
  public final static native void delete_Motor(long jarg1);
  /**
   * Takes no instance address, so the count it returns does not depend on any particular Motor
   * object.
   */
  public final static native long Motor_numMotors();
  public final static native void Motor_setComId(long jarg1, Motor jarg1_, long jarg2, ComId jarg2_);
  /**
   * Selects which motor this proxy's native object talks to. Later setters and readings act on the
   * selected motor.
   */
  public final static native void Motor_setMotorNumber(long jarg1, Motor jarg1_, long jarg2);
  public final static native void Motor_setSpeedSetPoint(long jarg1, Motor jarg1_, float jarg2);
  /**
   * resetPosition takes an int position value. setPID passes three floats in a fixed order to the
   * native method.
   */
  public final static native void Motor_resetPosition(long jarg1, Motor jarg1_, int jarg2);
  public final static native void Motor_setBrake(long jarg1, Motor jarg1_, boolean jarg2);
  public final static native void Motor_setPID(long jarg1, Motor jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native float Motor_actualVelocity(long jarg1, Motor jarg1_);
  public final static native int Motor_actualPosition(long jarg1, Motor jarg1_);
  public final static native float Motor_motorCurrent(long jarg1, Motor jarg1_);
  /**
   * The plain and explicit forms of motorReadingsChanged carry a float, an int and a float. The
   * director callback below forwards them in that same order.
   */
  public final static native void Motor_motorReadingsChanged(long jarg1, Motor jarg1_, float jarg2, int jarg3, float jarg4);
  public final static native void Motor_motorReadingsChangedSwigExplicitMotor(long jarg1, Motor jarg1_, float jarg2, int jarg3, float jarg4);
  public final static native void Motor_director_connect(Motor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Motor_change_ownership(Motor obj, long cptr, boolean take_or_release);

  /**
   * MotorArray has no per-motor number setter. Every read or write moves data for all motors
   * through native memory addresses.
   */
  public final static native long new_MotorArray();
  public final static native void delete_MotorArray(long jarg1);
  public final static native long MotorArray_numMotors();
  public final static native void MotorArray_setComId(long jarg1, MotorArray jarg1_, long jarg2, ComId jarg2_);
  /**
   * Takes an address of set points plus a second long. Both are raw longs, and the native side
   * reads from the memory at jarg2.
   */
  public final static native void MotorArray_setSpeedSetPoints(long jarg1, MotorArray jarg1_, long jarg2, long jarg3);
  /**
   * These three readers each fill the native memory at jarg2 and return nothing. The caller
   * allocates the destination before the call.
   */
  public final static native void MotorArray_actualVelocities(long jarg1, MotorArray jarg1_, long jarg2);
  public final static native void MotorArray_actualPositions(long jarg1, MotorArray jarg1_, long jarg2);
  public final static native void MotorArray_motorCurrents(long jarg1, MotorArray jarg1_, long jarg2);
  /**
   * Array change events come in plain and explicit pairs, like the single-value events. Velocities
   * and currents arrive as float-typed addresses, while positions arrive as int-typed ones, as the
   * forwarders below show.
   */
  public final static native void MotorArray_velocitiesChangedEvent(long jarg1, MotorArray jarg1_, long jarg2, long jarg3);
  public final static native void MotorArray_velocitiesChangedEventSwigExplicitMotorArray(long jarg1, MotorArray jarg1_, long jarg2, long jarg3);
  public final static native void MotorArray_positionsChangedEvent(long jarg1, MotorArray jarg1_, long jarg2, long jarg3);
  public final static native void MotorArray_positionsChangedEventSwigExplicitMotorArray(long jarg1, MotorArray jarg1_, long jarg2, long jarg3);
  public final static native void MotorArray_currentsChangedEvent(long jarg1, MotorArray jarg1_, long jarg2, long jarg3);
  public final static native void MotorArray_currentsChangedEventSwigExplicitMotorArray(long jarg1, MotorArray jarg1_, long jarg2, long jarg3);
  public final static native void MotorArray_director_connect(MotorArray obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MotorArray_change_ownership(MotorArray obj, long cptr, boolean take_or_release);

  /**
   * Three CameraFormat constructors: one with no arguments, one taking two longs and a name
   * String, and a copy constructor. The copy constructor takes another CameraFormat's address and
   * proxy.
   */
  public final static native long new_CameraFormat__SWIG_0();
  public final static native long new_CameraFormat__SWIG_1(long jarg1, long jarg2, String jarg3);
  public final static native long new_CameraFormat__SWIG_2(long jarg1, CameraFormat jarg1_);
  public final static native void delete_CameraFormat(long jarg1);
  /**
   * Native assignment copies jarg2's object into jarg1's. It returns an address, which is a new
   * long value rather than a Java reference to either proxy.
   */
  public final static native long CameraFormat___assign__(long jarg1, CameraFormat jarg1_, long jarg2, CameraFormat jarg2_);
  public final static native void CameraFormat_setName(long jarg1, CameraFormat jarg1_, String jarg2);
  public final static native String CameraFormat_name(long jarg1, CameraFormat jarg1_);
  /**
   * width and height are native struct fields. Each _set writes, and each _get reads, the native
   * memory directly, so there is no Java-side cache to keep in sync.
   */
  public final static native void CameraFormat_width_set(long jarg1, CameraFormat jarg1_, long jarg2);
  public final static native long CameraFormat_width_get(long jarg1, CameraFormat jarg1_);
  public final static native void CameraFormat_height_set(long jarg1, CameraFormat jarg1_, long jarg2);
  public final static native long CameraFormat_height_get(long jarg1, CameraFormat jarg1_);

  /**
   * CameraCapabilities has a default constructor, a copy constructor, assignment and deletion,
   * like CameraFormat. It also holds a list of formats and a set of boolean feature flags.
   */
  public final static native long new_CameraCapabilities__SWIG_0();
  public final static native long new_CameraCapabilities__SWIG_1(long jarg1, CameraCapabilities jarg1_);
  public final static native void delete_CameraCapabilities(long jarg1);
  public final static native long CameraCapabilities___assign__(long jarg1, CameraCapabilities jarg1_, long jarg2, CameraCapabilities jarg2_);
  public final static native void CameraCapabilities_setName(long jarg1, CameraCapabilities jarg1_, String jarg2);
  public final static native String CameraCapabilities_name(long jarg1, CameraCapabilities jarg1_);
  /**
   * Adds the format at jarg2 to this object's list of formats. It passes the CameraFormat's
   * address and proxy together.
   */
  public final static native void CameraCapabilities_addFormat(long jarg1, CameraCapabilities jarg1_, long jarg2, CameraFormat jarg2_);
  /**
   * Returns the address of the format at index jarg2. Valid indices run from zero up to one less
   * than numFormats.
   */
  public final static native long CameraCapabilities_format(long jarg1, CameraCapabilities jarg1_, long jarg2);
  public final static native long CameraCapabilities_numFormats(long jarg1, CameraCapabilities jarg1_);
  /**
   * Each boolean flag below has a _set and _get pair that touches the native field directly.
   * Camera_capabilities and capabilitiesChangedEvent both work with CameraCapabilities objects
   * carrying these flags.
   */
  public final static native void CameraCapabilities_brightness_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_brightness_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_contrast_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_contrast_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_saturation_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_saturation_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_autoWhiteBalance_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_autoWhiteBalance_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_gain_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_gain_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_whiteBalanceTemperature_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_whiteBalanceTemperature_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_backlightCompensation_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_backlightCompensation_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_autoExposure_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_autoExposure_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_exposure_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_exposure_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_autoFocus_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_autoFocus_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_focus_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_focus_get(long jarg1, CameraCapabilities jarg1_);
  public final static native void CameraCapabilities_sharpness_set(long jarg1, CameraCapabilities jarg1_, boolean jarg2);
  public final static native boolean CameraCapabilities_sharpness_get(long jarg1, CameraCapabilities jarg1_);

  /**
   * Camera combines a selectable camera number with format and image-setting setters. It also has
   * image polling through isNewImageAvailable and getImage, and four director events.
   */
  public final static native long new_Camera();
  public final static native void delete_Camera(long jarg1);
  public final static native void Camera_setComId(long jarg1, Camera jarg1_, long jarg2, ComId jarg2_);
  /**
   * A static count with no instance address. setCameraNumber and cameraNumber use int, while this
   * count is returned as long.
   */
  public final static native long Camera_numCameras();
  public final static native void Camera_setCameraNumber(long jarg1, Camera jarg1_, int jarg2);
  public final static native int Camera_cameraNumber(long jarg1, Camera jarg1_);
  public final static native void Camera_processEvents(long jarg1, Camera jarg1_);
  /**
   * setFormat takes the same shape as the CameraFormat constructor: two longs then a String.
   * settingsChangedEvent carries that shape too.
   */
  public final static native void Camera_setFormat(long jarg1, Camera jarg1_, long jarg2, long jarg3, String jarg4);
  public final static native void Camera_setBrightness(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setContrast(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setSaturation(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setAutoWhiteBalanceEnabled(long jarg1, Camera jarg1_, boolean jarg2);
  public final static native void Camera_setGain(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setWhiteBalanceTemperature(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setBacklightCompensation(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setAutoExposureEnabled(long jarg1, Camera jarg1_, boolean jarg2);
  public final static native void Camera_setExposure(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setAutoFocusEnabled(long jarg1, Camera jarg1_, boolean jarg2);
  public final static native void Camera_setFocus(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_setSharpness(long jarg1, Camera jarg1_, int jarg2);
  /**
   * Returns the address of a CameraCapabilities object, not a copy in Java memory. Reads through
   * it go to native memory.
   */
  public final static native long Camera_capabilities(long jarg1, Camera jarg1_);
  /**
   * calibration takes two address-valued longs and returns an int. Its results are written through
   * those addresses.
   */
  public final static native int Camera_calibration(long jarg1, Camera jarg1_, long jarg2, long jarg3);
  /**
   * isNewImageAvailable passes one extra long. getImage passes five longs after the instance and
   * reports success as a boolean, with its outputs written through those longs.
   */
  public final static native boolean Camera_isNewImageAvailable(long jarg1, Camera jarg1_, long jarg2);
  public final static native boolean Camera_getImage(long jarg1, Camera jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  /**
   * The BGR flag is held natively and read back with isBGRenabled. The Kinect group has a pair of
   * its own.
   */
  public final static native void Camera_setBGREnabled(long jarg1, Camera jarg1_, boolean jarg2);
  public final static native boolean Camera_isBGRenabled(long jarg1, Camera jarg1_);
  public final static native boolean Camera_isLocalConnection(long jarg1, Camera jarg1_);
  /**
   * The only Camera event that carries a Java byte array. The four longs after it are passed to
   * EventTypemaps.typemapImage and also forwarded unchanged.
   */
  public final static native void Camera_imageReceivedEvent(long jarg1, Camera jarg1_, byte[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void Camera_imageReceivedEventSwigExplicitCamera(long jarg1, Camera jarg1_, byte[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  /**
   * Both forms take the capabilities object as an address plus proxy. The director callback
   * receives only the address.
   */
  public final static native void Camera_capabilitiesChangedEvent(long jarg1, Camera jarg1_, long jarg2, CameraCapabilities jarg2_);
  public final static native void Camera_capabilitiesChangedEventSwigExplicitCamera(long jarg1, Camera jarg1_, long jarg2, CameraCapabilities jarg2_);
  public final static native void Camera_settingsChangedEvent(long jarg1, Camera jarg1_, long jarg2, long jarg3, String jarg4);
  public final static native void Camera_settingsChangedEventSwigExplicitCamera(long jarg1, Camera jarg1_, long jarg2, long jarg3, String jarg4);
  /**
   * calibrationChanged carries an address and a long. The forwarder wraps the address as a
   * double-typed pointer.
   */
  public final static native void Camera_calibrationChanged(long jarg1, Camera jarg1_, long jarg2, long jarg3);
  public final static native void Camera_calibrationChangedSwigExplicitCamera(long jarg1, Camera jarg1_, long jarg2, long jarg3);
  public final static native void Camera_director_connect(Camera obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Camera_change_ownership(Camera obj, long cptr, boolean take_or_release);

  /**
   * AnalogInput reads one numbered input as a float. AnalogInputArray, below, reads all inputs
   * into native memory at an address.
   */
  public final static native long new_AnalogInput();
  public final static native void delete_AnalogInput(long jarg1);
  /**
   * A static count with no instance. Input numbers passed to setInputNumber are longs.
   */
  public final static native long AnalogInput_numAnalogInputs();
  public final static native void AnalogInput_setComId(long jarg1, AnalogInput jarg1_, long jarg2, ComId jarg2_);
  public final static native void AnalogInput_processEvents(long jarg1, AnalogInput jarg1_);
  public final static native void AnalogInput_setInputNumber(long jarg1, AnalogInput jarg1_, long jarg2);
  public final static native float AnalogInput_value(long jarg1, AnalogInput jarg1_);
  public final static native void AnalogInput_valueChangedEvent(long jarg1, AnalogInput jarg1_, float jarg2);
  public final static native void AnalogInput_valueChangedEventSwigExplicitAnalogInput(long jarg1, AnalogInput jarg1_, float jarg2);
  public final static native void AnalogInput_director_connect(AnalogInput obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnalogInput_change_ownership(AnalogInput obj, long cptr, boolean take_or_release);

  /**
   * values writes into the memory at jarg2. valuesChangedEvent hands an address and a long to the
   * director callback.
   */
  public final static native long new_AnalogInputArray();
  public final static native void delete_AnalogInputArray(long jarg1);
  public final static native long AnalogInputArray_numAnalogInputs();
  public final static native void AnalogInputArray_setComId(long jarg1, AnalogInputArray jarg1_, long jarg2, ComId jarg2_);
  public final static native void AnalogInputArray_processEvents(long jarg1, AnalogInputArray jarg1_);
  public final static native void AnalogInputArray_values(long jarg1, AnalogInputArray jarg1_, long jarg2);
  public final static native void AnalogInputArray_valuesChangedEvent(long jarg1, AnalogInputArray jarg1_, long jarg2, long jarg3);
  public final static native void AnalogInputArray_valuesChangedEventSwigExplicitAnalogInputArray(long jarg1, AnalogInputArray jarg1_, long jarg2, long jarg3);
  public final static native void AnalogInputArray_director_connect(AnalogInputArray obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnalogInputArray_change_ownership(AnalogInputArray obj, long cptr, boolean take_or_release);

  /**
   * DigitalInput mirrors AnalogInput, but its value and change event are boolean instead of float.
   */
  public final static native long new_DigitalInput();
  public final static native void delete_DigitalInput(long jarg1);
  public final static native long DigitalInput_numDigitalInputs();
  public final static native void DigitalInput_setComId(long jarg1, DigitalInput jarg1_, long jarg2, ComId jarg2_);
  public final static native void DigitalInput_processEvents(long jarg1, DigitalInput jarg1_);
  public final static native void DigitalInput_setInputNumber(long jarg1, DigitalInput jarg1_, long jarg2);
  public final static native boolean DigitalInput_value(long jarg1, DigitalInput jarg1_);
  public final static native void DigitalInput_valueChangedEvent(long jarg1, DigitalInput jarg1_, boolean jarg2);
  public final static native void DigitalInput_valueChangedEventSwigExplicitDigitalInput(long jarg1, DigitalInput jarg1_, boolean jarg2);
  public final static native void DigitalInput_director_connect(DigitalInput obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DigitalInput_change_ownership(DigitalInput obj, long cptr, boolean take_or_release);

  /**
   * DigitalInputArray's change event carries an int-typed address, unlike the float-typed one for
   * analog arrays.
   */
  public final static native long new_DigitalInputArray();
  public final static native void delete_DigitalInputArray(long jarg1);
  public final static native long DigitalInputArray_numDigitalInputs();
  public final static native void DigitalInputArray_setComId(long jarg1, DigitalInputArray jarg1_, long jarg2, ComId jarg2_);
  public final static native void DigitalInputArray_processEvents(long jarg1, DigitalInputArray jarg1_);
  public final static native void DigitalInputArray_values(long jarg1, DigitalInputArray jarg1_, long jarg2);
  public final static native void DigitalInputArray_valuesChangedEvent(long jarg1, DigitalInputArray jarg1_, long jarg2, long jarg3);
  public final static native void DigitalInputArray_valuesChangedEventSwigExplicitDigitalInputArray(long jarg1, DigitalInputArray jarg1_, long jarg2, long jarg3);
  public final static native void DigitalInputArray_director_connect(DigitalInputArray obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DigitalInputArray_change_ownership(DigitalInputArray obj, long cptr, boolean take_or_release);

  /**
   * DigitalOutput only writes: there is no value getter and no change event in this group, only
   * director binding.
   */
  public final static native long new_DigitalOutput();
  public final static native void delete_DigitalOutput(long jarg1);
  public final static native long DigitalOutput_numDigitalOutputs();
  public final static native void DigitalOutput_setComId(long jarg1, DigitalOutput jarg1_, long jarg2, ComId jarg2_);
  public final static native void DigitalOutput_setOutputNumber(long jarg1, DigitalOutput jarg1_, long jarg2);
  public final static native void DigitalOutput_setValue(long jarg1, DigitalOutput jarg1_, boolean jarg2);
  public final static native void DigitalOutput_director_connect(DigitalOutput obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DigitalOutput_change_ownership(DigitalOutput obj, long cptr, boolean take_or_release);

  /**
   * setValues takes an address and a second long, like other bulk setters. The array form also has
   * no reading or event methods here.
   */
  public final static native long new_DigitalOutputArray();
  public final static native void delete_DigitalOutputArray(long jarg1);
  public final static native long DigitalOutputArray_numDigitalOutputs();
  public final static native void DigitalOutputArray_setComId(long jarg1, DigitalOutputArray jarg1_, long jarg2, ComId jarg2_);
  public final static native void DigitalOutputArray_setValues(long jarg1, DigitalOutputArray jarg1_, long jarg2, long jarg3);
  public final static native void DigitalOutputArray_director_connect(DigitalOutputArray obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DigitalOutputArray_change_ownership(DigitalOutputArray obj, long cptr, boolean take_or_release);

  /**
   * DistanceSensor exposes three float readings (voltage, distance, heading). Change events exist
   * only for voltage and distance.
   */
  public final static native long new_DistanceSensor();
  public final static native void delete_DistanceSensor(long jarg1);
  public final static native long DistanceSensor_numDistanceSensors();
  public final static native void DistanceSensor_setComId(long jarg1, DistanceSensor jarg1_, long jarg2, ComId jarg2_);
  public final static native void DistanceSensor_processEvents(long jarg1, DistanceSensor jarg1_);
  public final static native void DistanceSensor_setSensorNumber(long jarg1, DistanceSensor jarg1_, long jarg2);
  public final static native float DistanceSensor_voltage(long jarg1, DistanceSensor jarg1_);
  public final static native float DistanceSensor_distance(long jarg1, DistanceSensor jarg1_);
  public final static native float DistanceSensor_heading(long jarg1, DistanceSensor jarg1_);
  public final static native void DistanceSensor_voltageChangedEvent(long jarg1, DistanceSensor jarg1_, float jarg2);
  public final static native void DistanceSensor_voltageChangedEventSwigExplicitDistanceSensor(long jarg1, DistanceSensor jarg1_, float jarg2);
  public final static native void DistanceSensor_distanceChangedEvent(long jarg1, DistanceSensor jarg1_, float jarg2);
  public final static native void DistanceSensor_distanceChangedEventSwigExplicitDistanceSensor(long jarg1, DistanceSensor jarg1_, float jarg2);
  public final static native void DistanceSensor_director_connect(DistanceSensor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DistanceSensor_change_ownership(DistanceSensor obj, long cptr, boolean take_or_release);

  /**
   * The array form fills voltages, distances and headings through addresses. It has change events
   * for voltages and distances only.
   */
  public final static native long new_DistanceSensorArray();
  public final static native void delete_DistanceSensorArray(long jarg1);
  public final static native long DistanceSensorArray_numDistanceSensors();
  public final static native void DistanceSensorArray_setComId(long jarg1, DistanceSensorArray jarg1_, long jarg2, ComId jarg2_);
  public final static native void DistanceSensorArray_processEvents(long jarg1, DistanceSensorArray jarg1_);
  public final static native void DistanceSensorArray_voltages(long jarg1, DistanceSensorArray jarg1_, long jarg2);
  public final static native void DistanceSensorArray_distances(long jarg1, DistanceSensorArray jarg1_, long jarg2);
  public final static native void DistanceSensorArray_headings(long jarg1, DistanceSensorArray jarg1_, long jarg2);
  public final static native void DistanceSensorArray_voltagesChangedEvent(long jarg1, DistanceSensorArray jarg1_, long jarg2, long jarg3);
  public final static native void DistanceSensorArray_voltagesChangedEventSwigExplicitDistanceSensorArray(long jarg1, DistanceSensorArray jarg1_, long jarg2, long jarg3);
  public final static native void DistanceSensorArray_distancesChangedEvent(long jarg1, DistanceSensorArray jarg1_, long jarg2, long jarg3);
  public final static native void DistanceSensorArray_distancesChangedEventSwigExplicitDistanceSensorArray(long jarg1, DistanceSensorArray jarg1_, long jarg2, long jarg3);
  public final static native void DistanceSensorArray_director_connect(DistanceSensorArray obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DistanceSensorArray_change_ownership(DistanceSensorArray obj, long cptr, boolean take_or_release);

  /**
   * These three static getters read int enum constants from native code on each call. A Java enum
   * or constant built from them depends on the native library's values, not on literals here.
   */
  public final static native int ElectricalGripper_IsMoving_get();
  public final static native int ElectricalGripper_IsOpen_get();
  public final static native int ElectricalGripper_IsClosed_get();
  /**
   * ElectricalGripper's stateChangedEvent delivers an int. That int is the kind of value read by
   * the three constant getters above.
   */
  public final static native long new_ElectricalGripper();
  public final static native void delete_ElectricalGripper(long jarg1);
  public final static native void ElectricalGripper_setComId(long jarg1, ElectricalGripper jarg1_, long jarg2, ComId jarg2_);
  public final static native void ElectricalGripper_open(long jarg1, ElectricalGripper jarg1_);
  public final static native void ElectricalGripper_close(long jarg1, ElectricalGripper jarg1_);
  public final static native boolean ElectricalGripper_isOpened(long jarg1, ElectricalGripper jarg1_);
  public final static native boolean ElectricalGripper_isClosed(long jarg1, ElectricalGripper jarg1_);
  public final static native void ElectricalGripper_stateChangedEvent(long jarg1, ElectricalGripper jarg1_, int jarg2);
  public final static native void ElectricalGripper_stateChangedEventSwigExplicitElectricalGripper(long jarg1, ElectricalGripper jarg1_, int jarg2);
  public final static native void ElectricalGripper_director_connect(ElectricalGripper obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ElectricalGripper_change_ownership(ElectricalGripper obj, long cptr, boolean take_or_release);

  /**
   * Bumper has a single boolean reading and a boolean bumperEvent. It can be polled with value or
   * received through the director callback.
   */
  public final static native long new_Bumper();
  public final static native void delete_Bumper(long jarg1);
  public final static native void Bumper_setComId(long jarg1, Bumper jarg1_, long jarg2, ComId jarg2_);
  public final static native void Bumper_processEvents(long jarg1, Bumper jarg1_);
  public final static native boolean Bumper_value(long jarg1, Bumper jarg1_);
  public final static native void Bumper_bumperEvent(long jarg1, Bumper jarg1_, boolean jarg2);
  public final static native void Bumper_bumperEventSwigExplicitBumper(long jarg1, Bumper jarg1_, boolean jarg2);
  public final static native void Bumper_director_connect(Bumper obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Bumper_change_ownership(Bumper obj, long cptr, boolean take_or_release);

  /**
   * NorthStarReadings is a plain native struct with field accessors only. It has no methods of its
   * own beyond construction and deletion.
   */
  public final static native long new_NorthStarReadings();
  public final static native void NorthStarReadings_sequenceNumber_set(long jarg1, NorthStarReadings jarg1_, long jarg2);
  public final static native long NorthStarReadings_sequenceNumber_get(long jarg1, NorthStarReadings jarg1_);
  public final static native void NorthStarReadings_roomId_set(long jarg1, NorthStarReadings jarg1_, long jarg2);
  public final static native long NorthStarReadings_roomId_get(long jarg1, NorthStarReadings jarg1_);
  public final static native void NorthStarReadings_numSpotsVisible_set(long jarg1, NorthStarReadings jarg1_, long jarg2);
  public final static native long NorthStarReadings_numSpotsVisible_get(long jarg1, NorthStarReadings jarg1_);
  /**
   * The pose fields posX, posY and posTheta are floats. The other fields in this struct are longs.
   */
  public final static native void NorthStarReadings_posX_set(long jarg1, NorthStarReadings jarg1_, float jarg2);
  public final static native float NorthStarReadings_posX_get(long jarg1, NorthStarReadings jarg1_);
  public final static native void NorthStarReadings_posY_set(long jarg1, NorthStarReadings jarg1_, float jarg2);
  public final static native float NorthStarReadings_posY_get(long jarg1, NorthStarReadings jarg1_);
  public final static native void NorthStarReadings_posTheta_set(long jarg1, NorthStarReadings jarg1_, float jarg2);
  public final static native float NorthStarReadings_posTheta_get(long jarg1, NorthStarReadings jarg1_);
  public final static native void NorthStarReadings_magSpot0_set(long jarg1, NorthStarReadings jarg1_, long jarg2);
  public final static native long NorthStarReadings_magSpot0_get(long jarg1, NorthStarReadings jarg1_);
  public final static native void NorthStarReadings_magSpot1_set(long jarg1, NorthStarReadings jarg1_, long jarg2);
  public final static native long NorthStarReadings_magSpot1_get(long jarg1, NorthStarReadings jarg1_);
  /**
   * Deletion of NorthStarReadings sits after its accessors. Any proxy wrapping an address from
   * NorthStar_readings or a readings event must not use that address once it is freed.
   */
  public final static native void delete_NorthStarReadings(long jarg1);

  /**
   * NorthStar takes a room id and a ceiling calibration float as settings. It returns its readings
   * as an address.
   */
  public final static native long new_NorthStar();
  public final static native void delete_NorthStar(long jarg1);
  public final static native void NorthStar_setComId(long jarg1, NorthStar jarg1_, long jarg2, ComId jarg2_);
  public final static native void NorthStar_setRoomId(long jarg1, NorthStar jarg1_, long jarg2);
  public final static native void NorthStar_setCeilingCal(long jarg1, NorthStar jarg1_, float jarg2);
  /**
   * Returns the address of a NorthStarReadings. Its fields are then read through the accessor
   * methods above.
   */
  public final static native long NorthStar_readings(long jarg1, NorthStar jarg1_);
  public final static native void NorthStar_readingsEvent(long jarg1, NorthStar jarg1_, long jarg2, NorthStarReadings jarg2_);
  public final static native void NorthStar_readingsEventSwigExplicitNorthStar(long jarg1, NorthStar jarg1_, long jarg2, NorthStarReadings jarg2_);
  public final static native void NorthStar_director_connect(NorthStar obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NorthStar_change_ownership(NorthStar obj, long cptr, boolean take_or_release);

  /**
   * OmniDrive has one velocity setter, one layout query and one layout event. It keeps no readings
   * of its own here.
   */
  public final static native long new_OmniDrive();
  public final static native void delete_OmniDrive(long jarg1);
  public final static native void OmniDrive_setComId(long jarg1, OmniDrive jarg1_, long jarg2, ComId jarg2_);
  /**
   * Three floats are passed in a fixed order. Odometry and the layout event use doubles instead.
   */
  public final static native void OmniDrive_setVelocity(long jarg1, OmniDrive jarg1_, float jarg2, float jarg3, float jarg4);
  /**
   * Five address-valued longs receive the layout values. driveLayoutChangedEvent delivers the same
   * count of values, as doubles.
   */
  public final static native void OmniDrive_getDriveLayout(long jarg1, OmniDrive jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void OmniDrive_driveLayoutChangedEvent(long jarg1, OmniDrive jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public final static native void OmniDrive_driveLayoutChangedEventSwigExplicitOmniDrive(long jarg1, OmniDrive jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  public final static native void OmniDrive_director_connect(OmniDrive obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void OmniDrive_change_ownership(OmniDrive obj, long cptr, boolean take_or_release);

  /**
   * PowerManagement exposes seven readings as getters and also bundles them into a single
   * readingsEvent.
   */
  public final static native long new_PowerManagement();
  public final static native void delete_PowerManagement(long jarg1);
  public final static native void PowerManagement_setComId(long jarg1, PowerManagement jarg1_, long jarg2, ComId jarg2_);
  public final static native void PowerManagement_processEvents(long jarg1, PowerManagement jarg1_);
  public final static native float PowerManagement_current(long jarg1, PowerManagement jarg1_);
  public final static native float PowerManagement_voltage(long jarg1, PowerManagement jarg1_);
  public final static native boolean PowerManagement_ext_power(long jarg1, PowerManagement jarg1_);
  public final static native int PowerManagement_num_chargers(long jarg1, PowerManagement jarg1_);
  public final static native String PowerManagement_batteryType(long jarg1, PowerManagement jarg1_);
  public final static native boolean PowerManagement_batteryLow(long jarg1, PowerManagement jarg1_);
  public final static native int PowerManagement_batteryLowShutdownCounter(long jarg1, PowerManagement jarg1_);
  /**
   * The event's seven values are two floats, a boolean, an int, a String, a boolean and an int.
   * This matches the getter order current, voltage, ext_power, num_chargers, batteryType,
   * batteryLow, batteryLowShutdownCounter.
   */
  public final static native void PowerManagement_readingsEvent(long jarg1, PowerManagement jarg1_, float jarg2, float jarg3, boolean jarg4, int jarg5, String jarg6, boolean jarg7, int jarg8);
  public final static native void PowerManagement_readingsEventSwigExplicitPowerManagement(long jarg1, PowerManagement jarg1_, float jarg2, float jarg3, boolean jarg4, int jarg5, String jarg6, boolean jarg7, int jarg8);
  public final static native void PowerManagement_director_connect(PowerManagement obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PowerManagement_change_ownership(PowerManagement obj, long cptr, boolean take_or_release);

  /**
   * Relay and RelayArray are write-only, like the digital outputs. They offer one numbered boolean
   * setter, or a bulk setter through an address.
   */
  public final static native long new_Relay();
  public final static native void delete_Relay(long jarg1);
  public final static native long Relay_numRelays();
  public final static native void Relay_setComId(long jarg1, Relay jarg1_, long jarg2, ComId jarg2_);
  public final static native void Relay_setRelayNumber(long jarg1, Relay jarg1_, long jarg2);
  public final static native void Relay_setValue(long jarg1, Relay jarg1_, boolean jarg2);
  public final static native void Relay_director_connect(Relay obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Relay_change_ownership(Relay obj, long cptr, boolean take_or_release);

  public final static native long new_RelayArray();
  public final static native void delete_RelayArray(long jarg1);
  public final static native long RelayArray_numRelays();
  public final static native void RelayArray_setComId(long jarg1, RelayArray jarg1_, long jarg2, ComId jarg2_);
  public final static native void RelayArray_setValues(long jarg1, RelayArray jarg1_, long jarg2, long jarg3);
  public final static native void RelayArray_director_connect(RelayArray obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RelayArray_change_ownership(RelayArray obj, long cptr, boolean take_or_release);

  /**
   * A static getter for a per-struct limit, read from native code on each call. The array fields
   * below are passed as Java arrays, and numServos sits separately alongside them.
   */
  public final static native long GrapplerReadings_maxNumServos_get();
  public final static native long new_GrapplerReadings();
  public final static native void delete_GrapplerReadings(long jarg1);
  /**
   * isEmpty and clear act on the whole native struct. Their outcome depends on the native
   * implementation, not on Java-side array lengths.
   */
  public final static native boolean GrapplerReadings_isEmpty(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_clear(long jarg1, GrapplerReadings jarg1_);
  /**
   * These fields cross as Java arrays (float[] or int[]) rather than as addresses, unlike most
   * bulk data in this file.
   */
  public final static native void GrapplerReadings_angles_set(long jarg1, GrapplerReadings jarg1_, float[] jarg2);
  public final static native float[] GrapplerReadings_angles_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_speeds_set(long jarg1, GrapplerReadings jarg1_, float[] jarg2);
  public final static native float[] GrapplerReadings_speeds_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_errors_set(long jarg1, GrapplerReadings jarg1_, int[] jarg2);
  public final static native int[] GrapplerReadings_errors_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_channels_set(long jarg1, GrapplerReadings jarg1_, int[] jarg2);
  public final static native int[] GrapplerReadings_channels_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_ids_set(long jarg1, GrapplerReadings jarg1_, int[] jarg2);
  public final static native int[] GrapplerReadings_ids_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_cwAxesLimits_set(long jarg1, GrapplerReadings jarg1_, float[] jarg2);
  public final static native float[] GrapplerReadings_cwAxesLimits_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_ccwAxesLimits_set(long jarg1, GrapplerReadings jarg1_, float[] jarg2);
  public final static native float[] GrapplerReadings_ccwAxesLimits_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_numServos_set(long jarg1, GrapplerReadings jarg1_, long jarg2);
  public final static native long GrapplerReadings_numServos_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_sequenceNumber_set(long jarg1, GrapplerReadings jarg1_, long jarg2);
  public final static native long GrapplerReadings_sequenceNumber_get(long jarg1, GrapplerReadings jarg1_);
  public final static native void GrapplerReadings_isTorqueEnabled_set(long jarg1, GrapplerReadings jarg1_, boolean jarg2);
  public final static native boolean GrapplerReadings_isTorqueEnabled_get(long jarg1, GrapplerReadings jarg1_);

  /**
   * Grappler pairs servo commands with four director events. Three of the events carry a
   * GrapplerReadings; toggleTorqueEvent carries nothing.
   */
  public final static native long new_Grappler();
  public final static native void delete_Grappler(long jarg1);
  public final static native void Grappler_setComId(long jarg1, Grappler jarg1_, long jarg2, ComId jarg2_);
  public final static native void Grappler_processEvents(long jarg1, Grappler jarg1_);
  /**
   * setAxis sends one axis with two floats. setAxes sends four address-valued longs. Each reports
   * acceptance as a boolean.
   */
  public final static native boolean Grappler_setAxis(long jarg1, Grappler jarg1_, long jarg2, float jarg3, float jarg4);
  public final static native boolean Grappler_setAxes(long jarg1, Grappler jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native boolean Grappler_setPowerEnabled(long jarg1, Grappler jarg1_, long jarg2, boolean jarg3);
  public final static native void Grappler_toggleTorque(long jarg1, Grappler jarg1_);
  /**
   * readings and info each return the address of a GrapplerReadings. Both must be read through the
   * GrapplerReadings accessors.
   */
  public final static native long Grappler_readings(long jarg1, Grappler jarg1_);
  public final static native long Grappler_info(long jarg1, Grappler jarg1_);
  public final static native void Grappler_servoInfoEvent(long jarg1, Grappler jarg1_, long jarg2, GrapplerReadings jarg2_);
  public final static native void Grappler_servoInfoEventSwigExplicitGrappler(long jarg1, Grappler jarg1_, long jarg2, GrapplerReadings jarg2_);
  public final static native void Grappler_readingsEvent(long jarg1, Grappler jarg1_, long jarg2, GrapplerReadings jarg2_);
  public final static native void Grappler_readingsEventSwigExplicitGrappler(long jarg1, Grappler jarg1_, long jarg2, GrapplerReadings jarg2_);
  public final static native void Grappler_storePositionsEvent(long jarg1, Grappler jarg1_, long jarg2, GrapplerReadings jarg2_);
  public final static native void Grappler_storePositionsEventSwigExplicitGrappler(long jarg1, Grappler jarg1_, long jarg2, GrapplerReadings jarg2_);
  public final static native void Grappler_toggleTorqueEvent(long jarg1, Grappler jarg1_);
  public final static native void Grappler_toggleTorqueEventSwigExplicitGrappler(long jarg1, Grappler jarg1_);
  public final static native void Grappler_director_connect(Grappler obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Grappler_change_ownership(Grappler obj, long cptr, boolean take_or_release);

  /**
   * Kinect adds numbered selection, tilt, LED and format setters. It has four director events:
   * depth, video, tilt and acceleration.
   */
  public final static native long new_Kinect();
  public final static native void delete_Kinect(long jarg1);
  public final static native void Kinect_setComId(long jarg1, Kinect jarg1_, long jarg2, ComId jarg2_);
  public final static native long Kinect_numKinects();
  public final static native void Kinect_setKinectNumber(long jarg1, Kinect jarg1_, int jarg2);
  public final static native int Kinect_kinectNumber(long jarg1, Kinect jarg1_);
  public final static native void Kinect_processEvents(long jarg1, Kinect jarg1_);
  public final static native void Kinect_setTilt(long jarg1, Kinect jarg1_, double jarg2);
  public final static native void Kinect_setLED(long jarg1, Kinect jarg1_, long jarg2);
  public final static native void Kinect_setDepthFormat(long jarg1, Kinect jarg1_, long jarg2);
  public final static native void Kinect_setVideoFormat(long jarg1, Kinect jarg1_, long jarg2);
  public final static native void Kinect_setBGREnabled(long jarg1, Kinect jarg1_, boolean jarg2);
  public final static native boolean Kinect_isBGRenabled(long jarg1, Kinect jarg1_);
  /**
   * depthEvent carries an int[] plus seven longs. The forwarder uses arg3 and arg6 to arg9 for
   * typemapDepth, wraps arg4 as an address, and forwards every long.
   */
  public final static native void Kinect_depthEvent(long jarg1, Kinect jarg1_, int[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8, long jarg9);
  public final static native void Kinect_depthEventSwigExplicitKinect(long jarg1, Kinect jarg1_, int[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8, long jarg9);
  /**
   * videoEvent carries a byte[] plus six longs. The first four longs go to typemapImage; all six
   * are forwarded.
   */
  public final static native void Kinect_videoEvent(long jarg1, Kinect jarg1_, byte[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);
  public final static native void Kinect_videoEventSwigExplicitKinect(long jarg1, Kinect jarg1_, byte[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);
  public final static native void Kinect_tiltEvent(long jarg1, Kinect jarg1_, double jarg2);
  public final static native void Kinect_tiltEventSwigExplicitKinect(long jarg1, Kinect jarg1_, double jarg2);
  public final static native void Kinect_accelEvent(long jarg1, Kinect jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void Kinect_accelEventSwigExplicitKinect(long jarg1, Kinect jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void Kinect_director_connect(Kinect obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Kinect_change_ownership(Kinect obj, long cptr, boolean take_or_release);

  /**
   * LaserRangeFinderReadings has a default and a copy constructor plus assignment. Its ranges and
   * intensities are kept natively and reached by address.
   */
  public final static native long new_LaserRangeFinderReadings__SWIG_0();
  public final static native long new_LaserRangeFinderReadings__SWIG_1(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void delete_LaserRangeFinderReadings(long jarg1);
  public final static native long LaserRangeFinderReadings___assign__(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2, LaserRangeFinderReadings jarg2_);
  public final static native String LaserRangeFinderReadings_frame_id(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_set_frame_id(long jarg1, LaserRangeFinderReadings jarg1_, String jarg2);
  /**
   * ranges has two overloads. SWIG_0 takes two address-valued longs, and SWIG_1 takes one.
   * intensities follows the same split.
   */
  public final static native void LaserRangeFinderReadings_ranges__SWIG_0(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2, long jarg3);
  public final static native void LaserRangeFinderReadings_ranges__SWIG_1(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2);
  /**
   * setRanges takes an address and a second long. numRanges reports what the native object now
   * holds, and clearRanges empties it.
   */
  public final static native void LaserRangeFinderReadings_setRanges(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2, long jarg3);
  public final static native long LaserRangeFinderReadings_numRanges(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_clearRanges(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_intensities__SWIG_0(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2, long jarg3);
  public final static native void LaserRangeFinderReadings_intensities__SWIG_1(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2);
  public final static native void LaserRangeFinderReadings_setIntensities(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2, long jarg3);
  public final static native long LaserRangeFinderReadings_numIntensities(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_clearIntensities(long jarg1, LaserRangeFinderReadings jarg1_);
  /**
   * The scan metadata fields are native struct fields, read and written directly like other _set
   * and _get pairs. seq and stamp are longs; the angles, times and range limits are floats.
   */
  public final static native void LaserRangeFinderReadings_seq_set(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2);
  public final static native long LaserRangeFinderReadings_seq_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_stamp_set(long jarg1, LaserRangeFinderReadings jarg1_, long jarg2);
  public final static native long LaserRangeFinderReadings_stamp_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_angle_min_set(long jarg1, LaserRangeFinderReadings jarg1_, float jarg2);
  public final static native float LaserRangeFinderReadings_angle_min_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_angle_max_set(long jarg1, LaserRangeFinderReadings jarg1_, float jarg2);
  public final static native float LaserRangeFinderReadings_angle_max_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_angle_increment_set(long jarg1, LaserRangeFinderReadings jarg1_, float jarg2);
  public final static native float LaserRangeFinderReadings_angle_increment_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_time_increment_set(long jarg1, LaserRangeFinderReadings jarg1_, float jarg2);
  public final static native float LaserRangeFinderReadings_time_increment_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_scan_time_set(long jarg1, LaserRangeFinderReadings jarg1_, float jarg2);
  public final static native float LaserRangeFinderReadings_scan_time_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_range_min_set(long jarg1, LaserRangeFinderReadings jarg1_, float jarg2);
  public final static native float LaserRangeFinderReadings_range_min_get(long jarg1, LaserRangeFinderReadings jarg1_);
  public final static native void LaserRangeFinderReadings_range_max_set(long jarg1, LaserRangeFinderReadings jarg1_, float jarg2);
  public final static native float LaserRangeFinderReadings_range_max_get(long jarg1, LaserRangeFinderReadings jarg1_);

  /**
   * LaserRangeFinder exposes its current readings by address. It also delivers each scan through
   * scanEvent.
   */
  public final static native long new_LaserRangeFinder();
  public final static native void delete_LaserRangeFinder(long jarg1);
  public final static native long LaserRangeFinder_numLaserRangeFinders();
  public final static native void LaserRangeFinder_setLaserRangeFinderNumber(long jarg1, LaserRangeFinder jarg1_, int jarg2);
  public final static native int LaserRangeFinder_laserRangeFinderNumber(long jarg1, LaserRangeFinder jarg1_);
  public final static native void LaserRangeFinder_setComId(long jarg1, LaserRangeFinder jarg1_, long jarg2, ComId jarg2_);
  public final static native long LaserRangeFinder_readings(long jarg1, LaserRangeFinder jarg1_);
  public final static native void LaserRangeFinder_scanEvent(long jarg1, LaserRangeFinder jarg1_, long jarg2, LaserRangeFinderReadings jarg2_);
  public final static native void LaserRangeFinder_scanEventSwigExplicitLaserRangeFinder(long jarg1, LaserRangeFinder jarg1_, long jarg2, LaserRangeFinderReadings jarg2_);
  public final static native void LaserRangeFinder_director_connect(LaserRangeFinder obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LaserRangeFinder_change_ownership(LaserRangeFinder obj, long cptr, boolean take_or_release);

  /**
   * Odometry reads its pose into caller memory by address. It can set the pose with doubles and
   * reports through three director events.
   */
  public final static native long new_Odometry();
  public final static native void delete_Odometry(long jarg1);
  public final static native void Odometry_setComId(long jarg1, Odometry jarg1_, long jarg2, ComId jarg2_);
  /**
   * readings SWIG_0 takes four address-valued longs and SWIG_1 takes three. The extra output is
   * only filled when the four-argument form is used.
   */
  public final static native void Odometry_readings__SWIG_0(long jarg1, Odometry jarg1_, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void Odometry_readings__SWIG_1(long jarg1, Odometry jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * set SWIG_0 adds a trailing boolean that SWIG_1 omits. Both take three doubles and return a
   * boolean.
   */
  public final static native boolean Odometry_set__SWIG_0(long jarg1, Odometry jarg1_, double jarg2, double jarg3, double jarg4, boolean jarg5);
  public final static native boolean Odometry_set__SWIG_1(long jarg1, Odometry jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * readingsEvent carries three doubles, three floats and a long. The director callback forwards
   * them in exactly that order.
   */
  public final static native void Odometry_readingsEvent(long jarg1, Odometry jarg1_, double jarg2, double jarg3, double jarg4, float jarg5, float jarg6, float jarg7, long jarg8);
  public final static native void Odometry_readingsEventSwigExplicitOdometry(long jarg1, Odometry jarg1_, double jarg2, double jarg3, double jarg4, float jarg5, float jarg6, float jarg7, long jarg8);
  public final static native void Odometry_mapFrameCoordinatesEvent(long jarg1, Odometry jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void Odometry_mapFrameCoordinatesEventSwigExplicitOdometry(long jarg1, Odometry jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * mapImagePixelCoordinatesEvent carries two ints and a double. mapFrameCoordinatesEvent carries
   * three doubles.
   */
  public final static native void Odometry_mapImagePixelCoordinatesEvent(long jarg1, Odometry jarg1_, int jarg2, int jarg3, double jarg4);
  public final static native void Odometry_mapImagePixelCoordinatesEventSwigExplicitOdometry(long jarg1, Odometry jarg1_, int jarg2, int jarg3, double jarg4);
  public final static native void Odometry_director_connect(Odometry obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Odometry_change_ownership(Odometry obj, long cptr, boolean take_or_release);

  /**
   * PowerOutput writes one float value and reads back one float current. readingsEvent carries
   * that single float.
   */
  public final static native long new_PowerOutput();
  public final static native void delete_PowerOutput(long jarg1);
  public final static native void PowerOutput_setComId(long jarg1, PowerOutput jarg1_, long jarg2, ComId jarg2_);
  public final static native void PowerOutput_setValue(long jarg1, PowerOutput jarg1_, float jarg2);
  public final static native float PowerOutput_current(long jarg1, PowerOutput jarg1_);
  public final static native void PowerOutput_readingsEvent(long jarg1, PowerOutput jarg1_, float jarg2);
  public final static native void PowerOutput_readingsEventSwigExplicitPowerOutput(long jarg1, PowerOutput jarg1_, float jarg2);
  public final static native void PowerOutput_director_connect(PowerOutput obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PowerOutput_change_ownership(PowerOutput obj, long cptr, boolean take_or_release);

  /**
   * EncoderInput can reset, read and set position and velocity as ints. Its change event adds a
   * float after the two ints.
   */
  public final static native long new_EncoderInput();
  public final static native void delete_EncoderInput(long jarg1);
  public final static native void EncoderInput_setComId(long jarg1, EncoderInput jarg1_, long jarg2, ComId jarg2_);
  public final static native void EncoderInput_resetPosition(long jarg1, EncoderInput jarg1_, int jarg2);
  public final static native int EncoderInput_position(long jarg1, EncoderInput jarg1_);
  /**
   * setPosition takes two ints, where resetPosition takes one.
   */
  public final static native void EncoderInput_setPosition(long jarg1, EncoderInput jarg1_, int jarg2, int jarg3);
  public final static native int EncoderInput_velocity(long jarg1, EncoderInput jarg1_);
  public final static native void EncoderInput_setVelocity(long jarg1, EncoderInput jarg1_, int jarg2);
  public final static native void EncoderInput_readingsChangedEvent(long jarg1, EncoderInput jarg1_, int jarg2, int jarg3, float jarg4);
  public final static native void EncoderInput_readingsChangedEventSwigExplicitEncoderInput(long jarg1, EncoderInput jarg1_, int jarg2, int jarg3, float jarg4);
  public final static native void EncoderInput_director_connect(EncoderInput obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void EncoderInput_change_ownership(EncoderInput obj, long cptr, boolean take_or_release);

  /**
   * The exception wrapper can be built from a message String or from an existing native object's
   * address (the long form). what returns its message as a String.
   */
  public final static native long new_RobotinoException__SWIG_0(String jarg1);
  public final static native long new_RobotinoException__SWIG_1(long jarg1);
  public final static native void delete_RobotinoException(long jarg1);
  public final static native String RobotinoException_what(long jarg1, RobotinoException jarg1_);

  /**
   * Shutdown has no events and no director binding here, only construction, setComId and the
   * shutdown call.
   */
  public final static native long new_Shutdown();
  public final static native void delete_Shutdown(long jarg1);
  public final static native void Shutdown_setComId(long jarg1, Shutdown jarg1_, long jarg2, ComId jarg2_);
  public final static native void Shutdown_shutdown(long jarg1, Shutdown jarg1_);

  /**
   * Module-level functions need no instance. PI_get reads the native float constant, and rad2deg
   * and deg2rad convert float angles natively.
   */
  public final static native float PI_get();
  public final static native float rad2deg(float jarg1);
  public final static native float deg2rad(float jarg1);
  /**
   * These three module-level calls take no instance. waitForKey and shutdown take no arguments;
   * msleep takes a long duration.
   */
  public final static native void waitForKey();
  public final static native void msleep(long jarg1);
  public final static native void shutdown();
  /**
   * Each _SWIGUpcast turns a derived object's address into its base-class address. The two values
   * can differ under multiple inheritance, so a derived address must not simply be reused as a
   * base address.
   */
  public final static native long CompactBHA_SWIGUpcast(long jarg1);
  public final static native long Motor_SWIGUpcast(long jarg1);
  public final static native long MotorArray_SWIGUpcast(long jarg1);
  public final static native long Camera_SWIGUpcast(long jarg1);
  public final static native long AnalogInput_SWIGUpcast(long jarg1);
  public final static native long AnalogInputArray_SWIGUpcast(long jarg1);
  public final static native long DigitalInput_SWIGUpcast(long jarg1);
  public final static native long DigitalInputArray_SWIGUpcast(long jarg1);
  public final static native long DigitalOutput_SWIGUpcast(long jarg1);
  public final static native long DigitalOutputArray_SWIGUpcast(long jarg1);
  public final static native long DistanceSensor_SWIGUpcast(long jarg1);
  public final static native long DistanceSensorArray_SWIGUpcast(long jarg1);
  public final static native long ElectricalGripper_SWIGUpcast(long jarg1);
  public final static native long Bumper_SWIGUpcast(long jarg1);
  public final static native long NorthStar_SWIGUpcast(long jarg1);
  public final static native long OmniDrive_SWIGUpcast(long jarg1);
  public final static native long PowerManagement_SWIGUpcast(long jarg1);
  public final static native long Relay_SWIGUpcast(long jarg1);
  public final static native long RelayArray_SWIGUpcast(long jarg1);
  public final static native long Grappler_SWIGUpcast(long jarg1);
  public final static native long Kinect_SWIGUpcast(long jarg1);
  public final static native long LaserRangeFinder_SWIGUpcast(long jarg1);
  public final static native long Odometry_SWIGUpcast(long jarg1);
  public final static native long PowerOutput_SWIGUpcast(long jarg1);
  public final static native long EncoderInput_SWIGUpcast(long jarg1);
  public final static native long Shutdown_SWIGUpcast(long jarg1);

  /**
   * Native code calls these public static methods when an overridden virtual fires. Each forwards
   * to the Java instance, so an exception thrown by the override propagates into the native
   * caller's JNI call.
   */
  public static void SwigDirector_Com_errorEvent(Com self, String arg2) {
    self.errorEvent(arg2);
  }

  public static void SwigDirector_Com_connectedEvent(Com self) {
    self.connectedEvent();
  }

  public static void SwigDirector_Com_connectionClosedEvent(Com self) {
    self.connectionClosedEvent();
  }

  /**
   * The String and int are forwarded without change or checking.
   */
  public static void SwigDirector_Com_logEvent(Com self, String arg2, int arg3) {
    self.logEvent(arg2, arg3);
  }

  public static void SwigDirector_Com_pingEvent(Com self, float arg2) {
    self.pingEvent(arg2);
  }

  /**
   * An address of 0 becomes null. Any other address, for example 4096, becomes a SWIGTYPE_p_float
   * wrapping that address. arg3 is forwarded unchanged in both cases.
   */
  public static void SwigDirector_CompactBHA_pressuresChangedEvent(CompactBHA self, long arg2, long arg3) {
    self.pressuresChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_float(arg2, false), arg3);
  }

  public static void SwigDirector_CompactBHA_pressureSensorChangedEvent(CompactBHA self, boolean arg2) {
    self.pressureSensorChangedEvent(arg2);
  }

  public static void SwigDirector_CompactBHA_stringPotsChangedEvent(CompactBHA self, long arg2, long arg3) {
    self.stringPotsChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_float(arg2, false), arg3);
  }

  public static void SwigDirector_CompactBHA_foilPotChangedEvent(CompactBHA self, float arg2) {
    self.foilPotChangedEvent(arg2);
  }

  public static void SwigDirector_Motor_motorReadingsChanged(Motor self, float arg2, int arg3, float arg4) {
    self.motorReadingsChanged(arg2, arg3, arg4);
  }

  public static void SwigDirector_MotorArray_velocitiesChangedEvent(MotorArray self, long arg2, long arg3) {
    self.velocitiesChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_float(arg2, false), arg3);
  }

  public static void SwigDirector_MotorArray_positionsChangedEvent(MotorArray self, long arg2, long arg3) {
    // Positions use an int-typed wrapper, unlike the float-typed velocities and currents. The
    // 0-to-null rule is the same.
    self.positionsChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_int(arg2, false), arg3);
  }

  public static void SwigDirector_MotorArray_currentsChangedEvent(MotorArray self, long arg2, long arg3) {
    self.currentsChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_float(arg2, false), arg3);
  }

  public static void SwigDirector_Camera_imageReceivedEvent(Camera self, byte[] arg2, long arg3, long arg4, long arg5, long arg6) {
    // arg2 and the four longs go to EventTypemaps.typemapImage. The same four longs are also
    // forwarded, so the override receives both the converted image and the raw values.
    self.imageReceivedEvent(EventTypemaps.typemapImage(arg2, arg3, arg4, arg5, arg6), arg3, arg4, arg5, arg6);
  }

  public static void SwigDirector_Camera_capabilitiesChangedEvent(Camera self, long arg2) {
    // Wraps the address with false as the ownership flag, so the proxy is not the owner of the
    // native capabilities object. An address of 0 is not turned into null here.
    self.capabilitiesChangedEvent(new CameraCapabilities(arg2, false));
  }

  public static void SwigDirector_Camera_settingsChangedEvent(Camera self, long arg2, long arg3, String arg4) {
    self.settingsChangedEvent(arg2, arg3, arg4);
  }

  public static void SwigDirector_Camera_calibrationChanged(Camera self, long arg2, long arg3) {
    // The calibration address is wrapped as a double-typed pointer, or null when arg2 is 0.
    self.calibrationChanged((arg2 == 0) ? null : new SWIGTYPE_p_double(arg2, false), arg3);
  }

  public static void SwigDirector_AnalogInput_valueChangedEvent(AnalogInput self, float arg2) {
    self.valueChangedEvent(arg2);
  }

  public static void SwigDirector_AnalogInputArray_valuesChangedEvent(AnalogInputArray self, long arg2, long arg3) {
    self.valuesChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_float(arg2, false), arg3);
  }

  public static void SwigDirector_DigitalInput_valueChangedEvent(DigitalInput self, boolean arg2) {
    self.valueChangedEvent(arg2);
  }

  public static void SwigDirector_DigitalInputArray_valuesChangedEvent(DigitalInputArray self, long arg2, long arg3) {
    self.valuesChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_int(arg2, false), arg3);
  }

  public static void SwigDirector_DistanceSensor_voltageChangedEvent(DistanceSensor self, float arg2) {
    self.voltageChangedEvent(arg2);
  }

  public static void SwigDirector_DistanceSensor_distanceChangedEvent(DistanceSensor self, float arg2) {
    self.distanceChangedEvent(arg2);
  }

  public static void SwigDirector_DistanceSensorArray_voltagesChangedEvent(DistanceSensorArray self, long arg2, long arg3) {
    self.voltagesChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_float(arg2, false), arg3);
  }

  public static void SwigDirector_DistanceSensorArray_distancesChangedEvent(DistanceSensorArray self, long arg2, long arg3) {
    self.distancesChangedEvent((arg2 == 0) ? null : new SWIGTYPE_p_float(arg2, false), arg3);
  }

  public static void SwigDirector_ElectricalGripper_stateChangedEvent(ElectricalGripper self, int arg2) {
    self.stateChangedEvent(arg2);
  }

  public static void SwigDirector_Bumper_bumperEvent(Bumper self, boolean arg2) {
    self.bumperEvent(arg2);
  }

  public static void SwigDirector_NorthStar_readingsEvent(NorthStar self, long arg2) {
    // Wraps the address in a NorthStarReadings proxy marked as not owning it. Unlike the
    // pointer-array callbacks, there is no null check.
    self.readingsEvent(new NorthStarReadings(arg2, false));
  }

  public static void SwigDirector_OmniDrive_driveLayoutChangedEvent(OmniDrive self, double arg2, double arg3, double arg4, double arg5, double arg6) {
    self.driveLayoutChangedEvent(arg2, arg3, arg4, arg5, arg6);
  }

  public static void SwigDirector_PowerManagement_readingsEvent(PowerManagement self, float arg2, float arg3, boolean arg4, int arg5, String arg6, boolean arg7, int arg8) {
    self.readingsEvent(arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static void SwigDirector_Grappler_servoInfoEvent(Grappler self, long arg2) {
    // All three GrapplerReadings events build a non-owning proxy from the address in the same way,
    // with no 0 check.
    self.servoInfoEvent(new GrapplerReadings(arg2, false));
  }

  public static void SwigDirector_Grappler_readingsEvent(Grappler self, long arg2) {
    self.readingsEvent(new GrapplerReadings(arg2, false));
  }

  public static void SwigDirector_Grappler_storePositionsEvent(Grappler self, long arg2) {
    self.storePositionsEvent(new GrapplerReadings(arg2, false));
  }

  public static void SwigDirector_Grappler_toggleTorqueEvent(Grappler self) {
    self.toggleTorqueEvent();
  }

  public static void SwigDirector_Kinect_depthEvent(Kinect self, int[] arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8, long arg9) {
    // typemapDepth receives arg2, arg3 and arg6 to arg9, but not arg4 or arg5. arg4 is wrapped as
    // an unsigned-short-typed pointer, or null when 0.
    self.depthEvent(EventTypemaps.typemapDepth(arg2, arg3, arg6, arg7, arg8, arg9), arg3, (arg4 == 0) ? null : new SWIGTYPE_p_unsigned_short(arg4, false), arg5, arg6, arg7, arg8, arg9);
  }

  public static void SwigDirector_Kinect_videoEvent(Kinect self, byte[] arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) {
    // typemapImage gets arg2 to arg6 as for the Camera. arg7 and arg8 are only forwarded.
    self.videoEvent(EventTypemaps.typemapImage(arg2, arg3, arg4, arg5, arg6), arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static void SwigDirector_Kinect_tiltEvent(Kinect self, double arg2) {
    self.tiltEvent(arg2);
  }

  public static void SwigDirector_Kinect_accelEvent(Kinect self, double arg2, double arg3, double arg4) {
    self.accelEvent(arg2, arg3, arg4);
  }

  public static void SwigDirector_LaserRangeFinder_scanEvent(LaserRangeFinder self, long arg2) {
    // The scan readings arrive as a non-owning proxy over the native address, built without a 0
    // check.
    self.scanEvent(new LaserRangeFinderReadings(arg2, false));
  }

  public static void SwigDirector_Odometry_readingsEvent(Odometry self, double arg2, double arg3, double arg4, float arg5, float arg6, float arg7, long arg8) {
    // The seven values are passed straight through in the order the native side sent them.
    self.readingsEvent(arg2, arg3, arg4, arg5, arg6, arg7, arg8);
  }

  public static void SwigDirector_Odometry_mapFrameCoordinatesEvent(Odometry self, double arg2, double arg3, double arg4) {
    self.mapFrameCoordinatesEvent(arg2, arg3, arg4);
  }

  public static void SwigDirector_Odometry_mapImagePixelCoordinatesEvent(Odometry self, int arg2, int arg3, double arg4) {
    self.mapImagePixelCoordinatesEvent(arg2, arg3, arg4);
  }

  public static void SwigDirector_PowerOutput_readingsEvent(PowerOutput self, float arg2) {
    self.readingsEvent(arg2);
  }

  public static void SwigDirector_EncoderInput_readingsChangedEvent(EncoderInput self, int arg2, int arg3, float arg4) {
    self.readingsChangedEvent(arg2, arg3, arg4);
  }

  /**
   * Native hook run once by the static block at class initialisation. It must succeed before the
   * director callbacks above can be reached from native code.
   */
  private final static native void swig_module_init();
}

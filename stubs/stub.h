/*
 * STAND-IN, not the real native library: the shared object built from stubs/ replaces both the
 * robot's native library and the robot it drives, which cannot be had here. It implements the
 * natives of rec_robotino_api2_javaJNI on one simulated robot per process, and nothing else.
 * The design is in ../shared/stand-in.md; the world files and their keys are listed in core.c.
 *
 * Every native object starts with an Obj, so an address is also the address of its Obj and every
 * X_SWIGUpcast returns it unchanged.
 */
#ifndef STUB_H
#define STUB_H

#include <jni.h>
#include <stdint.h>
#include <stdio.h>

/* The exported name of a native of rec_robotino_api2_javaJNI; an '_' in the Java name is '_1'. */
#define JNIFN(ret, name) JNIEXPORT ret JNICALL Java_rec_robotino_api2_rec_1robotino_1api2_1javaJNI_##name

typedef struct Obj Obj;
typedef void (*ProcessFn)(JNIEnv *env, Obj *o);

struct Obj {
  unsigned comId;      /* the ComId followed; for a Com, its own id; 0 is the null id */
  int isCom;
  jobject self;        /* the Java proxy, from director_connect */
  int weak;
  int fresh;           /* set by setComId: the next processEvents delivers the current readings */
  ProcessFn process;   /* delivers this device's events, or NULL */
  void (*destroy)(Obj *o); /* frees what the device holds beyond its struct, or NULL */
  Obj *next;
};

#define OBJ(p) ((Obj *) (intptr_t) (p))
#define PTR(o) ((jlong) (intptr_t) (o))

/* Allocates a zeroed device struct of the given size and registers it; returns its address. */
jlong stub_new(size_t size, ProcessFn process);
/*
 * Unregisters the object at once; while events are being delivered (a callback deleting its own
 * device, say) its memory stays until the delivery ends, and it gets no further events.
 */
void stub_delete(JNIEnv *env, jlong p);
void stub_director_connect(JNIEnv *env, jobject self, jlong p, jboolean weak);
void stub_change_ownership(JNIEnv *env, jobject self, jlong p, jboolean take);
void stub_set_com_id(jlong p, jlong comIdPtr);
/* True when o follows a Com that is connected: only then are commands taken and readings real. */
int stub_online(const Obj *o);
/* True when o follows a Com whose address is a loopback one. */
int stub_local(const Obj *o);
/* Delivers the device's events through its process function, when it is online and not deleted. */
void stub_process(JNIEnv *env, Obj *o);
/* Closes every connection (the robot shuts down); the Coms deliver connectionClosedEvent. */
void stub_close_all(void);

/*
 * The natives every ComObject proxy has (STUB_OBJECT alone for a device that binds in a way of its
 * own), and those of proxies with a director.
 */
#define STUB_OBJECT(X) \
  JNIFN(void, delete_1##X)(JNIEnv *env, jclass c, jlong p) { stub_delete(env, p); } \
  JNIFN(jlong, X##_1SWIGUpcast)(JNIEnv *env, jclass c, jlong p) { return p; }
#define STUB_DEVICE(X) STUB_OBJECT(X) \
  JNIFN(void, X##_1setComId)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong id, jobject id_) { stub_set_com_id(p, id); }
#define STUB_DIRECTOR(X) \
  JNIFN(void, X##_1director_1connect)(JNIEnv *env, jclass c, jobject o, jlong p, jboolean own, jboolean weak) { stub_director_connect(env, o, p, weak); } \
  JNIFN(void, X##_1change_1ownership)(JNIEnv *env, jclass c, jobject o, jlong p, jboolean take) { stub_change_ownership(env, o, p, take); }
/*
 * The base implementation of a callback and its SwigExplicit twin: they do nothing, so they take
 * none of their arguments (on the x86-64 and AArch64 calling conventions the caller owns them).
 */
#define STUB_NOOP_EVENT(X, ev) \
  JNIFN(void, X##_1##ev)(JNIEnv *env, jclass c) {} \
  JNIFN(void, X##_1##ev##SwigExplicit##X)(JNIEnv *env, jclass c) {}

/* The SwigDirector_* methods of rec_robotino_api2_javaJNI, looked up by swig_module_init. */
enum {
  D_Com_errorEvent, D_Com_connectedEvent, D_Com_connectionClosedEvent, D_Com_logEvent, D_Com_pingEvent,
  D_CompactBHA_pressuresChangedEvent, D_CompactBHA_pressureSensorChangedEvent,
  D_CompactBHA_stringPotsChangedEvent, D_CompactBHA_foilPotChangedEvent,
  D_Motor_motorReadingsChanged, D_MotorArray_velocitiesChangedEvent, D_MotorArray_positionsChangedEvent,
  D_MotorArray_currentsChangedEvent, D_Camera_imageReceivedEvent, D_Camera_capabilitiesChangedEvent,
  D_Camera_settingsChangedEvent, D_Camera_calibrationChanged, D_AnalogInput_valueChangedEvent,
  D_AnalogInputArray_valuesChangedEvent, D_DigitalInput_valueChangedEvent,
  D_DigitalInputArray_valuesChangedEvent, D_DistanceSensor_voltageChangedEvent,
  D_DistanceSensor_distanceChangedEvent, D_DistanceSensorArray_voltagesChangedEvent,
  D_DistanceSensorArray_distancesChangedEvent, D_ElectricalGripper_stateChangedEvent,
  D_Bumper_bumperEvent, D_NorthStar_readingsEvent, D_OmniDrive_driveLayoutChangedEvent,
  D_PowerManagement_readingsEvent, D_Grappler_servoInfoEvent, D_Grappler_readingsEvent,
  D_Grappler_storePositionsEvent, D_Grappler_toggleTorqueEvent, D_Kinect_depthEvent,
  D_Kinect_videoEvent, D_Kinect_tiltEvent, D_Kinect_accelEvent, D_LaserRangeFinder_scanEvent,
  D_Odometry_readingsEvent, D_Odometry_mapFrameCoordinatesEvent,
  D_Odometry_mapImagePixelCoordinatesEvent, D_PowerOutput_readingsEvent,
  D_EncoderInput_readingsChangedEvent, D_COUNT
};

/*
 * Calls the director method `which` with the proxy of o and the arguments from args[1] on. Does
 * nothing when o has no live proxy or a Java exception is pending.
 */
void stub_event(JNIEnv *env, Obj *o, int which, jvalue *args);
#define STUB_EVENT(env, o, which, ...) \
  do { jvalue args_[] = { {0}, __VA_ARGS__ }; stub_event(env, (Obj *) (o), which, args_); } while (0)

/* Monotonic milliseconds. */
double stub_now_ms(void);

/*
 * The world. stub_sensor returns value number `field` (from 0) of the `sensors` line `key index`,
 * read afresh from the file, or 0 when there is none; stub_sensor_text copies it as text ("" when
 * missing); stub_sensor_values reads up to max values of the line and returns how many it read.
 * stub_write_outputs rewrites `outputs` from every writer added with stub_add_outputs.
 */
double stub_sensor(const char *key, int index, int field);
void stub_sensor_text(const char *key, int index, int field, char *buf, size_t size);
int stub_sensor_values(const char *key, int index, double *values, int max);
void stub_add_outputs(void (*writer)(FILE *f));
void stub_write_outputs(void);

/* A copy of a Java string, "" for null; free() it. */
char *stub_string(JNIEnv *env, jstring s);

#endif

/*
 * STAND-IN, not the real native library (see stub.h): the object model, ComId, ComObject, Com,
 * the module init and the world files.
 *
 * The world: $STUB_ROBOT_DIR/sensors is what the robot senses, read afresh at every reading;
 * $STUB_ROBOT_DIR/outputs is what it was told, rewritten after every command. Both hold lines
 * `key index value...`; '#' starts a comment, and a missing line reads 0. Without the variable,
 * sensors read 0 and no outputs file is written. The index is the channel or device number (0 for
 * a single one); a line for a channel the robot does not have is ignored. Every key:
 *
 * sensors
 *   analog_input i volts
 *   digital_input i level                    (not 0: high)
 *   bumper 0 pressed                         (not 0: pressed)
 *   distance_sensor i volts metres
 *   power_output 0 amperes
 *   power 0 amperes volts external_power chargers battery_type battery_low shutdown_counter
 *                                            (battery_type is a word, the others numbers)
 *   motor_current i amperes
 *   encoder_input_current 0 amperes
 *   kinect_depth i depth                     (every pixel of the depth frames, 0 to 65535)
 *   kinect_accel i x y z
 *   bha_pressure_sensor 0 on
 *   bha_string_pot i value                   (i = 0, 1)
 *   bha_foil_pot 0 value
 *   grappler_store_positions 0 count         (presses of the arm's store button)
 *   odometry_map_frame 0 x y phi             (the localisation's map frame coordinates)
 *   odometry_map_pixel 0 x y scale           (the same in map image pixels)
 *   north_star 0 posX posY posTheta numSpotsVisible magSpot0 magSpot1
 *   laser_ranges i r0 r1 ...                 (one value per point, up to 1024)
 *   laser_intensities i v0 v1 ...
 * outputs
 *   digital_output i value                   (0 or 1)
 *   relay i value                            (0 or 1)
 *   power_output 0 value
 *   shutdown 0 count                         (shutdowns taken, by Shutdown and by shutdown())
 *   omni_drive 0 vx vy omega                 (the body velocity last set)
 *   motor i set_point brake kp ki kd         (set point in mm/s)
 *   odometry 0 x y phi                       (the pose last set)
 *   encoder_input 0 position velocity
 *   camera_format i width height name
 *   camera_settings i brightness contrast saturation auto_white_balance gain
 *                     white_balance_temperature backlight_compensation auto_exposure exposure
 *                     auto_focus focus sharpness
 *   camera_bgr i on
 *   kinect_tilt i degrees
 *   kinect_led i state
 *   kinect_format i depth_format video_format
 *   kinect_bgr i on
 *   electrical_gripper 0 open                (1 open, 0 closed)
 *   bha_pressure i value                     (i = 0 to 7)
 *   bha_compressors 0 on
 *   bha_water_drain_valve 0 on
 *   bha_gripper_valve i on                   (i = 1, 2)
 *   grappler_axis i angle speed              (servo i)
 *   grappler_power i on                      (power channel i)
 *   grappler_torque 0 on
 *   north_star 0 roomId ceilingCal
 */
#include "stub.h"

#include <stdarg.h>
#include <stdlib.h>
#include <string.h>
#include <pthread.h>
#include <time.h>

static jclass jniClass;
static jmethodID directors[D_COUNT];
static Obj *objects;
static unsigned lastComId;

static const char *const directorNames[D_COUNT][2] = {
  {"SwigDirector_Com_errorEvent", "(Lrec/robotino/api2/Com;Ljava/lang/String;)V"},
  {"SwigDirector_Com_connectedEvent", "(Lrec/robotino/api2/Com;)V"},
  {"SwigDirector_Com_connectionClosedEvent", "(Lrec/robotino/api2/Com;)V"},
  {"SwigDirector_Com_logEvent", "(Lrec/robotino/api2/Com;Ljava/lang/String;I)V"},
  {"SwigDirector_Com_pingEvent", "(Lrec/robotino/api2/Com;F)V"},
  {"SwigDirector_CompactBHA_pressuresChangedEvent", "(Lrec/robotino/api2/CompactBHA;JJ)V"},
  {"SwigDirector_CompactBHA_pressureSensorChangedEvent", "(Lrec/robotino/api2/CompactBHA;Z)V"},
  {"SwigDirector_CompactBHA_stringPotsChangedEvent", "(Lrec/robotino/api2/CompactBHA;JJ)V"},
  {"SwigDirector_CompactBHA_foilPotChangedEvent", "(Lrec/robotino/api2/CompactBHA;F)V"},
  {"SwigDirector_Motor_motorReadingsChanged", "(Lrec/robotino/api2/Motor;FIF)V"},
  {"SwigDirector_MotorArray_velocitiesChangedEvent", "(Lrec/robotino/api2/MotorArray;JJ)V"},
  {"SwigDirector_MotorArray_positionsChangedEvent", "(Lrec/robotino/api2/MotorArray;JJ)V"},
  {"SwigDirector_MotorArray_currentsChangedEvent", "(Lrec/robotino/api2/MotorArray;JJ)V"},
  {"SwigDirector_Camera_imageReceivedEvent", "(Lrec/robotino/api2/Camera;[BJJJJ)V"},
  {"SwigDirector_Camera_capabilitiesChangedEvent", "(Lrec/robotino/api2/Camera;J)V"},
  {"SwigDirector_Camera_settingsChangedEvent", "(Lrec/robotino/api2/Camera;JJLjava/lang/String;)V"},
  {"SwigDirector_Camera_calibrationChanged", "(Lrec/robotino/api2/Camera;JJ)V"},
  {"SwigDirector_AnalogInput_valueChangedEvent", "(Lrec/robotino/api2/AnalogInput;F)V"},
  {"SwigDirector_AnalogInputArray_valuesChangedEvent", "(Lrec/robotino/api2/AnalogInputArray;JJ)V"},
  {"SwigDirector_DigitalInput_valueChangedEvent", "(Lrec/robotino/api2/DigitalInput;Z)V"},
  {"SwigDirector_DigitalInputArray_valuesChangedEvent", "(Lrec/robotino/api2/DigitalInputArray;JJ)V"},
  {"SwigDirector_DistanceSensor_voltageChangedEvent", "(Lrec/robotino/api2/DistanceSensor;F)V"},
  {"SwigDirector_DistanceSensor_distanceChangedEvent", "(Lrec/robotino/api2/DistanceSensor;F)V"},
  {"SwigDirector_DistanceSensorArray_voltagesChangedEvent", "(Lrec/robotino/api2/DistanceSensorArray;JJ)V"},
  {"SwigDirector_DistanceSensorArray_distancesChangedEvent", "(Lrec/robotino/api2/DistanceSensorArray;JJ)V"},
  {"SwigDirector_ElectricalGripper_stateChangedEvent", "(Lrec/robotino/api2/ElectricalGripper;I)V"},
  {"SwigDirector_Bumper_bumperEvent", "(Lrec/robotino/api2/Bumper;Z)V"},
  {"SwigDirector_NorthStar_readingsEvent", "(Lrec/robotino/api2/NorthStar;J)V"},
  {"SwigDirector_OmniDrive_driveLayoutChangedEvent", "(Lrec/robotino/api2/OmniDrive;DDDDD)V"},
  {"SwigDirector_PowerManagement_readingsEvent", "(Lrec/robotino/api2/PowerManagement;FFZILjava/lang/String;ZI)V"},
  {"SwigDirector_Grappler_servoInfoEvent", "(Lrec/robotino/api2/Grappler;J)V"},
  {"SwigDirector_Grappler_readingsEvent", "(Lrec/robotino/api2/Grappler;J)V"},
  {"SwigDirector_Grappler_storePositionsEvent", "(Lrec/robotino/api2/Grappler;J)V"},
  {"SwigDirector_Grappler_toggleTorqueEvent", "(Lrec/robotino/api2/Grappler;)V"},
  {"SwigDirector_Kinect_depthEvent", "(Lrec/robotino/api2/Kinect;[IJJJJJJJ)V"},
  {"SwigDirector_Kinect_videoEvent", "(Lrec/robotino/api2/Kinect;[BJJJJJJ)V"},
  {"SwigDirector_Kinect_tiltEvent", "(Lrec/robotino/api2/Kinect;D)V"},
  {"SwigDirector_Kinect_accelEvent", "(Lrec/robotino/api2/Kinect;DDD)V"},
  {"SwigDirector_LaserRangeFinder_scanEvent", "(Lrec/robotino/api2/LaserRangeFinder;J)V"},
  {"SwigDirector_Odometry_readingsEvent", "(Lrec/robotino/api2/Odometry;DDDFFFJ)V"},
  {"SwigDirector_Odometry_mapFrameCoordinatesEvent", "(Lrec/robotino/api2/Odometry;DDD)V"},
  {"SwigDirector_Odometry_mapImagePixelCoordinatesEvent", "(Lrec/robotino/api2/Odometry;IID)V"},
  {"SwigDirector_PowerOutput_readingsEvent", "(Lrec/robotino/api2/PowerOutput;F)V"},
  {"SwigDirector_EncoderInput_readingsChangedEvent", "(Lrec/robotino/api2/EncoderInput;IIF)V"},
};

JNIFN(void, swig_1module_1init)(JNIEnv *env, jclass cls) {
  jniClass = (*env)->NewGlobalRef(env, cls);
  for (int i = 0; i < D_COUNT; ++i) {
    directors[i] = (*env)->GetStaticMethodID(env, cls, directorNames[i][0], directorNames[i][1]);
    if (!directors[i]) return;
  }
}

/* ---- object model ---- */

/*
 * The registry is guarded by one recursive lock, held while events are delivered: a proxy's
 * finalizer may delete its native object from another thread. An object deleted while events are
 * being delivered (by a callback, say) leaves the registry and gets no more events at once, but
 * its memory is freed only when the delivery ends, so the code delivering can still read it.
 */
static pthread_mutex_t lock;
static int delivering;
static Obj *deleted;

__attribute__((constructor)) static void initLock(void) {
  pthread_mutexattr_t attributes;
  pthread_mutexattr_init(&attributes);
  pthread_mutexattr_settype(&attributes, PTHREAD_MUTEX_RECURSIVE);
  pthread_mutex_init(&lock, &attributes);
}

static void beginDelivery(void) {
  pthread_mutex_lock(&lock);
  ++delivering;
}

static void endDelivery(void) {
  if (--delivering == 0) {
    while (deleted) {
      Obj *o = deleted;
      deleted = o->next;
      if (o->destroy) o->destroy(o);
      free(o);
    }
  }
  pthread_mutex_unlock(&lock);
}

jlong stub_new(size_t size, ProcessFn process) {
  Obj *o = calloc(1, size);
  o->process = process;
  pthread_mutex_lock(&lock);
  o->next = objects;
  objects = o;
  pthread_mutex_unlock(&lock);
  return PTR(o);
}

static void setSelf(JNIEnv *env, Obj *o, jobject self, int weak) {
  if (o->self) {
    if (o->weak) (*env)->DeleteWeakGlobalRef(env, o->self);
    else (*env)->DeleteGlobalRef(env, o->self);
  }
  o->self = !self ? NULL : weak ? (*env)->NewWeakGlobalRef(env, self) : (*env)->NewGlobalRef(env, self);
  o->weak = weak;
}

void stub_delete(JNIEnv *env, jlong p) {
  Obj *o = OBJ(p);
  if (!o) return;
  beginDelivery();
  for (Obj **at = &objects; *at; at = &(*at)->next) {
    if (*at == o) {
      *at = o->next;
      break;
    }
  }
  setSelf(env, o, NULL, 0);
  o->process = NULL;
  o->next = deleted;
  deleted = o;
  endDelivery();
}

void stub_director_connect(JNIEnv *env, jobject self, jlong p, jboolean weak) {
  if (OBJ(p)) setSelf(env, OBJ(p), self, weak);
}

/* Taken by Java: the native side only watches the proxy (weak). Released: it keeps it (strong). */
void stub_change_ownership(JNIEnv *env, jobject self, jlong p, jboolean take) {
  if (OBJ(p)) setSelf(env, OBJ(p), self, take);
}

void stub_event(JNIEnv *env, Obj *o, int which, jvalue *args) {
  if (!o->self || !directors[which] || (*env)->ExceptionCheck(env)) return;
  jobject self = (*env)->NewLocalRef(env, o->self);
  if (!self) return;
  args[0].l = self;
  (*env)->CallStaticVoidMethodA(env, jniClass, directors[which], args);
  (*env)->DeleteLocalRef(env, self);
}

char *stub_string(JNIEnv *env, jstring s) {
  if (!s) return strdup("");
  const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
  char *copy = strdup(utf ? utf : "");
  if (utf) (*env)->ReleaseStringUTFChars(env, s, utf);
  return copy;
}

double stub_now_ms(void) {
  struct timespec t;
  clock_gettime(CLOCK_MONOTONIC, &t);
  return t.tv_sec * 1000.0 + t.tv_nsec / 1e6;
}

/* ---- the world files ---- */

static FILE *worldFile(const char *name, const char *mode) {
  const char *dir = getenv("STUB_ROBOT_DIR");
  if (!dir || !*dir) return NULL;
  char path[4096];
  snprintf(path, sizeof path, "%s/%s", dir, name);
  return fopen(path, mode);
}

#define SEPARATORS " \t\r\n"

/* The values after `key index` on the first such line of sensors, as text to free(), or NULL. */
static char *sensorLine(const char *key, int index) {
  FILE *f = worldFile("sensors", "r");
  if (!f) return NULL;
  char *line = NULL, *values = NULL;
  size_t size = 0;
  while (!values && getline(&line, &size, f) != -1) {
    char *hash = strchr(line, '#');
    if (hash) *hash = 0;
    char *save, *tok = strtok_r(line, SEPARATORS, &save);
    if (!tok || strcmp(tok, key)) continue;
    tok = strtok_r(NULL, SEPARATORS, &save);
    if (tok && atoi(tok) == index) values = strdup(save ? save : "");
  }
  free(line);
  fclose(f);
  return values;
}

/* Copies value number `field` of the `key index` line into buf. */
static int sensorField(const char *key, int index, int field, char *buf, size_t size) {
  char *values = sensorLine(key, index), *save, *tok = values ? strtok_r(values, SEPARATORS, &save) : NULL;
  for (int i = 0; tok && i < field; ++i) tok = strtok_r(NULL, SEPARATORS, &save);
  int found = tok != NULL;
  if (found) snprintf(buf, size, "%s", tok);
  free(values);
  return found;
}

double stub_sensor(const char *key, int index, int field) {
  char buf[64];
  return sensorField(key, index, field, buf, sizeof buf) ? strtod(buf, NULL) : 0;
}

void stub_sensor_text(const char *key, int index, int field, char *buf, size_t size) {
  if (size && !sensorField(key, index, field, buf, size)) buf[0] = 0;
}

int stub_sensor_values(const char *key, int index, double *values, int max) {
  char *line = sensorLine(key, index), *save, *tok = line ? strtok_r(line, SEPARATORS, &save) : NULL;
  int n = 0;
  for (; tok && n < max; tok = strtok_r(NULL, SEPARATORS, &save)) values[n++] = strtod(tok, NULL);
  free(line);
  return n;
}

static void (*writers[16])(FILE *f);
static int numWriters;

void stub_add_outputs(void (*writer)(FILE *f)) {
  writers[numWriters++] = writer;
}

void stub_write_outputs(void) {
  const char *dir = getenv("STUB_ROBOT_DIR");
  FILE *f = worldFile("outputs.new", "w");
  if (!f) return;
  fprintf(f, "# what the stand-in robot was told last: key index value...\n");
  for (int i = 0; i < numWriters; ++i) writers[i](f);
  fclose(f);
  char from[4096], to[4096];
  snprintf(from, sizeof from, "%s/outputs.new", dir);
  snprintf(to, sizeof to, "%s/outputs", dir);
  rename(from, to);
}

/* ---- ComId ---- */

typedef struct {
  unsigned id;
} ComId;

static jlong newComId(unsigned id) {
  ComId *c = malloc(sizeof *c);
  c->id = id;
  return PTR(c);
}

static unsigned idOf(jlong p) {
  return p ? ((ComId *) (intptr_t) p)->id : 0;
}

JNIFN(jlong, new_1ComId)(JNIEnv *env, jclass c) { return newComId(0); }
JNIFN(void, delete_1ComId)(JNIEnv *env, jclass c, jlong p) { free((void *) (intptr_t) p); }
JNIFN(jboolean, ComId_1_1_1equal_1_1)(JNIEnv *env, jclass c, jlong a, jobject a_, jlong b, jobject b_) { return idOf(a) == idOf(b); }
JNIFN(jboolean, ComId_1_1_1notequal_1_1)(JNIEnv *env, jclass c, jlong a, jobject a_, jlong b, jobject b_) { return idOf(a) != idOf(b); }
JNIFN(jboolean, ComId_1_1_1lessthan_1_1)(JNIEnv *env, jclass c, jlong a, jobject a_, jlong b, jobject b_) { return idOf(a) < idOf(b); }
JNIFN(jboolean, ComId_1isNull)(JNIEnv *env, jclass c, jlong p, jobject p_) { return idOf(p) == 0; }
JNIFN(jboolean, ComId_1_1_1bool_1_1)(JNIEnv *env, jclass c, jlong p, jobject p_) { return idOf(p) != 0; }

/* ---- ComObject ---- */

JNIFN(jlong, new_1ComObject)(JNIEnv *env, jclass c) { return stub_new(sizeof(Obj), NULL); }
JNIFN(void, delete_1ComObject)(JNIEnv *env, jclass c, jlong p) { stub_delete(env, p); }
JNIFN(jlong, ComObject_1comId)(JNIEnv *env, jclass c, jlong p, jobject p_) { return newComId(p ? OBJ(p)->comId : 0); }

void stub_set_com_id(jlong p, jlong comIdPtr) {
  if (!OBJ(p)) return;
  OBJ(p)->comId = idOf(comIdPtr);
  OBJ(p)->fresh = 1;
}

/* ---- Com ---- */

enum { E_ERROR, E_CONNECTED, E_CLOSED, E_LOG };

typedef struct {
  int type;
  char *text;
} ComEvent;

typedef struct {
  Obj base;
  char *address;
  char *name;
  int connected, ping, autoReconnect, multiThreaded;
  double connectedAt;
  ComEvent *queue;
  int queued;
} Com;

/* Queues an event for the next processEvents, under the lock: shutdown() may close from any thread. */
static void queue(Com *com, int type, const char *format, ...) {
  char text[512] = "";
  if (format) {
    va_list ap;
    va_start(ap, format);
    vsnprintf(text, sizeof text, format, ap);
    va_end(ap);
  }
  pthread_mutex_lock(&lock);
  com->queue = realloc(com->queue, (com->queued + 1) * sizeof *com->queue);
  com->queue[com->queued].type = type;
  com->queue[com->queued++].text = strdup(text);
  pthread_mutex_unlock(&lock);
}

static void destroyCom(Obj *o) {
  Com *com = (Com *) o;
  for (int i = 0; i < com->queued; ++i) free(com->queue[i].text);
  free(com->queue);
  free(com->address);
  free(com->name);
}

static Com *comOf(unsigned id) {
  for (Obj *o = objects; o && id; o = o->next) {
    if (o->isCom && o->comId == id) return (Com *) o;
  }
  return NULL;
}

int stub_online(const Obj *o) {
  pthread_mutex_lock(&lock);
  Com *com = o ? comOf(o->comId) : NULL;
  int online = com && com->connected;
  pthread_mutex_unlock(&lock);
  return online;
}

void stub_process(JNIEnv *env, Obj *o) {
  beginDelivery();
  if (o && o->process && stub_online(o)) o->process(env, o);
  endDelivery();
}

static void disconnect(Com *com) {
  if (!com->connected) return;
  com->connected = 0;
  queue(com, E_CLOSED, NULL);
  queue(com, E_LOG, "Disconnected from %s", com->address);
}

void stub_close_all(void) {
  pthread_mutex_lock(&lock);
  for (Obj *o = objects; o; o = o->next) {
    if (o->isCom) disconnect((Com *) o);
  }
  pthread_mutex_unlock(&lock);
}

static jlong newCom(JNIEnv *env, jstring name) {
  Com *com = (Com *) OBJ(stub_new(sizeof(Com), NULL));
  com->base.isCom = 1;
  com->base.comId = ++lastComId;
  com->base.destroy = destroyCom;
  com->address = strdup("127.0.0.1");
  com->name = stub_string(env, name);
  return PTR(com);
}

#define COM(p) ((Com *) (intptr_t) (p))

JNIFN(jlong, new_1Com_1_1SWIG_10)(JNIEnv *env, jclass c) { return newCom(env, NULL); }
JNIFN(jlong, new_1Com_1_1SWIG_11)(JNIEnv *env, jclass c, jstring name) { return newCom(env, name); }
JNIFN(jlong, new_1Com_1_1SWIG_12)(JNIEnv *env, jclass c, jstring name, jboolean autoDiscovery) { return newCom(env, name); }
JNIFN(jlong, new_1Com_1_1SWIG_13)(JNIEnv *env, jclass c, jstring name, jboolean autoDiscovery, jboolean noInspector) { return newCom(env, name); }
JNIFN(jlong, new_1Com_1_1SWIG_14)(JNIEnv *env, jclass c, jstring name, jboolean autoDiscovery, jboolean noInspector, jboolean realTime) { return newCom(env, name); }
JNIFN(void, delete_1Com)(JNIEnv *env, jclass c, jlong p) { stub_delete(env, p); }
JNIFN(jlong, Com_1id)(JNIEnv *env, jclass c, jlong p, jobject p_) { return newComId(p ? COM(p)->base.comId : 0); }
STUB_DIRECTOR(Com)

static void connectToServer(Com *com) {
  if (!com || com->connected) return;
  if (!*com->address) {
    queue(com, E_ERROR, "Cannot connect: no server address is set");
    return;
  }
  com->connected = 1;
  com->connectedAt = stub_now_ms();
  queue(com, E_CONNECTED, NULL);
  queue(com, E_LOG, "Connected to %s", com->address);
}

/* Both forms connect at once; the events follow with the next processEvents either way. */
JNIFN(void, Com_1connectToServer_1_1SWIG_10)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean async) { connectToServer(COM(p)); }
JNIFN(void, Com_1connectToServer_1_1SWIG_11)(JNIEnv *env, jclass c, jlong p, jobject p_) { connectToServer(COM(p)); }
JNIFN(void, Com_1disconnectFromServer)(JNIEnv *env, jclass c, jlong p, jobject p_) { if (p) disconnect(COM(p)); }
JNIFN(jboolean, Com_1isConnected)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p && COM(p)->connected; }
JNIFN(void, Com_1setAutoReconnectEnabled)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) { if (p) COM(p)->autoReconnect = on; }
JNIFN(void, Com_1setPingEnabled)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) { if (p) COM(p)->ping = on; }
JNIFN(void, Com_1setMultiThreadedSerializationEnabled)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) { if (p) COM(p)->multiThreaded = on; }

JNIFN(void, Com_1setAddress)(JNIEnv *env, jclass c, jlong p, jobject p_, jstring address) {
  if (!p) return;
  free(COM(p)->address);
  COM(p)->address = stub_string(env, address);
}

JNIFN(jstring, Com_1address)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  return (*env)->NewStringUTF(env, p ? COM(p)->address : "");
}

JNIFN(void, Com_1setName)(JNIEnv *env, jclass c, jlong p, jobject p_, jstring name) {
  if (!p) return;
  free(COM(p)->name);
  COM(p)->name = stub_string(env, name);
}

static int isLocal(const Com *com) {
  const char *a = com ? com->address : "";
  return !strncmp(a, "127.", 4) || !strncmp(a, "localhost", 9) || !strncmp(a, "::1", 3) || !strncmp(a, "[::1]", 5);
}

JNIFN(jboolean, Com_1isLocalConnection)(JNIEnv *env, jclass c, jlong p, jobject p_) { return isLocal(COM(p)); }

int stub_local(const Obj *o) {
  pthread_mutex_lock(&lock);
  int local = o && isLocal(comOf(o->comId));
  pthread_mutex_unlock(&lock);
  return local;
}

JNIFN(jlong, Com_1msecsElapsed)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  return p && COM(p)->connected ? (jlong) (stub_now_ms() - COM(p)->connectedAt) : 0;
}

static void processComEvents(JNIEnv *env, Com *com) {
  beginDelivery();
  int n = com->queued;
  ComEvent *events = com->queue;
  com->queue = NULL;
  com->queued = 0;
  for (int i = 0; i < n; ++i) {
    jstring text = events[i].type == E_ERROR || events[i].type == E_LOG ? (*env)->NewStringUTF(env, events[i].text) : NULL;
    if (events[i].type == E_ERROR) STUB_EVENT(env, com, D_Com_errorEvent, {.l = text});
    if (events[i].type == E_CONNECTED) STUB_EVENT(env, com, D_Com_connectedEvent);
    if (events[i].type == E_CLOSED) STUB_EVENT(env, com, D_Com_connectionClosedEvent);
    if (events[i].type == E_LOG) STUB_EVENT(env, com, D_Com_logEvent, {.l = text}, {.i = 1});
    if (text) (*env)->DeleteLocalRef(env, text);
    free(events[i].text);
  }
  free(events);
  if (com->ping && com->connected) {
    /* The round trip to the stand-in robot is a read of its sensors. */
    double start = stub_now_ms();
    stub_sensor("ping", 0, 0);
    STUB_EVENT(env, com, D_Com_pingEvent, {.f = (float) (stub_now_ms() - start)});
  }
  endDelivery();
}

JNIFN(void, Com_1processComEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  if (p) processComEvents(env, COM(p));
}

JNIFN(void, Com_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  if (!p) return;
  Com *com = COM(p);
  beginDelivery();
  processComEvents(env, com);
  /* The devices bound now; one deleted by a callback meanwhile does nothing when processed. */
  int n = 0;
  for (Obj *o = objects; o; o = o->next) n += o->comId == com->base.comId && !o->isCom;
  Obj **bound = malloc((n + 1) * sizeof *bound);
  n = 0;
  for (Obj *o = objects; o; o = o->next) {
    if (o->comId == com->base.comId && !o->isCom) bound[n++] = o;
  }
  for (int i = n - 1; i >= 0 && !(*env)->ExceptionCheck(env); --i) stub_process(env, bound[i]);
  free(bound);
  endDelivery();
}

/* The stand-in robot has no charger or power-button events. */
JNIFN(void, Com_1processChargerEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) {}
JNIFN(void, Com_1processPowerButtonEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) {}

STUB_NOOP_EVENT(Com, errorEvent)
STUB_NOOP_EVENT(Com, connectedEvent)
STUB_NOOP_EVENT(Com, connectionClosedEvent)
STUB_NOOP_EVENT(Com, logEvent)
STUB_NOOP_EVENT(Com, pingEvent)

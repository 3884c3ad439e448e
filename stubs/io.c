/*
 * STAND-IN, not the real native library (see stub.h): inputs, outputs, sensors, power, shutdown
 * and the module functions. The stand-in robot has 8 analog inputs, 8 digital inputs, 8 digital
 * outputs, 2 relays, one bumper, one power output and 9 distance sensors (sensor i heads at i*40
 * degrees). A line for a channel the robot does not have is ignored.
 *
 * The sensors and outputs keys are listed in core.c.
 */
#include "stub.h"

#include <errno.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

#define PI 3.14159265358979323846
#define NUM_DIGITAL_OUTPUTS 8
#define NUM_ANALOG_INPUTS 8
#define NUM_DIGITAL_INPUTS 8
#define NUM_RELAYS 2
#define NUM_DISTANCE_SENSORS 9

static int digitalOutputs[NUM_DIGITAL_OUTPUTS];
static int relays[NUM_RELAYS];
static float powerOutput;
static int shutdowns;

static void writeOutputs(FILE *f) {
  for (int i = 0; i < NUM_DIGITAL_OUTPUTS; ++i) fprintf(f, "digital_output %d %d\n", i, digitalOutputs[i]);
  for (int i = 0; i < NUM_RELAYS; ++i) fprintf(f, "relay %d %d\n", i, relays[i]);
  fprintf(f, "power_output 0 %g\n", powerOutput);
  fprintf(f, "shutdown 0 %d\n", shutdowns);
}

__attribute__((constructor)) static void init(void) {
  stub_add_outputs(writeOutputs);
}

/*
 * Keeps `now` as the last delivered reading and returns 1 when it differs from it, or when the
 * device is fresh. Each process function clears o->fresh before it delivers anything.
 */
static int update(const Obj *o, void *last, const void *now, size_t size) {
  if (!o->fresh && !memcmp(last, now, size)) return 0;
  memcpy(last, now, size);
  return 1;
}

/* Fills values[0..n) from field `field` of the `key i` lines; zeros when o is offline. */
static void readAll(const Obj *o, const char *key, int field, float *values, int n) {
  int online = stub_online(o);
  for (int i = 0; i < n; ++i) values[i] = online ? (float) stub_sensor(key, i, field) : 0;
}

static float readOne(const Obj *o, const char *key, int number, int n, int field) {
  return stub_online(o) && number >= 0 && number < n ? (float) stub_sensor(key, number, field) : 0;
}

/* Copies n floats from the device to a caller's array given by address. */
static void copyOut(jlong to, const float *values, int n) {
  if (to) memcpy((void *) (intptr_t) to, values, n * sizeof *values);
}

/* ---- DigitalOutput ---- */

typedef struct {
  Obj base;
  int number;
} DigitalOutput;

#define DIGITAL_OUTPUT(p) ((DigitalOutput *) OBJ(p))

JNIFN(jlong, new_1DigitalOutput)(JNIEnv *env, jclass c) { return stub_new(sizeof(DigitalOutput), NULL); }
STUB_DEVICE(DigitalOutput)
STUB_DIRECTOR(DigitalOutput)
JNIFN(jlong, DigitalOutput_1numDigitalOutputs)(JNIEnv *env, jclass c) { return NUM_DIGITAL_OUTPUTS; }
JNIFN(void, DigitalOutput_1setOutputNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong number) { if (p) DIGITAL_OUTPUT(p)->number = (int) number; }

JNIFN(void, DigitalOutput_1setValue)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean value) {
  if (!stub_online(OBJ(p)) || DIGITAL_OUTPUT(p)->number < 0 || DIGITAL_OUTPUT(p)->number >= NUM_DIGITAL_OUTPUTS) return;
  digitalOutputs[DIGITAL_OUTPUT(p)->number] = value;
  stub_write_outputs();
}

/* Sets the first min(size, n) of `to` from the caller's int array (not 0: on). */
static void setAll(const Obj *o, int *to, int n, jlong values, jlong size) {
  if (!stub_online(o) || !values) return;
  const int *from = (const int *) (intptr_t) values;
  for (int i = 0; i < n && i < size; ++i) to[i] = from[i] != 0;
  stub_write_outputs();
}

/* ---- DigitalOutputArray ---- */

JNIFN(jlong, new_1DigitalOutputArray)(JNIEnv *env, jclass c) { return stub_new(sizeof(Obj), NULL); }
STUB_DEVICE(DigitalOutputArray)
STUB_DIRECTOR(DigitalOutputArray)
JNIFN(jlong, DigitalOutputArray_1numDigitalOutputs)(JNIEnv *env, jclass c) { return NUM_DIGITAL_OUTPUTS; }

JNIFN(void, DigitalOutputArray_1setValues)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong values, jlong size) {
  setAll(OBJ(p), digitalOutputs, NUM_DIGITAL_OUTPUTS, values, size);
}

/* ---- Relay ---- */

typedef struct {
  Obj base;
  int number;
} Relay;

#define RELAY(p) ((Relay *) OBJ(p))

JNIFN(jlong, new_1Relay)(JNIEnv *env, jclass c) { return stub_new(sizeof(Relay), NULL); }
STUB_DEVICE(Relay)
STUB_DIRECTOR(Relay)
JNIFN(jlong, Relay_1numRelays)(JNIEnv *env, jclass c) { return NUM_RELAYS; }
JNIFN(void, Relay_1setRelayNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong number) { if (p) RELAY(p)->number = (int) number; }

JNIFN(void, Relay_1setValue)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean value) {
  if (!stub_online(OBJ(p)) || RELAY(p)->number < 0 || RELAY(p)->number >= NUM_RELAYS) return;
  relays[RELAY(p)->number] = value;
  stub_write_outputs();
}

/* ---- RelayArray ---- */

JNIFN(jlong, new_1RelayArray)(JNIEnv *env, jclass c) { return stub_new(sizeof(Obj), NULL); }
STUB_DEVICE(RelayArray)
STUB_DIRECTOR(RelayArray)
JNIFN(jlong, RelayArray_1numRelays)(JNIEnv *env, jclass c) { return NUM_RELAYS; }

JNIFN(void, RelayArray_1setValues)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong values, jlong size) {
  setAll(OBJ(p), relays, NUM_RELAYS, values, size);
}

/* ---- PowerOutput ---- */

typedef struct {
  Obj base;
  float current;
} PowerOutput;

static void processPowerOutput(JNIEnv *env, Obj *o) {
  float now = readOne(o, "power_output", 0, 1, 0);
  int changed = update(o, &((PowerOutput *) o)->current, &now, sizeof now);
  o->fresh = 0;
  if (changed) STUB_EVENT(env, o, D_PowerOutput_readingsEvent, {.f = now});
}

JNIFN(jlong, new_1PowerOutput)(JNIEnv *env, jclass c) { return stub_new(sizeof(PowerOutput), processPowerOutput); }
STUB_DEVICE(PowerOutput)
STUB_DIRECTOR(PowerOutput)
STUB_NOOP_EVENT(PowerOutput, readingsEvent)
JNIFN(jfloat, PowerOutput_1current)(JNIEnv *env, jclass c, jlong p, jobject p_) { return readOne(OBJ(p), "power_output", 0, 1, 0); }

JNIFN(void, PowerOutput_1setValue)(JNIEnv *env, jclass c, jlong p, jobject p_, jfloat value) {
  if (!stub_online(OBJ(p))) return;
  powerOutput = value;
  stub_write_outputs();
}

/* ---- AnalogInput ---- */

typedef struct {
  Obj base;
  int number;
  float value;
} AnalogInput;

#define ANALOG_INPUT(p) ((AnalogInput *) OBJ(p))

static float analogValue(const AnalogInput *a) {
  return readOne(&a->base, "analog_input", a->number, NUM_ANALOG_INPUTS, 0);
}

static void processAnalogInput(JNIEnv *env, Obj *o) {
  float now = analogValue((AnalogInput *) o);
  int changed = update(o, &((AnalogInput *) o)->value, &now, sizeof now);
  o->fresh = 0;
  if (changed) STUB_EVENT(env, o, D_AnalogInput_valueChangedEvent, {.f = now});
}

JNIFN(jlong, new_1AnalogInput)(JNIEnv *env, jclass c) { return stub_new(sizeof(AnalogInput), processAnalogInput); }
STUB_DEVICE(AnalogInput)
STUB_DIRECTOR(AnalogInput)
STUB_NOOP_EVENT(AnalogInput, valueChangedEvent)
JNIFN(jlong, AnalogInput_1numAnalogInputs)(JNIEnv *env, jclass c) { return NUM_ANALOG_INPUTS; }
JNIFN(void, AnalogInput_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }
JNIFN(void, AnalogInput_1setInputNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong number) { if (p) ANALOG_INPUT(p)->number = (int) number; }
JNIFN(jfloat, AnalogInput_1value)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? analogValue(ANALOG_INPUT(p)) : 0; }

/* ---- AnalogInputArray ---- */

typedef struct {
  Obj base;
  float values[NUM_ANALOG_INPUTS];
} AnalogInputArray;

static void processAnalogInputArray(JNIEnv *env, Obj *o) {
  AnalogInputArray *a = (AnalogInputArray *) o;
  float now[NUM_ANALOG_INPUTS];
  readAll(o, "analog_input", 0, now, NUM_ANALOG_INPUTS);
  int changed = update(o, a->values, now, sizeof now);
  o->fresh = 0;
  if (changed) STUB_EVENT(env, o, D_AnalogInputArray_valuesChangedEvent, {.j = PTR(a->values)}, {.j = NUM_ANALOG_INPUTS});
}

JNIFN(jlong, new_1AnalogInputArray)(JNIEnv *env, jclass c) { return stub_new(sizeof(AnalogInputArray), processAnalogInputArray); }
STUB_DEVICE(AnalogInputArray)
STUB_DIRECTOR(AnalogInputArray)
STUB_NOOP_EVENT(AnalogInputArray, valuesChangedEvent)
JNIFN(jlong, AnalogInputArray_1numAnalogInputs)(JNIEnv *env, jclass c) { return NUM_ANALOG_INPUTS; }
JNIFN(void, AnalogInputArray_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }

JNIFN(void, AnalogInputArray_1values)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong values) {
  float now[NUM_ANALOG_INPUTS];
  readAll(OBJ(p), "analog_input", 0, now, NUM_ANALOG_INPUTS);
  copyOut(values, now, NUM_ANALOG_INPUTS);
}

/* ---- DigitalInput ---- */

typedef struct {
  Obj base;
  int number;
  jboolean value;
} DigitalInput;

#define DIGITAL_INPUT(p) ((DigitalInput *) OBJ(p))

static jboolean digitalValue(const DigitalInput *d) {
  return readOne(&d->base, "digital_input", d->number, NUM_DIGITAL_INPUTS, 0) != 0;
}

static void processDigitalInput(JNIEnv *env, Obj *o) {
  jboolean now = digitalValue((DigitalInput *) o);
  int changed = update(o, &((DigitalInput *) o)->value, &now, sizeof now);
  o->fresh = 0;
  if (changed) STUB_EVENT(env, o, D_DigitalInput_valueChangedEvent, {.z = now});
}

JNIFN(jlong, new_1DigitalInput)(JNIEnv *env, jclass c) { return stub_new(sizeof(DigitalInput), processDigitalInput); }
STUB_DEVICE(DigitalInput)
STUB_DIRECTOR(DigitalInput)
STUB_NOOP_EVENT(DigitalInput, valueChangedEvent)
JNIFN(jlong, DigitalInput_1numDigitalInputs)(JNIEnv *env, jclass c) { return NUM_DIGITAL_INPUTS; }
JNIFN(void, DigitalInput_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }
JNIFN(void, DigitalInput_1setInputNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong number) { if (p) DIGITAL_INPUT(p)->number = (int) number; }
JNIFN(jboolean, DigitalInput_1value)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? digitalValue(DIGITAL_INPUT(p)) : 0; }

/* ---- DigitalInputArray ---- */

typedef struct {
  Obj base;
  int values[NUM_DIGITAL_INPUTS];
} DigitalInputArray;

static void readDigitalInputs(const Obj *o, int *values) {
  float levels[NUM_DIGITAL_INPUTS];
  readAll(o, "digital_input", 0, levels, NUM_DIGITAL_INPUTS);
  for (int i = 0; i < NUM_DIGITAL_INPUTS; ++i) values[i] = levels[i] != 0;
}

static void processDigitalInputArray(JNIEnv *env, Obj *o) {
  DigitalInputArray *d = (DigitalInputArray *) o;
  int now[NUM_DIGITAL_INPUTS];
  readDigitalInputs(o, now);
  int changed = update(o, d->values, now, sizeof now);
  o->fresh = 0;
  if (changed) STUB_EVENT(env, o, D_DigitalInputArray_valuesChangedEvent, {.j = PTR(d->values)}, {.j = NUM_DIGITAL_INPUTS});
}

JNIFN(jlong, new_1DigitalInputArray)(JNIEnv *env, jclass c) { return stub_new(sizeof(DigitalInputArray), processDigitalInputArray); }
STUB_DEVICE(DigitalInputArray)
STUB_DIRECTOR(DigitalInputArray)
STUB_NOOP_EVENT(DigitalInputArray, valuesChangedEvent)
JNIFN(jlong, DigitalInputArray_1numDigitalInputs)(JNIEnv *env, jclass c) { return NUM_DIGITAL_INPUTS; }
JNIFN(void, DigitalInputArray_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }

JNIFN(void, DigitalInputArray_1values)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong values) {
  int now[NUM_DIGITAL_INPUTS];
  readDigitalInputs(OBJ(p), now);
  if (values) memcpy((void *) (intptr_t) values, now, sizeof now);
}

/* ---- Bumper ---- */

typedef struct {
  Obj base;
  jboolean value;
} Bumper;

static jboolean bumperValue(const Obj *o) {
  return readOne(o, "bumper", 0, 1, 0) != 0;
}

static void processBumper(JNIEnv *env, Obj *o) {
  jboolean now = bumperValue(o);
  int changed = update(o, &((Bumper *) o)->value, &now, sizeof now);
  o->fresh = 0;
  if (changed) STUB_EVENT(env, o, D_Bumper_bumperEvent, {.z = now});
}

JNIFN(jlong, new_1Bumper)(JNIEnv *env, jclass c) { return stub_new(sizeof(Bumper), processBumper); }
STUB_DEVICE(Bumper)
STUB_DIRECTOR(Bumper)
STUB_NOOP_EVENT(Bumper, bumperEvent)
JNIFN(void, Bumper_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }
JNIFN(jboolean, Bumper_1value)(JNIEnv *env, jclass c, jlong p, jobject p_) { return bumperValue(OBJ(p)); }

/* ---- DistanceSensor ---- */

typedef struct {
  Obj base;
  int number;
  float voltage, distance;
} DistanceSensor;

#define DISTANCE_SENSOR(p) ((DistanceSensor *) OBJ(p))

static float distanceField(const DistanceSensor *d, int field) {
  return readOne(&d->base, "distance_sensor", d->number, NUM_DISTANCE_SENSORS, field);
}

static void processDistanceSensor(JNIEnv *env, Obj *o) {
  DistanceSensor *d = (DistanceSensor *) o;
  float voltage = distanceField(d, 0), distance = distanceField(d, 1);
  int voltageChanged = update(o, &d->voltage, &voltage, sizeof voltage);
  int distanceChanged = update(o, &d->distance, &distance, sizeof distance);
  o->fresh = 0;
  if (voltageChanged) STUB_EVENT(env, o, D_DistanceSensor_voltageChangedEvent, {.f = voltage});
  if (distanceChanged) STUB_EVENT(env, o, D_DistanceSensor_distanceChangedEvent, {.f = distance});
}

JNIFN(jlong, new_1DistanceSensor)(JNIEnv *env, jclass c) { return stub_new(sizeof(DistanceSensor), processDistanceSensor); }
STUB_DEVICE(DistanceSensor)
STUB_DIRECTOR(DistanceSensor)
STUB_NOOP_EVENT(DistanceSensor, voltageChangedEvent)
STUB_NOOP_EVENT(DistanceSensor, distanceChangedEvent)
JNIFN(jlong, DistanceSensor_1numDistanceSensors)(JNIEnv *env, jclass c) { return NUM_DISTANCE_SENSORS; }
JNIFN(void, DistanceSensor_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }
JNIFN(void, DistanceSensor_1setSensorNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong number) { if (p) DISTANCE_SENSOR(p)->number = (int) number; }
JNIFN(jfloat, DistanceSensor_1voltage)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? distanceField(DISTANCE_SENSOR(p), 0) : 0; }
JNIFN(jfloat, DistanceSensor_1distance)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? distanceField(DISTANCE_SENSOR(p), 1) : 0; }

/* The heading in degrees: sensor i at i*40. */
JNIFN(jfloat, DistanceSensor_1heading)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  if (!stub_online(OBJ(p))) return 0;
  int number = DISTANCE_SENSOR(p)->number;
  return number >= 0 && number < NUM_DISTANCE_SENSORS ? 40.0f * number : 0;
}

/* ---- DistanceSensorArray ---- */

typedef struct {
  Obj base;
  float voltages[NUM_DISTANCE_SENSORS], distances[NUM_DISTANCE_SENSORS];
} DistanceSensorArray;

#define DISTANCE_SENSOR_ARRAY(p) ((DistanceSensorArray *) OBJ(p))

static void processDistanceSensorArray(JNIEnv *env, Obj *o) {
  DistanceSensorArray *d = (DistanceSensorArray *) o;
  float voltages[NUM_DISTANCE_SENSORS], distances[NUM_DISTANCE_SENSORS];
  readAll(o, "distance_sensor", 0, voltages, NUM_DISTANCE_SENSORS);
  readAll(o, "distance_sensor", 1, distances, NUM_DISTANCE_SENSORS);
  int voltagesChanged = update(o, d->voltages, voltages, sizeof voltages);
  int distancesChanged = update(o, d->distances, distances, sizeof distances);
  o->fresh = 0;
  if (voltagesChanged) STUB_EVENT(env, o, D_DistanceSensorArray_voltagesChangedEvent, {.j = PTR(d->voltages)}, {.j = NUM_DISTANCE_SENSORS});
  if (distancesChanged) STUB_EVENT(env, o, D_DistanceSensorArray_distancesChangedEvent, {.j = PTR(d->distances)}, {.j = NUM_DISTANCE_SENSORS});
}

JNIFN(jlong, new_1DistanceSensorArray)(JNIEnv *env, jclass c) { return stub_new(sizeof(DistanceSensorArray), processDistanceSensorArray); }
STUB_DEVICE(DistanceSensorArray)
STUB_DIRECTOR(DistanceSensorArray)
STUB_NOOP_EVENT(DistanceSensorArray, voltagesChangedEvent)
STUB_NOOP_EVENT(DistanceSensorArray, distancesChangedEvent)
JNIFN(jlong, DistanceSensorArray_1numDistanceSensors)(JNIEnv *env, jclass c) { return NUM_DISTANCE_SENSORS; }
JNIFN(void, DistanceSensorArray_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }

JNIFN(void, DistanceSensorArray_1voltages)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong voltages) {
  float now[NUM_DISTANCE_SENSORS];
  readAll(OBJ(p), "distance_sensor", 0, now, NUM_DISTANCE_SENSORS);
  copyOut(voltages, now, NUM_DISTANCE_SENSORS);
}

JNIFN(void, DistanceSensorArray_1distances)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong distances) {
  float now[NUM_DISTANCE_SENSORS];
  readAll(OBJ(p), "distance_sensor", 1, now, NUM_DISTANCE_SENSORS);
  copyOut(distances, now, NUM_DISTANCE_SENSORS);
}

JNIFN(void, DistanceSensorArray_1headings)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong headings) {
  float now[NUM_DISTANCE_SENSORS];
  for (int i = 0; i < NUM_DISTANCE_SENSORS; ++i) now[i] = stub_online(OBJ(p)) ? 40.0f * i : 0;
  copyOut(headings, now, NUM_DISTANCE_SENSORS);
}

/* ---- PowerManagement ---- */

typedef struct {
  float current, voltage;
  jboolean extPower, batteryLow;
  jint chargers, counter;
  char batteryType[64];
} PowerReadings;

typedef struct {
  Obj base;
  PowerReadings last;
} PowerManagement;

static void readPower(const Obj *o, PowerReadings *r) {
  memset(r, 0, sizeof *r);
  if (!stub_online(o)) return;
  double v[7] = {0};
  stub_sensor_values("power", 0, v, 7);
  r->current = (float) v[0];
  r->voltage = (float) v[1];
  r->extPower = v[2] != 0;
  r->chargers = (jint) v[3];
  stub_sensor_text("power", 0, 4, r->batteryType, sizeof r->batteryType);
  r->batteryLow = v[5] != 0;
  r->counter = (jint) v[6];
}

static void processPowerManagement(JNIEnv *env, Obj *o) {
  PowerReadings now;
  readPower(o, &now);
  int changed = update(o, &((PowerManagement *) o)->last, &now, sizeof now);
  o->fresh = 0;
  if (!changed) return;
  jstring type = (*env)->NewStringUTF(env, now.batteryType);
  STUB_EVENT(env, o, D_PowerManagement_readingsEvent, {.f = now.current}, {.f = now.voltage}, {.z = now.extPower},
             {.i = now.chargers}, {.l = type}, {.z = now.batteryLow}, {.i = now.counter});
  if (type) (*env)->DeleteLocalRef(env, type);
}

JNIFN(jlong, new_1PowerManagement)(JNIEnv *env, jclass c) { return stub_new(sizeof(PowerManagement), processPowerManagement); }
STUB_DEVICE(PowerManagement)
STUB_DIRECTOR(PowerManagement)
STUB_NOOP_EVENT(PowerManagement, readingsEvent)
JNIFN(void, PowerManagement_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }

#define POWER_GETTER(type, name, field) \
  JNIFN(type, PowerManagement_1##name)(JNIEnv *env, jclass c, jlong p, jobject p_) { \
    PowerReadings r; \
    readPower(OBJ(p), &r); \
    return r.field; \
  }
POWER_GETTER(jfloat, current, current)
POWER_GETTER(jfloat, voltage, voltage)
POWER_GETTER(jboolean, ext_1power, extPower)
POWER_GETTER(jint, num_1chargers, chargers)
POWER_GETTER(jboolean, batteryLow, batteryLow)
POWER_GETTER(jint, batteryLowShutdownCounter, counter)

JNIFN(jstring, PowerManagement_1batteryType)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  PowerReadings r;
  readPower(OBJ(p), &r);
  return (*env)->NewStringUTF(env, r.batteryType);
}

/* ---- Shutdown and the module functions ---- */

/* The robot shuts down: every connection closes, and the shutdown is recorded. */
static void shutdownRobot(void) {
  stub_close_all();
  ++shutdowns;
  stub_write_outputs();
}

JNIFN(jlong, new_1Shutdown)(JNIEnv *env, jclass c) { return stub_new(sizeof(Obj), NULL); }
STUB_DEVICE(Shutdown)
JNIFN(void, Shutdown_1shutdown)(JNIEnv *env, jclass c, jlong p, jobject p_) { if (stub_online(OBJ(p))) shutdownRobot(); }
JNIFN(void, shutdown)(JNIEnv *env, jclass c) { shutdownRobot(); }

JNIFN(jfloat, PI_1get)(JNIEnv *env, jclass c) { return (float) PI; }
JNIFN(jfloat, rad2deg)(JNIEnv *env, jclass c, jfloat rad) { return rad * (float) (180 / PI); }
JNIFN(jfloat, deg2rad)(JNIEnv *env, jclass c, jfloat deg) { return deg * (float) (PI / 180); }

JNIFN(void, msleep)(JNIEnv *env, jclass c, jlong ms) {
  if (ms <= 0) return;
  struct timespec t = { ms / 1000, ms % 1000 * 1000000L };
  while (nanosleep(&t, &t) && errno == EINTR) {}
}

/* Returns after a line (or the end) of standard input; reads byte by byte, taking nothing past it. */
JNIFN(void, waitForKey)(JNIEnv *env, jclass c) {
  char ch;
  while (read(0, &ch, 1) == 1 && ch != '\n') {}
}

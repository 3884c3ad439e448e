/*
 * STAND-IN, not the real native library (see stub.h): the electrical gripper, the pneumatics
 * (CompactBHA), the arm (Grappler, GrapplerReadings), localisation (NorthStar, NorthStarReadings),
 * the scanner (LaserRangeFinder, LaserRangeFinderReadings) and RobotinoException.
 *
 * The stand-in's choices:
 * - ElectricalGripper: IsMoving 0, IsOpen 1, IsClosed 2. It moves at once, so open and close set
 *   IsOpen and IsClosed; it starts closed, and IsMoving is only what an offline gripper reads.
 * - CompactBHA: 8 pressures (bar), 2 string pots.
 * - Grappler: 3 servos, numbered 0 to 2 (the axis of setAxis and the index of every array), with
 *   ids 1, 2, 3 on power channels 0, 0, 1; limits cw 0 / ccw 300 degrees, but 60 / 240 for the
 *   third; they start at 150 degrees, speed 0, torque on, both channels powered. A servo reaches
 *   the set angle (clamped to its limits) at once. maxNumServos is 16. Every command taken counts
 *   up the sequence number of the readings. The arm's store button is the sensors line
 *   grappler_store_positions: when its count of presses changes after the Grappler was bound, the
 *   next processEvents delivers storePositionsEvent with the arm's readings. Likewise a torque toggle
 *   made after binding, before the first processEvents or later, comes as toggleTorqueEvent.
 * - NorthStar: every reading (readings() and each processEvents) is a new measurement with the
 *   next sequence number; readingsEvent comes when any field but that number changes.
 * - LaserRangeFinder: 1 scanner of up to 1024 points; fixed angles from -120 to +120 degrees
 *   (angle_min -2.0944, angle_max 2.0944 rad, increment (max - min) / (count - 1)), ranges 0.02 to
 *   5.6 m, scan_time 0.1 s, time_increment scan_time / count, frame_id "laser"; each scan gets the
 *   next seq and stamp = milliseconds. scanEvent comes when ranges or intensities change.
 *
 * The sensors and outputs keys are listed in core.c.
 */
#include "stub.h"

#include <stdlib.h>
#include <string.h>

enum { IS_MOVING, IS_OPEN, IS_CLOSED };
#define NUM_PRESSURES 8
#define NUM_STRING_POTS 2
#define MAX_SERVOS 16
#define NUM_SERVOS 3
#define NUM_CHANNELS 2
#define NUM_LASERS 1
#define MAX_POINTS 1024
#define DEG(d) ((d) * 3.14159265f / 180)

static const int servoIds[NUM_SERVOS] = {1, 2, 3};
static const int servoChannels[NUM_SERVOS] = {0, 0, 1};
static const float cwLimits[NUM_SERVOS] = {0, 0, 60};
static const float ccwLimits[NUM_SERVOS] = {300, 300, 240};

static int gripperState = IS_CLOSED;
static float pressures[NUM_PRESSURES];
static int compressors, waterDrainValve, gripperValves[2];
static float axisAngles[NUM_SERVOS] = {150, 150, 150}, axisSpeeds[NUM_SERVOS];
static int power[NUM_CHANNELS] = {1, 1}, torque = 1;
static unsigned armSequence, torqueToggles;
static unsigned roomId, northStarSequence, laserSequence;
static float ceilingCal;

static void writeOutputs(FILE *f) {
  fprintf(f, "electrical_gripper 0 %d\n", gripperState == IS_OPEN);
  for (int i = 0; i < NUM_PRESSURES; ++i) fprintf(f, "bha_pressure %d %g\n", i, pressures[i]);
  fprintf(f, "bha_compressors 0 %d\nbha_water_drain_valve 0 %d\n", compressors, waterDrainValve);
  for (int i = 0; i < 2; ++i) fprintf(f, "bha_gripper_valve %d %d\n", i + 1, gripperValves[i]);
  for (int i = 0; i < NUM_SERVOS; ++i) fprintf(f, "grappler_axis %d %g %g\n", i, axisAngles[i], axisSpeeds[i]);
  for (int i = 0; i < NUM_CHANNELS; ++i) fprintf(f, "grappler_power %d %d\n", i, power[i]);
  fprintf(f, "grappler_torque 0 %d\nnorth_star 0 %u %g\n", torque, roomId, ceilingCal);
}

__attribute__((constructor)) static void init(void) {
  stub_add_outputs(writeOutputs);
}

/* ---- ElectricalGripper ---- */

typedef struct {
  Obj base;
  int delivered;
} Gripper;

static int gripperReading(const Obj *o) {
  return stub_online(o) ? gripperState : IS_MOVING;
}

static void processGripper(JNIEnv *env, Obj *o) {
  Gripper *g = (Gripper *) o;
  int state = gripperReading(o);
  if (!o->fresh && state == g->delivered) return;
  o->fresh = 0;
  g->delivered = state;
  STUB_EVENT(env, o, D_ElectricalGripper_stateChangedEvent, {.i = state});
}

static void moveGripper(jlong p, int state) {
  if (!stub_online(OBJ(p))) return;
  gripperState = state;
  stub_write_outputs();
}

JNIFN(jint, ElectricalGripper_1IsMoving_1get)(JNIEnv *env, jclass c) { return IS_MOVING; }
JNIFN(jint, ElectricalGripper_1IsOpen_1get)(JNIEnv *env, jclass c) { return IS_OPEN; }
JNIFN(jint, ElectricalGripper_1IsClosed_1get)(JNIEnv *env, jclass c) { return IS_CLOSED; }
JNIFN(jlong, new_1ElectricalGripper)(JNIEnv *env, jclass c) { return stub_new(sizeof(Gripper), processGripper); }
STUB_DEVICE(ElectricalGripper)
STUB_DIRECTOR(ElectricalGripper)
JNIFN(void, ElectricalGripper_1open)(JNIEnv *env, jclass c, jlong p, jobject p_) { moveGripper(p, IS_OPEN); }
JNIFN(void, ElectricalGripper_1close)(JNIEnv *env, jclass c, jlong p, jobject p_) { moveGripper(p, IS_CLOSED); }
JNIFN(jboolean, ElectricalGripper_1isOpened)(JNIEnv *env, jclass c, jlong p, jobject p_) { return gripperReading(OBJ(p)) == IS_OPEN; }
JNIFN(jboolean, ElectricalGripper_1isClosed)(JNIEnv *env, jclass c, jlong p, jobject p_) { return gripperReading(OBJ(p)) == IS_CLOSED; }
STUB_NOOP_EVENT(ElectricalGripper, stateChangedEvent)

/* ---- CompactBHA ---- */

typedef struct {
  float pressures[NUM_PRESSURES], stringPots[NUM_STRING_POTS], foilPot;
  int pressureSensor;
} BhaReading;

typedef struct {
  Obj base;
  BhaReading delivered;
} CompactBHA;

static BhaReading bhaReading(const Obj *o) {
  BhaReading r = {{0}};
  if (!stub_online(o)) return r;
  memcpy(r.pressures, pressures, sizeof pressures);
  for (int i = 0; i < NUM_STRING_POTS; ++i) r.stringPots[i] = stub_sensor("bha_string_pot", i, 0);
  r.foilPot = stub_sensor("bha_foil_pot", 0, 0);
  r.pressureSensor = stub_sensor("bha_pressure_sensor", 0, 0) != 0;
  return r;
}

static void processBha(JNIEnv *env, Obj *o) {
  BhaReading r = bhaReading(o), *d = &((CompactBHA *) o)->delivered;
  int fresh = o->fresh;
  o->fresh = 0;
  if (fresh || memcmp(r.pressures, d->pressures, sizeof r.pressures)) {
    memcpy(d->pressures, r.pressures, sizeof r.pressures);
    STUB_EVENT(env, o, D_CompactBHA_pressuresChangedEvent, {.j = PTR(d->pressures)}, {.j = NUM_PRESSURES});
  }
  if (fresh || r.pressureSensor != d->pressureSensor) {
    d->pressureSensor = r.pressureSensor;
    STUB_EVENT(env, o, D_CompactBHA_pressureSensorChangedEvent, {.z = r.pressureSensor});
  }
  if (fresh || memcmp(r.stringPots, d->stringPots, sizeof r.stringPots)) {
    memcpy(d->stringPots, r.stringPots, sizeof r.stringPots);
    STUB_EVENT(env, o, D_CompactBHA_stringPotsChangedEvent, {.j = PTR(d->stringPots)}, {.j = NUM_STRING_POTS});
  }
  if (fresh || r.foilPot != d->foilPot) {
    d->foilPot = r.foilPot;
    STUB_EVENT(env, o, D_CompactBHA_foilPotChangedEvent, {.f = r.foilPot});
  }
}

/* Sets a commanded flag of the pneumatics when the device is online. */
static void setBhaFlag(jlong p, int *flag, jboolean on) {
  if (!stub_online(OBJ(p))) return;
  *flag = on;
  stub_write_outputs();
}

#define FLOATS(p) ((float *) (intptr_t) (p))

JNIFN(jlong, new_1CompactBHA)(JNIEnv *env, jclass c) { return stub_new(sizeof(CompactBHA), processBha); }
STUB_DEVICE(CompactBHA)
STUB_DIRECTOR(CompactBHA)

JNIFN(void, CompactBHA_1setPressures)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong values) {
  if (!stub_online(OBJ(p)) || !values) return;
  memcpy(pressures, FLOATS(values), sizeof pressures);
  stub_write_outputs();
}

JNIFN(void, CompactBHA_1setCompressorsEnabled)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) { setBhaFlag(p, &compressors, on); }
JNIFN(void, CompactBHA_1setWaterDrainValve)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) { setBhaFlag(p, &waterDrainValve, on); }
JNIFN(void, CompactBHA_1setGripperValve1)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) { setBhaFlag(p, &gripperValves[0], on); }
JNIFN(void, CompactBHA_1setGripperValve2)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) { setBhaFlag(p, &gripperValves[1], on); }

JNIFN(void, CompactBHA_1pressures)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out) {
  BhaReading r = bhaReading(OBJ(p));
  if (out) memcpy(FLOATS(out), r.pressures, sizeof r.pressures);
}

JNIFN(void, CompactBHA_1stringPots)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out) {
  BhaReading r = bhaReading(OBJ(p));
  if (out) memcpy(FLOATS(out), r.stringPots, sizeof r.stringPots);
}

JNIFN(jboolean, CompactBHA_1pressureSensor)(JNIEnv *env, jclass c, jlong p, jobject p_) { return bhaReading(OBJ(p)).pressureSensor; }
JNIFN(jfloat, CompactBHA_1foilPot)(JNIEnv *env, jclass c, jlong p, jobject p_) { return bhaReading(OBJ(p)).foilPot; }
STUB_NOOP_EVENT(CompactBHA, pressuresChangedEvent)
STUB_NOOP_EVENT(CompactBHA, pressureSensorChangedEvent)
STUB_NOOP_EVENT(CompactBHA, stringPotsChangedEvent)
STUB_NOOP_EVENT(CompactBHA, foilPotChangedEvent)

/* ---- GrapplerReadings ---- */

typedef struct {
  float angles[MAX_SERVOS], speeds[MAX_SERVOS];
  int errors[MAX_SERVOS], channels[MAX_SERVOS], ids[MAX_SERVOS];
  float cwAxesLimits[MAX_SERVOS], ccwAxesLimits[MAX_SERVOS];
  unsigned numServos, sequenceNumber;
  int isTorqueEnabled;
} GrapplerReadings;

#define GR(p) ((GrapplerReadings *) (intptr_t) (p))

static jlong copyOf(const void *record, size_t size) {
  void *copy = malloc(size);
  memcpy(copy, record, size);
  return PTR(copy);
}

JNIFN(jlong, GrapplerReadings_1maxNumServos_1get)(JNIEnv *env, jclass c) { return MAX_SERVOS; }
JNIFN(jlong, new_1GrapplerReadings)(JNIEnv *env, jclass c) { return PTR(calloc(1, sizeof(GrapplerReadings))); }
JNIFN(void, delete_1GrapplerReadings)(JNIEnv *env, jclass c, jlong p) { free(GR(p)); }
JNIFN(jboolean, GrapplerReadings_1isEmpty)(JNIEnv *env, jclass c, jlong p, jobject p_) { return !p || GR(p)->numServos == 0; }
JNIFN(void, GrapplerReadings_1clear)(JNIEnv *env, jclass c, jlong p, jobject p_) { if (p) memset(GR(p), 0, sizeof(GrapplerReadings)); }

/* Array fields: set copies at most MAX_SERVOS values of a Java array, get returns MAX_SERVOS. */
#define GR_ARRAY(field, jtype, Type) \
  JNIFN(void, GrapplerReadings_1##field##_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jtype##Array a) { \
    if (!p || !a) return; \
    jsize n = (*env)->GetArrayLength(env, a); \
    (*env)->Get##Type##ArrayRegion(env, a, 0, n < MAX_SERVOS ? n : MAX_SERVOS, (jtype *) GR(p)->field); \
  } \
  JNIFN(jtype##Array, GrapplerReadings_1##field##_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { \
    jtype##Array a = (*env)->New##Type##Array(env, MAX_SERVOS); \
    if (a && p) (*env)->Set##Type##ArrayRegion(env, a, 0, MAX_SERVOS, (jtype *) GR(p)->field); \
    return a; \
  }
GR_ARRAY(angles, jfloat, Float)
GR_ARRAY(speeds, jfloat, Float)
GR_ARRAY(errors, jint, Int)
GR_ARRAY(channels, jint, Int)
GR_ARRAY(ids, jint, Int)
GR_ARRAY(cwAxesLimits, jfloat, Float)
GR_ARRAY(ccwAxesLimits, jfloat, Float)

JNIFN(void, GrapplerReadings_1numServos_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong v) { if (p) GR(p)->numServos = (unsigned) v; }
JNIFN(jlong, GrapplerReadings_1numServos_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? GR(p)->numServos : 0; }
JNIFN(void, GrapplerReadings_1sequenceNumber_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong v) { if (p) GR(p)->sequenceNumber = (unsigned) v; }
JNIFN(jlong, GrapplerReadings_1sequenceNumber_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? GR(p)->sequenceNumber : 0; }
JNIFN(void, GrapplerReadings_1isTorqueEnabled_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean v) { if (p) GR(p)->isTorqueEnabled = v; }
JNIFN(jboolean, GrapplerReadings_1isTorqueEnabled_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p && GR(p)->isTorqueEnabled; }

/* ---- Grappler ---- */

typedef struct {
  Obj base;
  GrapplerReadings info, readings, stored;
  unsigned toggles, presses;
} Grappler;

static unsigned storePresses(void) {
  return (unsigned) stub_sensor("grappler_store_positions", 0, 0);
}

/* The servos' fixed part (info), or with `moving` also their angles, speeds, torque and the sequence number. */
static GrapplerReadings servos(const Obj *o, int moving) {
  GrapplerReadings r = {{0}};
  if (!stub_online(o)) return r;
  r.numServos = NUM_SERVOS;
  for (int i = 0; i < NUM_SERVOS; ++i) {
    r.ids[i] = servoIds[i];
    r.channels[i] = servoChannels[i];
    r.cwAxesLimits[i] = cwLimits[i];
    r.ccwAxesLimits[i] = ccwLimits[i];
    if (moving) {
      r.angles[i] = axisAngles[i];
      r.speeds[i] = axisSpeeds[i];
    }
  }
  if (moving) {
    r.sequenceNumber = armSequence;
    r.isTorqueEnabled = torque;
  }
  return r;
}

static void processGrappler(JNIEnv *env, Obj *o) {
  Grappler *g = (Grappler *) o;
  GrapplerReadings r = servos(o, 1);
  int fresh = o->fresh;
  o->fresh = 0;
  if (fresh) {
    g->info = servos(o, 0);
    STUB_EVENT(env, o, D_Grappler_servoInfoEvent, {.j = PTR(&g->info)});
  }
  if (fresh || memcmp(&r, &g->readings, sizeof r)) {
    g->readings = r;
    STUB_EVENT(env, o, D_Grappler_readingsEvent, {.j = PTR(&g->readings)});
  }
  if (g->toggles != torqueToggles) {
    g->toggles = torqueToggles;
    STUB_EVENT(env, o, D_Grappler_toggleTorqueEvent);
  }
  unsigned presses = storePresses();
  if (g->presses != presses) {
    g->presses = presses;
    g->stored = r;
    STUB_EVENT(env, o, D_Grappler_storePositionsEvent, {.j = PTR(&g->stored)});
  }
}

static void moveAxis(int i, float angle, float speed) {
  axisAngles[i] = angle < cwLimits[i] ? cwLimits[i] : angle > ccwLimits[i] ? ccwLimits[i] : angle;
  axisSpeeds[i] = speed;
}

JNIFN(jlong, new_1Grappler)(JNIEnv *env, jclass c) { return stub_new(sizeof(Grappler), processGrappler); }
STUB_OBJECT(Grappler)

/* The toggles and presses made before binding are taken as seen; those made after are delivered. */
JNIFN(void, Grappler_1setComId)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong id, jobject id_) {
  stub_set_com_id(p, id);
  if (!p) return;
  ((Grappler *) OBJ(p))->toggles = torqueToggles;
  ((Grappler *) OBJ(p))->presses = storePresses();
}

STUB_DIRECTOR(Grappler)
JNIFN(void, Grappler_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }

JNIFN(jboolean, Grappler_1setAxis)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong axis, jfloat angle, jfloat speed) {
  if (!stub_online(OBJ(p)) || axis < 0 || axis >= NUM_SERVOS) return 0;
  moveAxis((int) axis, angle, speed);
  ++armSequence;
  stub_write_outputs();
  return 1;
}

/* Takes numAngles angles (and as many speeds as given; the others keep theirs). */
JNIFN(jboolean, Grappler_1setAxes)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong angles, jlong numAngles, jlong speeds, jlong numSpeeds) {
  if (!stub_online(OBJ(p)) || !angles || numAngles < 0 || numAngles > NUM_SERVOS || numSpeeds < 0 || numSpeeds > NUM_SERVOS) return 0;
  for (int i = 0; i < numAngles; ++i) moveAxis(i, FLOATS(angles)[i], speeds && i < numSpeeds ? FLOATS(speeds)[i] : axisSpeeds[i]);
  ++armSequence;
  stub_write_outputs();
  return 1;
}

JNIFN(jboolean, Grappler_1setPowerEnabled)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong channel, jboolean on) {
  if (!stub_online(OBJ(p)) || channel < 0 || channel >= NUM_CHANNELS) return 0;
  power[channel] = on;
  ++armSequence;
  stub_write_outputs();
  return 1;
}

JNIFN(void, Grappler_1toggleTorque)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  if (!stub_online(OBJ(p))) return;
  torque = !torque;
  ++torqueToggles;
  ++armSequence;
  stub_write_outputs();
}

JNIFN(jlong, Grappler_1readings)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  GrapplerReadings r = servos(OBJ(p), 1);
  return copyOf(&r, sizeof r);
}

JNIFN(jlong, Grappler_1info)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  GrapplerReadings r = servos(OBJ(p), 0);
  return copyOf(&r, sizeof r);
}

STUB_NOOP_EVENT(Grappler, servoInfoEvent)
STUB_NOOP_EVENT(Grappler, readingsEvent)
STUB_NOOP_EVENT(Grappler, storePositionsEvent)
STUB_NOOP_EVENT(Grappler, toggleTorqueEvent)

/* ---- NorthStarReadings ---- */

typedef struct {
  unsigned sequenceNumber, roomId, numSpotsVisible;
  float posX, posY, posTheta;
  unsigned magSpot0, magSpot1;
} NorthStarReadings;

#define NSR(p) ((NorthStarReadings *) (intptr_t) (p))
#define NSR_FIELD(field, jtype, ctype) \
  JNIFN(void, NorthStarReadings_1##field##_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jtype v) { if (p) NSR(p)->field = (ctype) v; } \
  JNIFN(jtype, NorthStarReadings_1##field##_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? NSR(p)->field : 0; }

JNIFN(jlong, new_1NorthStarReadings)(JNIEnv *env, jclass c) { return PTR(calloc(1, sizeof(NorthStarReadings))); }
JNIFN(void, delete_1NorthStarReadings)(JNIEnv *env, jclass c, jlong p) { free(NSR(p)); }
NSR_FIELD(sequenceNumber, jlong, unsigned)
NSR_FIELD(roomId, jlong, unsigned)
NSR_FIELD(numSpotsVisible, jlong, unsigned)
NSR_FIELD(posX, jfloat, float)
NSR_FIELD(posY, jfloat, float)
NSR_FIELD(posTheta, jfloat, float)
NSR_FIELD(magSpot0, jlong, unsigned)
NSR_FIELD(magSpot1, jlong, unsigned)

/* ---- NorthStar ---- */

typedef struct {
  Obj base;
  NorthStarReadings delivered;
} NorthStar;

/* A new measurement, with the next sequence number. */
static NorthStarReadings measure(const Obj *o) {
  NorthStarReadings r = {0};
  if (!stub_online(o)) return r;
  r.sequenceNumber = ++northStarSequence;
  r.roomId = roomId;
  double v[6] = {0};
  stub_sensor_values("north_star", 0, v, 6);
  r.posX = v[0];
  r.posY = v[1];
  r.posTheta = v[2];
  r.numSpotsVisible = (unsigned) v[3];
  r.magSpot0 = (unsigned) v[4];
  r.magSpot1 = (unsigned) v[5];
  return r;
}

static void processNorthStar(JNIEnv *env, Obj *o) {
  NorthStar *n = (NorthStar *) o;
  NorthStarReadings r = measure(o), same = r;
  same.sequenceNumber = n->delivered.sequenceNumber;
  if (!o->fresh && !memcmp(&same, &n->delivered, sizeof same)) return;
  o->fresh = 0;
  n->delivered = r;
  STUB_EVENT(env, o, D_NorthStar_readingsEvent, {.j = PTR(&n->delivered)});
}

static void setNorthStar(jlong p, unsigned room, float cal) {
  if (!stub_online(OBJ(p))) return;
  roomId = room;
  ceilingCal = cal;
  stub_write_outputs();
}

JNIFN(jlong, new_1NorthStar)(JNIEnv *env, jclass c) { return stub_new(sizeof(NorthStar), processNorthStar); }
STUB_DEVICE(NorthStar)
STUB_DIRECTOR(NorthStar)
JNIFN(void, NorthStar_1setRoomId)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong room) { setNorthStar(p, (unsigned) room, ceilingCal); }
JNIFN(void, NorthStar_1setCeilingCal)(JNIEnv *env, jclass c, jlong p, jobject p_, jfloat cal) { setNorthStar(p, roomId, cal); }

JNIFN(jlong, NorthStar_1readings)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  NorthStarReadings r = measure(OBJ(p));
  return copyOf(&r, sizeof r);
}

STUB_NOOP_EVENT(NorthStar, readingsEvent)

/* ---- LaserRangeFinderReadings ---- */

typedef struct {
  unsigned seq, stamp;
  float angle_min, angle_max, angle_increment, time_increment, scan_time, range_min, range_max;
  char *frame_id;
  float *ranges, *intensities;
  unsigned numRanges, numIntensities;
} Scan;

#define SCAN(p) ((Scan *) (intptr_t) (p))

static float *copyFloats(const float *values, unsigned count) {
  float *copy = malloc((count ? count : 1) * sizeof *copy);
  if (values && count) memcpy(copy, values, count * sizeof *copy);
  return copy;
}

/* Makes `to` a deep copy of `from`, freeing what `to` held. */
static void assignScan(Scan *to, const Scan *from) {
  if (to == from) return;
  free(to->frame_id);
  free(to->ranges);
  free(to->intensities);
  *to = *from;
  to->frame_id = strdup(from->frame_id);
  to->ranges = copyFloats(from->ranges, from->numRanges);
  to->intensities = copyFloats(from->intensities, from->numIntensities);
}

static Scan *newScan(const Scan *from) {
  Scan *s = calloc(1, sizeof *s);
  Scan empty = {0, .frame_id = ""};
  assignScan(s, from ? from : &empty);
  return s;
}

static void freeScan(Scan *s) {
  if (!s) return;
  free(s->frame_id);
  free(s->ranges);
  free(s->intensities);
  free(s);
}

static void setValues(float **to, unsigned *count, jlong values, jlong n) {
  free(*to);
  *count = values && n > 0 ? (unsigned) n : 0;
  *to = copyFloats(FLOATS(values), *count);
}

static void getValues(const float *from, unsigned count, jlong out, jlong size) {
  if (out && size > 0) memcpy(FLOATS(out), from, (size < count ? size : count) * sizeof *from);
}

JNIFN(jlong, new_1LaserRangeFinderReadings_1_1SWIG_10)(JNIEnv *env, jclass c) { return PTR(newScan(NULL)); }
JNIFN(jlong, new_1LaserRangeFinderReadings_1_1SWIG_11)(JNIEnv *env, jclass c, jlong from, jobject from_) { return PTR(newScan(SCAN(from))); }
JNIFN(void, delete_1LaserRangeFinderReadings)(JNIEnv *env, jclass c, jlong p) { freeScan(SCAN(p)); }

JNIFN(jlong, LaserRangeFinderReadings_1_1_1assign_1_1)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong from, jobject from_) {
  if (p) {
    Scan empty = {0, .frame_id = ""};
    assignScan(SCAN(p), from ? SCAN(from) : &empty);
  }
  return p;
}

JNIFN(jstring, LaserRangeFinderReadings_1frame_1id)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  return (*env)->NewStringUTF(env, p ? SCAN(p)->frame_id : "");
}

JNIFN(void, LaserRangeFinderReadings_1set_1frame_1id)(JNIEnv *env, jclass c, jlong p, jobject p_, jstring id) {
  if (!p) return;
  free(SCAN(p)->frame_id);
  SCAN(p)->frame_id = stub_string(env, id);
}

JNIFN(void, LaserRangeFinderReadings_1ranges_1_1SWIG_10)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out, jlong size) { if (p) getValues(SCAN(p)->ranges, SCAN(p)->numRanges, out, size); }
JNIFN(void, LaserRangeFinderReadings_1ranges_1_1SWIG_11)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out) { if (p) getValues(SCAN(p)->ranges, SCAN(p)->numRanges, out, SCAN(p)->numRanges); }
JNIFN(void, LaserRangeFinderReadings_1setRanges)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong values, jlong n) { if (p) setValues(&SCAN(p)->ranges, &SCAN(p)->numRanges, values, n); }
JNIFN(jlong, LaserRangeFinderReadings_1numRanges)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? SCAN(p)->numRanges : 0; }
JNIFN(void, LaserRangeFinderReadings_1clearRanges)(JNIEnv *env, jclass c, jlong p, jobject p_) { if (p) setValues(&SCAN(p)->ranges, &SCAN(p)->numRanges, 0, 0); }
JNIFN(void, LaserRangeFinderReadings_1intensities_1_1SWIG_10)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out, jlong size) { if (p) getValues(SCAN(p)->intensities, SCAN(p)->numIntensities, out, size); }
JNIFN(void, LaserRangeFinderReadings_1intensities_1_1SWIG_11)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out) { if (p) getValues(SCAN(p)->intensities, SCAN(p)->numIntensities, out, SCAN(p)->numIntensities); }
JNIFN(void, LaserRangeFinderReadings_1setIntensities)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong values, jlong n) { if (p) setValues(&SCAN(p)->intensities, &SCAN(p)->numIntensities, values, n); }
JNIFN(jlong, LaserRangeFinderReadings_1numIntensities)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? SCAN(p)->numIntensities : 0; }
JNIFN(void, LaserRangeFinderReadings_1clearIntensities)(JNIEnv *env, jclass c, jlong p, jobject p_) { if (p) setValues(&SCAN(p)->intensities, &SCAN(p)->numIntensities, 0, 0); }

/* jname is the field's name as a JNI name ('_' as '_1'). */
#define SCAN_FIELD(jname, field, jtype, ctype) \
  JNIFN(void, LaserRangeFinderReadings_1##jname##_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jtype v) { if (p) SCAN(p)->field = (ctype) v; } \
  JNIFN(jtype, LaserRangeFinderReadings_1##jname##_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? SCAN(p)->field : 0; }
SCAN_FIELD(seq, seq, jlong, unsigned)
SCAN_FIELD(stamp, stamp, jlong, unsigned)
SCAN_FIELD(angle_1min, angle_min, jfloat, float)
SCAN_FIELD(angle_1max, angle_max, jfloat, float)
SCAN_FIELD(angle_1increment, angle_increment, jfloat, float)
SCAN_FIELD(time_1increment, time_increment, jfloat, float)
SCAN_FIELD(scan_1time, scan_time, jfloat, float)
SCAN_FIELD(range_1min, range_min, jfloat, float)
SCAN_FIELD(range_1max, range_max, jfloat, float)

/* ---- LaserRangeFinder ---- */

typedef struct {
  Obj base;
  int number;
  Scan *delivered;
} LaserRangeFinder;

/* Fills values with those of the sensors line `key number`; returns how many it holds. */
static int scanValues(const char *key, int number, float *values) {
  double *read = malloc(MAX_POINTS * sizeof *read);
  int n = stub_sensor_values(key, number, read, MAX_POINTS);
  for (int i = 0; i < n; ++i) values[i] = (float) read[i];
  free(read);
  return n;
}

/* A new scan of the laser of o, empty when it is offline or has no such number. */
static Scan *takeScan(const Obj *o) {
  Scan *s = newScan(NULL);
  int number = o ? ((const LaserRangeFinder *) o)->number : -1;
  if (!stub_online(o) || number < 0 || number >= NUM_LASERS) return s;
  float *values = malloc(MAX_POINTS * sizeof *values);
  setValues(&s->ranges, &s->numRanges, PTR(values), scanValues("laser_ranges", number, values));
  setValues(&s->intensities, &s->numIntensities, PTR(values), scanValues("laser_intensities", number, values));
  free(values);
  free(s->frame_id);
  s->frame_id = strdup("laser");
  s->seq = ++laserSequence;
  s->stamp = (unsigned) stub_now_ms();
  s->angle_min = DEG(-120);
  s->angle_max = DEG(120);
  s->angle_increment = s->numRanges > 1 ? (s->angle_max - s->angle_min) / (s->numRanges - 1) : 0;
  s->scan_time = 0.1f;
  s->time_increment = s->numRanges ? s->scan_time / s->numRanges : 0;
  s->range_min = 0.02f;
  s->range_max = 5.6f;
  return s;
}

static int sameValues(const float *a, unsigned na, const float *b, unsigned nb) {
  return na == nb && (!na || !memcmp(a, b, na * sizeof *a));
}

static void processLaser(JNIEnv *env, Obj *o) {
  LaserRangeFinder *l = (LaserRangeFinder *) o;
  Scan *s = takeScan(o);
  if (!o->fresh && l->delivered && sameValues(s->ranges, s->numRanges, l->delivered->ranges, l->delivered->numRanges)
      && sameValues(s->intensities, s->numIntensities, l->delivered->intensities, l->delivered->numIntensities)) {
    freeScan(s);
    return;
  }
  o->fresh = 0;
  freeScan(l->delivered);
  l->delivered = s;
  STUB_EVENT(env, o, D_LaserRangeFinder_scanEvent, {.j = PTR(s)});
}

static void destroyLaser(Obj *o) {
  freeScan(((LaserRangeFinder *) o)->delivered);
}

JNIFN(jlong, new_1LaserRangeFinder)(JNIEnv *env, jclass c) {
  jlong p = stub_new(sizeof(LaserRangeFinder), processLaser);
  OBJ(p)->destroy = destroyLaser;
  return p;
}

STUB_DEVICE(LaserRangeFinder)
STUB_DIRECTOR(LaserRangeFinder)
JNIFN(jlong, LaserRangeFinder_1numLaserRangeFinders)(JNIEnv *env, jclass c) { return NUM_LASERS; }
JNIFN(void, LaserRangeFinder_1setLaserRangeFinderNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jint number) { if (p) ((LaserRangeFinder *) OBJ(p))->number = number; }
JNIFN(jint, LaserRangeFinder_1laserRangeFinderNumber)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? ((LaserRangeFinder *) OBJ(p))->number : 0; }
JNIFN(jlong, LaserRangeFinder_1readings)(JNIEnv *env, jclass c, jlong p, jobject p_) { return PTR(takeScan(OBJ(p))); }
STUB_NOOP_EVENT(LaserRangeFinder, scanEvent)

/* ---- RobotinoException ---- */

typedef struct {
  char *message;
} RobotinoException;

#define EXC(p) ((RobotinoException *) (intptr_t) (p))

static jlong newException(const char *message) {
  RobotinoException *e = malloc(sizeof *e);
  e->message = strdup(message);
  return PTR(e);
}

JNIFN(jlong, new_1RobotinoException_1_1SWIG_10)(JNIEnv *env, jclass c, jstring message) {
  char *text = stub_string(env, message);
  jlong p = newException(text);
  free(text);
  return p;
}

JNIFN(jlong, new_1RobotinoException_1_1SWIG_11)(JNIEnv *env, jclass c, jlong from) { return newException(from ? EXC(from)->message : ""); }

JNIFN(void, delete_1RobotinoException)(JNIEnv *env, jclass c, jlong p) {
  if (!p) return;
  free(EXC(p)->message);
  free(EXC(p));
}

JNIFN(jstring, RobotinoException_1what)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  return (*env)->NewStringUTF(env, p ? EXC(p)->message : "");
}

/*
 * STAND-IN, not the real native library (see stub.h): driving. OmniDrive, Motor, MotorArray,
 * Odometry and EncoderInput on the one simulated robot.
 *
 * The robot has NUM_MOTORS = 4 motors: 0, 1 and 2 drive the wheels, 3 is a spare motor that no
 * wheel uses. Its fixed drive layout (getDriveLayout, driveLayoutChangedEvent): driveX = driveY = 0
 * (the drive's centre is the robot's), driveTheta = pi/6, driveRadius = 0.125 m,
 * driveWheelCount = 3; wheel i sits at angle a = driveTheta + i*2*pi/3, driveRadius from the centre,
 * and is turned by motor i.
 *
 * Units: body velocity vx, vy in m/s (robot frame), omega in rad/s; a motor's speed is the rolling
 * speed of its wheel in mm/s and its position the distance rolled in mm (an int, rounded). OmniDrive
 * setVelocity sets wheel i's set point to 1000 * (-sin(a)*vx + cos(a)*vy + driveRadius*omega); Motor
 * and MotorArray set single motors. A motor's actual velocity is its set point (brake and PID are
 * kept, but do not change the motion).
 *
 * Time: the robot's state advances to stub_now_ms() whenever it is read or commanded: each motor's
 * position += velocity * dt (s); the body velocity follows from the three drive motors' velocities
 * (the inverse of the formula above, rounded to 1e-9), and the odometry pose (x, y in m, phi in
 * rad, wrapped to [-pi, pi] as it turns) is integrated from it in the world frame. Odometry's
 * sequence number (readings' timestamp, the last value of readingsEvent) counts the changes of the
 * pose: each advance that moved it, and each set. set ignores resetMap and returns whether it was
 * taken. The localisation's map is the sensors lines odometry_map_frame and odometry_map_pixel:
 * the first processEvents after binding delivers what they hold (mapFrameCoordinatesEvent,
 * mapImagePixelCoordinatesEvent), later ones deliver a line when it changed; no line, no event.
 * The encoder's position and velocity are what was set; they do not advance.
 *
 * The sensors and outputs keys are listed in core.c.
 */
#include "stub.h"

#include <math.h>
#include <string.h>

#ifndef M_PI
#define M_PI 3.14159265358979323846
#endif
#define NUM_MOTORS 4
#define WHEELS 3
#define DRIVE_THETA (M_PI / 6)
#define DRIVE_RADIUS 0.125

typedef struct {
  float setPoint;
  double position;
  int brake;
  float kp, ki, kd;
} MotorState;

static MotorState motors[NUM_MOTORS];
static float driveCommand[3];
static double pose[3], poseSet[3];
static unsigned sequence;
static int encoderPosition, encoderVelocity;
static double lastMs;

static void writeOutputs(FILE *f) {
  fprintf(f, "omni_drive 0 %g %g %g\n", driveCommand[0], driveCommand[1], driveCommand[2]);
  for (int i = 0; i < NUM_MOTORS; ++i) {
    MotorState *m = &motors[i];
    fprintf(f, "motor %d %g %d %g %g %g\n", i, m->setPoint, m->brake, m->kp, m->ki, m->kd);
  }
  fprintf(f, "odometry 0 %g %g %g\n", poseSet[0], poseSet[1], poseSet[2]);
  fprintf(f, "encoder_input 0 %d %d\n", encoderPosition, encoderVelocity);
}

__attribute__((constructor)) static void init(void) {
  stub_add_outputs(writeOutputs);
}

static double wheelAngle(int i) {
  return DRIVE_THETA + i * 2 * M_PI / WHEELS;
}

/* The body velocity (vx, vy, omega) that the drive motors' velocities make. */
static void bodyVelocity(double v[3]) {
  v[0] = v[1] = v[2] = 0;
  for (int i = 0; i < WHEELS; ++i) {
    double w = motors[i].setPoint / 1000.0;
    v[0] -= 2.0 / WHEELS * sin(wheelAngle(i)) * w;
    v[1] += 2.0 / WHEELS * cos(wheelAngle(i)) * w;
    v[2] += w / (WHEELS * DRIVE_RADIUS);
  }
  /* Rounded, so that the round-off of the wheel angles does not show as motion. */
  for (int k = 0; k < 3; ++k) v[k] = round(v[k] * 1e9) / 1e9;
}

/* Moves the robot on to now. */
static void advance(void) {
  double now = stub_now_ms();
  double dt = lastMs ? (now - lastMs) / 1000 : 0;
  lastMs = now;
  if (dt <= 0) return;
  for (int i = 0; i < NUM_MOTORS; ++i) motors[i].position += motors[i].setPoint * dt;
  double v[3];
  bodyVelocity(v);
  if (!v[0] && !v[1] && !v[2]) return;
  /* The exact arc: along the mean heading, shortened to the chord by sin(h) / h. */
  double h = v[2] * dt / 2, chord = h ? sin(h) / h * dt : dt, phi = pose[2] + h;
  pose[0] += (v[0] * cos(phi) - v[1] * sin(phi)) * chord;
  pose[1] += (v[0] * sin(phi) + v[1] * cos(phi)) * chord;
  pose[2] = remainder(pose[2] + v[2] * dt, 2 * M_PI);
  ++sequence;
}

/* The readings of motor i, advanced to now: velocity, position, current. */
static void motorReadings(int i, float *velocity, int *position, float *current) {
  advance();
  *velocity = motors[i].setPoint;
  *position = (int) lround(motors[i].position);
  *current = (float) stub_sensor("motor_current", i, 0);
}

/* ---- OmniDrive ---- */

typedef struct {
  Obj base;
} OmniDrive;

static void processOmniDrive(JNIEnv *env, Obj *o) {
  /* The layout is fixed, so it is delivered only after binding. */
  if (!o->fresh) return;
  o->fresh = 0;
  STUB_EVENT(env, o, D_OmniDrive_driveLayoutChangedEvent, {.d = 0}, {.d = 0}, {.d = DRIVE_THETA}, {.d = DRIVE_RADIUS}, {.d = WHEELS});
}

JNIFN(jlong, new_1OmniDrive)(JNIEnv *env, jclass c) { return stub_new(sizeof(OmniDrive), processOmniDrive); }
STUB_DEVICE(OmniDrive)
STUB_DIRECTOR(OmniDrive)
STUB_NOOP_EVENT(OmniDrive, driveLayoutChangedEvent)

JNIFN(void, OmniDrive_1setVelocity)(JNIEnv *env, jclass c, jlong p, jobject p_, jfloat vx, jfloat vy, jfloat omega) {
  if (!stub_online(OBJ(p))) return;
  advance();
  driveCommand[0] = vx;
  driveCommand[1] = vy;
  driveCommand[2] = omega;
  for (int i = 0; i < WHEELS; ++i) {
    double a = wheelAngle(i);
    motors[i].setPoint = (float) (1000 * (-sin(a) * vx + cos(a) * vy + DRIVE_RADIUS * omega));
  }
  stub_write_outputs();
}

JNIFN(void, OmniDrive_1getDriveLayout)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong x, jlong y, jlong theta, jlong radius, jlong count) {
  int on = stub_online(OBJ(p));
  double values[5] = {0, 0, on ? DRIVE_THETA : 0, on ? DRIVE_RADIUS : 0, on ? WHEELS : 0};
  jlong out[5] = {x, y, theta, radius, count};
  for (int i = 0; i < 5; ++i) {
    if (out[i]) *(double *) (intptr_t) out[i] = values[i];
  }
}

/* ---- Motor ---- */

typedef struct {
  Obj base;
  int number;
  float velocity, current;
  int position;
} Motor;

#define MOTOR(p) ((Motor *) OBJ(p))

/* The motor state of a Motor that is online and has a valid number, or NULL. */
static MotorState *motorOf(jlong p) {
  if (!stub_online(OBJ(p)) || MOTOR(p)->number < 0 || MOTOR(p)->number >= NUM_MOTORS) return NULL;
  return &motors[MOTOR(p)->number];
}

static void processMotor(JNIEnv *env, Obj *o) {
  Motor *m = (Motor *) o;
  if (m->number < 0 || m->number >= NUM_MOTORS) return;
  float velocity, current;
  int position;
  motorReadings(m->number, &velocity, &position, &current);
  if (!o->fresh && velocity == m->velocity && position == m->position && current == m->current) return;
  o->fresh = 0;
  m->velocity = velocity;
  m->position = position;
  m->current = current;
  STUB_EVENT(env, o, D_Motor_motorReadingsChanged, {.f = velocity}, {.i = position}, {.f = current});
}

JNIFN(jlong, new_1Motor)(JNIEnv *env, jclass c) { return stub_new(sizeof(Motor), processMotor); }
STUB_DEVICE(Motor)
STUB_DIRECTOR(Motor)
STUB_NOOP_EVENT(Motor, motorReadingsChanged)
JNIFN(jlong, Motor_1numMotors)(JNIEnv *env, jclass c) { return NUM_MOTORS; }
JNIFN(void, Motor_1setMotorNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong number) { if (p) MOTOR(p)->number = (int) number; }

JNIFN(void, Motor_1setSpeedSetPoint)(JNIEnv *env, jclass c, jlong p, jobject p_, jfloat speed) {
  MotorState *m = motorOf(p);
  if (!m) return;
  advance();
  m->setPoint = speed;
  stub_write_outputs();
}

JNIFN(void, Motor_1resetPosition)(JNIEnv *env, jclass c, jlong p, jobject p_, jint position) {
  MotorState *m = motorOf(p);
  if (!m) return;
  advance();
  m->position = position;
  stub_write_outputs();
}

JNIFN(void, Motor_1setBrake)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean brake) {
  MotorState *m = motorOf(p);
  if (!m) return;
  m->brake = brake;
  stub_write_outputs();
}

JNIFN(void, Motor_1setPID)(JNIEnv *env, jclass c, jlong p, jobject p_, jfloat kp, jfloat ki, jfloat kd) {
  MotorState *m = motorOf(p);
  if (!m) return;
  m->kp = kp;
  m->ki = ki;
  m->kd = kd;
  stub_write_outputs();
}

JNIFN(jfloat, Motor_1actualVelocity)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  float velocity = 0, current;
  int position;
  if (motorOf(p)) motorReadings(MOTOR(p)->number, &velocity, &position, &current);
  return velocity;
}

JNIFN(jint, Motor_1actualPosition)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  float velocity, current;
  int position = 0;
  if (motorOf(p)) motorReadings(MOTOR(p)->number, &velocity, &position, &current);
  return position;
}

JNIFN(jfloat, Motor_1motorCurrent)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  float velocity, current = 0;
  int position;
  if (motorOf(p)) motorReadings(MOTOR(p)->number, &velocity, &position, &current);
  return current;
}

/* ---- MotorArray ---- */

typedef struct {
  Obj base;
  /* What was delivered last; the events pass these arrays. */
  float velocities[NUM_MOTORS], currents[NUM_MOTORS];
  int positions[NUM_MOTORS];
} MotorArray;

static void motorArrayReadings(float *velocities, int *positions, float *currents) {
  for (int i = 0; i < NUM_MOTORS; ++i) motorReadings(i, &velocities[i], &positions[i], &currents[i]);
}

static void processMotorArray(JNIEnv *env, Obj *o) {
  MotorArray *a = (MotorArray *) o;
  float velocities[NUM_MOTORS], currents[NUM_MOTORS];
  int positions[NUM_MOTORS];
  int fresh = o->fresh;
  o->fresh = 0;
  motorArrayReadings(velocities, positions, currents);
  if (fresh || memcmp(velocities, a->velocities, sizeof velocities)) {
    memcpy(a->velocities, velocities, sizeof velocities);
    STUB_EVENT(env, o, D_MotorArray_velocitiesChangedEvent, {.j = PTR(a->velocities)}, {.j = NUM_MOTORS});
  }
  if (fresh || memcmp(positions, a->positions, sizeof positions)) {
    memcpy(a->positions, positions, sizeof positions);
    STUB_EVENT(env, o, D_MotorArray_positionsChangedEvent, {.j = PTR(a->positions)}, {.j = NUM_MOTORS});
  }
  if (fresh || memcmp(currents, a->currents, sizeof currents)) {
    memcpy(a->currents, currents, sizeof currents);
    STUB_EVENT(env, o, D_MotorArray_currentsChangedEvent, {.j = PTR(a->currents)}, {.j = NUM_MOTORS});
  }
}

JNIFN(jlong, new_1MotorArray)(JNIEnv *env, jclass c) { return stub_new(sizeof(MotorArray), processMotorArray); }
STUB_DEVICE(MotorArray)
STUB_DIRECTOR(MotorArray)
STUB_NOOP_EVENT(MotorArray, velocitiesChangedEvent)
STUB_NOOP_EVENT(MotorArray, positionsChangedEvent)
STUB_NOOP_EVENT(MotorArray, currentsChangedEvent)
JNIFN(jlong, MotorArray_1numMotors)(JNIEnv *env, jclass c) { return NUM_MOTORS; }

JNIFN(void, MotorArray_1setSpeedSetPoints)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong sp, jlong count) {
  if (!stub_online(OBJ(p)) || !sp) return;
  advance();
  const float *speeds = (const float *) (intptr_t) sp;
  for (int i = 0; i < NUM_MOTORS && i < count; ++i) motors[i].setPoint = speeds[i];
  stub_write_outputs();
}

/* Fills out (NUM_MOTORS values) with one of the readings: 0 velocities, 1 positions, 2 currents. */
static void motorArrayRead(jlong p, jlong out, int which) {
  float velocities[NUM_MOTORS] = {0}, currents[NUM_MOTORS] = {0};
  int positions[NUM_MOTORS] = {0};
  if (!out) return;
  if (stub_online(OBJ(p))) motorArrayReadings(velocities, positions, currents);
  void *from = which == 0 ? (void *) velocities : which == 1 ? (void *) positions : (void *) currents;
  memcpy((void *) (intptr_t) out, from, sizeof velocities); /* an int is as big as a float */
}

JNIFN(void, MotorArray_1actualVelocities)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out) { motorArrayRead(p, out, 0); }
JNIFN(void, MotorArray_1actualPositions)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out) { motorArrayRead(p, out, 1); }
JNIFN(void, MotorArray_1motorCurrents)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong out) { motorArrayRead(p, out, 2); }

/* ---- Odometry ---- */

/* A map line's values (x y phi, or x y scale) as last read, and how many it held. */
typedef struct {
  double values[3];
  int count;
} MapLine;

typedef struct {
  Obj base;
  double pose[3];
  float velocity[3];
  MapLine mapFrame, mapPixel;
} Odometry;

/* Reads the sensors line `key 0` into *line; true when it is there and, unless fresh, changed. */
static int mapLineChanged(const char *key, MapLine *line, int fresh) {
  double values[3] = {0};
  int count = stub_sensor_values(key, 0, values, 3);
  int changed = count && (fresh || count != line->count || memcmp(values, line->values, sizeof values));
  memcpy(line->values, values, sizeof values);
  line->count = count;
  return changed;
}

static void processOdometry(JNIEnv *env, Obj *o) {
  Odometry *od = (Odometry *) o;
  int fresh = o->fresh;
  o->fresh = 0;
  advance();
  double v[3];
  bodyVelocity(v);
  float velocity[3] = {(float) v[0], (float) v[1], (float) v[2]};
  if (fresh || memcmp(pose, od->pose, sizeof pose) || memcmp(velocity, od->velocity, sizeof velocity)) {
    memcpy(od->pose, pose, sizeof pose);
    memcpy(od->velocity, velocity, sizeof velocity);
    STUB_EVENT(env, o, D_Odometry_readingsEvent, {.d = pose[0]}, {.d = pose[1]}, {.d = pose[2]},
        {.f = velocity[0]}, {.f = velocity[1]}, {.f = velocity[2]}, {.j = sequence});
  }
  double *frame = od->mapFrame.values, *pixel = od->mapPixel.values;
  if (mapLineChanged("odometry_map_frame", &od->mapFrame, fresh)) {
    STUB_EVENT(env, o, D_Odometry_mapFrameCoordinatesEvent, {.d = frame[0]}, {.d = frame[1]}, {.d = frame[2]});
  }
  if (mapLineChanged("odometry_map_pixel", &od->mapPixel, fresh)) {
    STUB_EVENT(env, o, D_Odometry_mapImagePixelCoordinatesEvent, {.i = (int) pixel[0]}, {.i = (int) pixel[1]}, {.d = pixel[2]});
  }
}

JNIFN(jlong, new_1Odometry)(JNIEnv *env, jclass c) { return stub_new(sizeof(Odometry), processOdometry); }
STUB_DEVICE(Odometry)
STUB_DIRECTOR(Odometry)
STUB_NOOP_EVENT(Odometry, readingsEvent)
STUB_NOOP_EVENT(Odometry, mapFrameCoordinatesEvent)
STUB_NOOP_EVENT(Odometry, mapImagePixelCoordinatesEvent)

static void odometryReadings(jlong p, jlong x, jlong y, jlong phi, jlong timestamp) {
  int on = stub_online(OBJ(p));
  if (on) advance();
  jlong out[3] = {x, y, phi};
  for (int i = 0; i < 3; ++i) {
    if (out[i]) *(double *) (intptr_t) out[i] = on ? pose[i] : 0;
  }
  if (timestamp) *(unsigned *) (intptr_t) timestamp = on ? sequence : 0;
}

JNIFN(void, Odometry_1readings_1_1SWIG_10)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong x, jlong y, jlong phi, jlong timestamp) { odometryReadings(p, x, y, phi, timestamp); }
JNIFN(void, Odometry_1readings_1_1SWIG_11)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong x, jlong y, jlong phi) { odometryReadings(p, x, y, phi, 0); }

static jboolean setOdometry(jlong p, double x, double y, double phi) {
  if (!stub_online(OBJ(p))) return JNI_FALSE;
  advance();
  pose[0] = poseSet[0] = x;
  pose[1] = poseSet[1] = y;
  pose[2] = poseSet[2] = phi;
  ++sequence;
  stub_write_outputs();
  return JNI_TRUE;
}

JNIFN(jboolean, Odometry_1set_1_1SWIG_10)(JNIEnv *env, jclass c, jlong p, jobject p_, jdouble x, jdouble y, jdouble phi, jboolean resetMap) { return setOdometry(p, x, y, phi); }
JNIFN(jboolean, Odometry_1set_1_1SWIG_11)(JNIEnv *env, jclass c, jlong p, jobject p_, jdouble x, jdouble y, jdouble phi) { return setOdometry(p, x, y, phi); }

/* ---- EncoderInput ---- */

typedef struct {
  Obj base;
  int velocity, position;
  float current;
} EncoderInput;

static void processEncoderInput(JNIEnv *env, Obj *o) {
  EncoderInput *e = (EncoderInput *) o;
  float current = (float) stub_sensor("encoder_input_current", 0, 0);
  if (!o->fresh && e->velocity == encoderVelocity && e->position == encoderPosition && e->current == current) return;
  o->fresh = 0;
  e->velocity = encoderVelocity;
  e->position = encoderPosition;
  e->current = current;
  STUB_EVENT(env, o, D_EncoderInput_readingsChangedEvent, {.i = e->velocity}, {.i = e->position}, {.f = current});
}

JNIFN(jlong, new_1EncoderInput)(JNIEnv *env, jclass c) { return stub_new(sizeof(EncoderInput), processEncoderInput); }
STUB_DEVICE(EncoderInput)
STUB_DIRECTOR(EncoderInput)
STUB_NOOP_EVENT(EncoderInput, readingsChangedEvent)

static void setEncoder(jlong p, int position, int velocity, int setVelocity) {
  if (!stub_online(OBJ(p))) return;
  encoderPosition = position;
  if (setVelocity) encoderVelocity = velocity;
  stub_write_outputs();
}

JNIFN(void, EncoderInput_1resetPosition)(JNIEnv *env, jclass c, jlong p, jobject p_, jint position) { setEncoder(p, position, 0, 0); }
JNIFN(void, EncoderInput_1setPosition)(JNIEnv *env, jclass c, jlong p, jobject p_, jint position, jint velocity) { setEncoder(p, position, velocity, 1); }
JNIFN(jint, EncoderInput_1position)(JNIEnv *env, jclass c, jlong p, jobject p_) { return stub_online(OBJ(p)) ? encoderPosition : 0; }
JNIFN(jint, EncoderInput_1velocity)(JNIEnv *env, jclass c, jlong p, jobject p_) { return stub_online(OBJ(p)) ? encoderVelocity : 0; }

JNIFN(void, EncoderInput_1setVelocity)(JNIEnv *env, jclass c, jlong p, jobject p_, jint velocity) {
  if (!stub_online(OBJ(p))) return;
  encoderVelocity = velocity;
  stub_write_outputs();
}

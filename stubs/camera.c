/*
 * STAND-IN, not the real native library (see stub.h): CameraFormat, CameraCapabilities, Camera and
 * Kinect (the depth camera).
 *
 * The sensors and outputs keys are listed in core.c.
 *
 * The robot has NUM_CAMERAS cameras and NUM_KINECTS kinects; their format, settings, BGR, tilt and
 * LED are the robot's, shared by every proxy with the same number. A camera starts at 320 x 240
 * "mjpg" with every setting 0; setFormat takes sizes from 1 to MAX_SIZE. A frame has 3 bytes per
 * pixel, rows 3 * width bytes apart, and every pixel is red = brightness, green = brightness / 2,
 * blue = 255 - brightness (brightness clamped to 0..255); with BGR the red and blue bytes swap.
 * Camera.processEvents takes a frame and delivers it. Polling without processEvents works too:
 * isNewImageAvailable takes a new frame when the device has none or the caller's counter already
 * names the latest (the camera always has a new frame ready), writes the latest frame's number to
 * the counter and returns true; getImage copies the latest frame (taking one if there is none).
 * Kinect frames, delivered on every processEvents: depth DEPTH_WIDTH x DEPTH_HEIGHT, video
 * VIDEO_WIDTH x VIDEO_HEIGHT, whatever the format numbers (kept and passed on as `format`).
 */
#include "stub.h"

#include <ctype.h>
#include <stdlib.h>
#include <string.h>

#define NUM_CAMERAS 2
#define NUM_KINECTS 1
#define MAX_SIZE 4096
#define DEPTH_WIDTH 320
#define DEPTH_HEIGHT 240
#define VIDEO_WIDTH 640
#define VIDEO_HEIGHT 480
#define MAX_TILT 30.0

/* The camera settings, in the order of the capability flags and of the camera_settings line. */
enum {
  S_BRIGHTNESS, S_CONTRAST, S_SATURATION, S_AUTO_WHITE_BALANCE, S_GAIN, S_WHITE_BALANCE_TEMPERATURE,
  S_BACKLIGHT_COMPENSATION, S_AUTO_EXPOSURE, S_EXPOSURE, S_AUTO_FOCUS, S_FOCUS, S_SHARPNESS, NUM_SETTINGS
};

static const double homography[9] = {1, 0, 0, 0, 1, 0, 0, 0, 1};

static const char *text(const char *s) {
  return s ? s : "";
}

static jbyteArray byteArray(JNIEnv *env, const unsigned char *data, jsize size) {
  jbyteArray a = (*env)->NewByteArray(env, size);
  if (a) (*env)->SetByteArrayRegion(env, a, 0, size, (const jbyte *) data);
  return a;
}

/* Fills a frame of 3 bytes per pixel with one colour, red first (blue first with bgr). */
static void fillFrame(unsigned char *data, size_t size, int red, int green, int blue, int bgr) {
  for (size_t i = 0; i + 2 < size; i += 3) {
    data[i] = bgr ? blue : red;
    data[i + 1] = green;
    data[i + 2] = bgr ? red : blue;
  }
}

/* ---- CameraFormat ---- */

typedef struct {
  unsigned width, height;
  char *name;
} Format;

#define FORMAT(p) ((Format *) (intptr_t) (p))

static void formatSet(Format *f, unsigned width, unsigned height, const char *name) {
  char *copy = strdup(text(name));
  free(f->name);
  f->name = copy;
  f->width = width;
  f->height = height;
}

static void formatCopy(Format *to, const Format *from) {
  if (from) formatSet(to, from->width, from->height, from->name);
  else formatSet(to, 0, 0, "");
}

static jlong newFormat(const Format *from) {
  Format *f = calloc(1, sizeof *f);
  formatCopy(f, from);
  return PTR(f);
}

JNIFN(jlong, new_1CameraFormat_1_1SWIG_10)(JNIEnv *env, jclass c) { return newFormat(NULL); }

JNIFN(jlong, new_1CameraFormat_1_1SWIG_11)(JNIEnv *env, jclass c, jlong width, jlong height, jstring name) {
  Format f = {(unsigned) width, (unsigned) height, stub_string(env, name)};
  jlong p = newFormat(&f);
  free(f.name);
  return p;
}

JNIFN(jlong, new_1CameraFormat_1_1SWIG_12)(JNIEnv *env, jclass c, jlong other, jobject other_) { return newFormat(FORMAT(other)); }

JNIFN(void, delete_1CameraFormat)(JNIEnv *env, jclass c, jlong p) {
  if (!p) return;
  free(FORMAT(p)->name);
  free(FORMAT(p));
}

JNIFN(jlong, CameraFormat_1_1_1assign_1_1)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong other, jobject other_) {
  if (p && p != other) formatCopy(FORMAT(p), FORMAT(other));
  return p;
}

JNIFN(void, CameraFormat_1setName)(JNIEnv *env, jclass c, jlong p, jobject p_, jstring name) {
  if (!p) return;
  free(FORMAT(p)->name);
  FORMAT(p)->name = stub_string(env, name);
}

JNIFN(jstring, CameraFormat_1name)(JNIEnv *env, jclass c, jlong p, jobject p_) { return (*env)->NewStringUTF(env, p ? text(FORMAT(p)->name) : ""); }
JNIFN(void, CameraFormat_1width_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong v) { if (p) FORMAT(p)->width = (unsigned) v; }
JNIFN(jlong, CameraFormat_1width_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? FORMAT(p)->width : 0; }
JNIFN(void, CameraFormat_1height_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong v) { if (p) FORMAT(p)->height = (unsigned) v; }
JNIFN(jlong, CameraFormat_1height_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? FORMAT(p)->height : 0; }

/* ---- CameraCapabilities ---- */

typedef struct {
  char *name;
  Format *formats;
  int numFormats;
  jboolean flags[NUM_SETTINGS];
} Caps;

#define CAPS(p) ((Caps *) (intptr_t) (p))

static void capsClear(Caps *c) {
  for (int i = 0; i < c->numFormats; ++i) free(c->formats[i].name);
  free(c->formats);
  free(c->name);
  memset(c, 0, sizeof *c);
}

static void capsAdd(Caps *c, const Format *f) {
  c->formats = realloc(c->formats, (c->numFormats + 1) * sizeof *c->formats);
  c->formats[c->numFormats].name = NULL;
  formatCopy(&c->formats[c->numFormats++], f);
}

static void capsCopy(Caps *to, const Caps *from) {
  if (to == from) return;
  capsClear(to);
  if (!from) return;
  to->name = strdup(text(from->name));
  for (int i = 0; i < from->numFormats; ++i) capsAdd(to, &from->formats[i]);
  memcpy(to->flags, from->flags, sizeof to->flags);
}

/* The stand-in camera: fixed focus, so only focus and auto focus are not supported. */
static void standInCaps(Caps *c) {
  static const Format formats[] = {{320, 240, "mjpg"}, {640, 480, "mjpg"}, {640, 480, "yuyv"}};
  capsClear(c);
  c->name = strdup("stand-in camera");
  for (int i = 0; i < 3; ++i) capsAdd(c, &formats[i]);
  for (int i = 0; i < NUM_SETTINGS; ++i) c->flags[i] = i != S_AUTO_FOCUS && i != S_FOCUS;
}

static jlong newCaps(const Caps *from) {
  Caps *c = calloc(1, sizeof *c);
  capsCopy(c, from);
  return PTR(c);
}

JNIFN(jlong, new_1CameraCapabilities_1_1SWIG_10)(JNIEnv *env, jclass c) { return newCaps(NULL); }
JNIFN(jlong, new_1CameraCapabilities_1_1SWIG_11)(JNIEnv *env, jclass c, jlong other, jobject other_) { return newCaps(CAPS(other)); }

JNIFN(void, delete_1CameraCapabilities)(JNIEnv *env, jclass c, jlong p) {
  if (!p) return;
  capsClear(CAPS(p));
  free(CAPS(p));
}

JNIFN(jlong, CameraCapabilities_1_1_1assign_1_1)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong other, jobject other_) {
  if (p) capsCopy(CAPS(p), CAPS(other));
  return p;
}

JNIFN(void, CameraCapabilities_1setName)(JNIEnv *env, jclass c, jlong p, jobject p_, jstring name) {
  if (!p) return;
  free(CAPS(p)->name);
  CAPS(p)->name = stub_string(env, name);
}

JNIFN(jstring, CameraCapabilities_1name)(JNIEnv *env, jclass c, jlong p, jobject p_) { return (*env)->NewStringUTF(env, p ? text(CAPS(p)->name) : ""); }
JNIFN(void, CameraCapabilities_1addFormat)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong f, jobject f_) { if (p && f) capsAdd(CAPS(p), FORMAT(f)); }
JNIFN(jlong, CameraCapabilities_1numFormats)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? CAPS(p)->numFormats : 0; }

/* A new copy, owned by the caller; out of range, an empty format. */
JNIFN(jlong, CameraCapabilities_1format)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong i) {
  return newFormat(p && i >= 0 && i < CAPS(p)->numFormats ? &CAPS(p)->formats[i] : NULL);
}

#define CAPS_FLAG(f, i) \
  JNIFN(void, CameraCapabilities_1##f##_1set)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean v) { if (p) CAPS(p)->flags[i] = v; } \
  JNIFN(jboolean, CameraCapabilities_1##f##_1get)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p && CAPS(p)->flags[i]; }
CAPS_FLAG(brightness, S_BRIGHTNESS)
CAPS_FLAG(contrast, S_CONTRAST)
CAPS_FLAG(saturation, S_SATURATION)
CAPS_FLAG(autoWhiteBalance, S_AUTO_WHITE_BALANCE)
CAPS_FLAG(gain, S_GAIN)
CAPS_FLAG(whiteBalanceTemperature, S_WHITE_BALANCE_TEMPERATURE)
CAPS_FLAG(backlightCompensation, S_BACKLIGHT_COMPENSATION)
CAPS_FLAG(autoExposure, S_AUTO_EXPOSURE)
CAPS_FLAG(exposure, S_EXPOSURE)
CAPS_FLAG(autoFocus, S_AUTO_FOCUS)
CAPS_FLAG(focus, S_FOCUS)
CAPS_FLAG(sharpness, S_SHARPNESS)

/* ---- the robot's cameras and kinects ---- */

typedef struct {
  Format format;
  int settings[NUM_SETTINGS];
  int bgr;
} RobotCamera;

typedef struct {
  double tilt;
  unsigned led, depthFormat, videoFormat;
  int bgr;
} RobotKinect;

static RobotCamera cameras[NUM_CAMERAS];
static RobotKinect kinects[NUM_KINECTS];

static void writeOutputs(FILE *f) {
  for (int i = 0; i < NUM_CAMERAS; ++i) {
    fprintf(f, "camera_format %d %u %u ", i, cameras[i].format.width, cameras[i].format.height);
    for (const char *s = cameras[i].format.name; *s; ++s) fputc(isspace((unsigned char) *s) ? '_' : *s, f);
    fprintf(f, "%s\ncamera_settings %d", *cameras[i].format.name ? "" : "-", i);
    for (int s = 0; s < NUM_SETTINGS; ++s) fprintf(f, " %d", cameras[i].settings[s]);
    fprintf(f, "\ncamera_bgr %d %d\n", i, cameras[i].bgr);
  }
  for (int i = 0; i < NUM_KINECTS; ++i) {
    fprintf(f, "kinect_tilt %d %g\nkinect_led %d %u\n", i, kinects[i].tilt, i, kinects[i].led);
    fprintf(f, "kinect_format %d %u %u\nkinect_bgr %d %d\n", i, kinects[i].depthFormat, kinects[i].videoFormat, i, kinects[i].bgr);
  }
}

__attribute__((constructor)) static void init(void) {
  stub_add_outputs(writeOutputs);
  for (int i = 0; i < NUM_CAMERAS; ++i) formatSet(&cameras[i].format, 320, 240, "mjpg");
}

/* ---- Camera ---- */

typedef struct {
  Obj base;
  int number;
  Format told;                 /* the format settingsChangedEvent told last */
  unsigned char *frame;        /* the latest frame */
  unsigned width, height, step;
  unsigned frames;             /* the number of the latest frame; 0 before the first */
} Camera;

#define CAMERA(p) ((Camera *) OBJ(p))

/* The robot's camera that the device at p drives, or NULL when it is offline or has no camera. */
static RobotCamera *robotCamera(jlong p) {
  return stub_online(OBJ(p)) && CAMERA(p)->number >= 0 && CAMERA(p)->number < NUM_CAMERAS ? &cameras[CAMERA(p)->number] : NULL;
}

static void takeFrame(Camera *cam, const RobotCamera *rc) {
  int b = rc->settings[S_BRIGHTNESS] < 0 ? 0 : rc->settings[S_BRIGHTNESS] > 255 ? 255 : rc->settings[S_BRIGHTNESS];
  cam->width = rc->format.width;
  cam->height = rc->format.height;
  cam->step = 3 * cam->width;
  cam->frame = realloc(cam->frame, (size_t) cam->step * cam->height);
  fillFrame(cam->frame, (size_t) cam->step * cam->height, b, b / 2, 255 - b, rc->bgr);
  ++cam->frames;
}

static void processCamera(JNIEnv *env, Obj *o) {
  Camera *cam = (Camera *) o;
  RobotCamera *rc = robotCamera(PTR(o));
  if (!rc) return;
  int fresh = o->fresh;
  o->fresh = 0;
  if (fresh) {
    Caps caps = {0};
    standInCaps(&caps);
    STUB_EVENT(env, o, D_Camera_capabilitiesChangedEvent, {.j = PTR(&caps)});
    capsClear(&caps);
    STUB_EVENT(env, o, D_Camera_calibrationChanged, {.j = PTR(homography)}, {.j = 9});
  }
  const Format *f = &rc->format;
  if (fresh || f->width != cam->told.width || f->height != cam->told.height || strcmp(f->name, text(cam->told.name))) {
    formatCopy(&cam->told, f);
    jstring name = (*env)->NewStringUTF(env, f->name);
    STUB_EVENT(env, o, D_Camera_settingsChangedEvent, {.j = f->width}, {.j = f->height}, {.l = name});
    if (name) (*env)->DeleteLocalRef(env, name);
  }
  takeFrame(cam, rc);
  jsize size = cam->step * cam->height;
  jbyteArray a = byteArray(env, cam->frame, size);
  STUB_EVENT(env, o, D_Camera_imageReceivedEvent, {.l = a}, {.j = size}, {.j = cam->width}, {.j = cam->height}, {.j = cam->step});
  if (a) (*env)->DeleteLocalRef(env, a);
}

static void destroyCamera(Obj *o) {
  free(((Camera *) o)->frame);
  free(((Camera *) o)->told.name);
}

JNIFN(jlong, new_1Camera)(JNIEnv *env, jclass c) {
  jlong p = stub_new(sizeof(Camera), processCamera);
  OBJ(p)->destroy = destroyCamera;
  return p;
}

STUB_DEVICE(Camera)
STUB_DIRECTOR(Camera)
JNIFN(jlong, Camera_1numCameras)(JNIEnv *env, jclass c) { return NUM_CAMERAS; }
JNIFN(jint, Camera_1cameraNumber)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? CAMERA(p)->number : 0; }
JNIFN(void, Camera_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }

/* Another camera: the next processEvents delivers its capabilities, calibration and format. */
JNIFN(void, Camera_1setCameraNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jint number) {
  if (!p) return;
  CAMERA(p)->number = number;
  OBJ(p)->fresh = 1;
}

JNIFN(void, Camera_1setFormat)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong width, jlong height, jstring name) {
  RobotCamera *rc = robotCamera(p);
  if (!rc || width < 1 || height < 1 || width > MAX_SIZE || height > MAX_SIZE) return;
  char *s = stub_string(env, name);
  formatSet(&rc->format, (unsigned) width, (unsigned) height, s);
  free(s);
  stub_write_outputs();
}

static void setSetting(jlong p, int which, int value) {
  RobotCamera *rc = robotCamera(p);
  if (!rc) return;
  rc->settings[which] = value;
  stub_write_outputs();
}

#define CAMERA_SETTING(fn, which, type) \
  JNIFN(void, Camera_1##fn)(JNIEnv *env, jclass c, jlong p, jobject p_, type v) { setSetting(p, which, v); }
CAMERA_SETTING(setBrightness, S_BRIGHTNESS, jint)
CAMERA_SETTING(setContrast, S_CONTRAST, jint)
CAMERA_SETTING(setSaturation, S_SATURATION, jint)
CAMERA_SETTING(setAutoWhiteBalanceEnabled, S_AUTO_WHITE_BALANCE, jboolean)
CAMERA_SETTING(setGain, S_GAIN, jint)
CAMERA_SETTING(setWhiteBalanceTemperature, S_WHITE_BALANCE_TEMPERATURE, jint)
CAMERA_SETTING(setBacklightCompensation, S_BACKLIGHT_COMPENSATION, jint)
CAMERA_SETTING(setAutoExposureEnabled, S_AUTO_EXPOSURE, jboolean)
CAMERA_SETTING(setExposure, S_EXPOSURE, jint)
CAMERA_SETTING(setAutoFocusEnabled, S_AUTO_FOCUS, jboolean)
CAMERA_SETTING(setFocus, S_FOCUS, jint)
CAMERA_SETTING(setSharpness, S_SHARPNESS, jint)

/* A new copy, owned by the caller; empty when the camera is offline. */
JNIFN(jlong, Camera_1capabilities)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  jlong caps = newCaps(NULL);
  if (robotCamera(p)) standInCaps(CAPS(caps));
  return caps;
}

/*
 * Copies up to size values of the 3 x 3 homography (row by row) into the caller's buffer
 * *pHomography; returns 9, or 0 when the camera is offline.
 */
JNIFN(jint, Camera_1calibration)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong pHomography, jlong size) {
  double **out = (double **) (intptr_t) pHomography;
  if (!robotCamera(p)) return 0;
  if (out && *out && size > 0) memcpy(*out, homography, (size < 9 ? size : 9) * sizeof(double));
  return 9;
}

JNIFN(jboolean, Camera_1isNewImageAvailable)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong counter) {
  RobotCamera *rc = robotCamera(p);
  unsigned *seen = (unsigned *) (intptr_t) counter;
  if (!rc) return 0;
  if (!CAMERA(p)->frames || (seen && *seen == CAMERA(p)->frames)) takeFrame(CAMERA(p), rc);
  if (seen) *seen = CAMERA(p)->frames;
  return 1;
}

/*
 * Copies the latest frame into the caller's buffer *image of size bytes, and writes its width,
 * height and step; a buffer too small is refused (false, nothing copied, the sizes still written).
 */
JNIFN(jboolean, Camera_1getImage)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong image, jlong size, jlong width, jlong height, jlong step) {
  RobotCamera *rc = robotCamera(p);
  unsigned char **out = (unsigned char **) (intptr_t) image;
  if (!rc) return 0;
  Camera *cam = CAMERA(p);
  if (!cam->frames) takeFrame(cam, rc);
  if (width) *(unsigned *) (intptr_t) width = cam->width;
  if (height) *(unsigned *) (intptr_t) height = cam->height;
  if (step) *(unsigned *) (intptr_t) step = cam->step;
  size_t bytes = (size_t) cam->step * cam->height;
  if (!out || !*out || size < 0 || (size_t) size < bytes) return 0;
  memcpy(*out, cam->frame, bytes);
  return 1;
}

JNIFN(void, Camera_1setBGREnabled)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) {
  RobotCamera *rc = robotCamera(p);
  if (!rc) return;
  rc->bgr = on;
  stub_write_outputs();
}

JNIFN(jboolean, Camera_1isBGRenabled)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  RobotCamera *rc = robotCamera(p);
  return rc && rc->bgr;
}

JNIFN(jboolean, Camera_1isLocalConnection)(JNIEnv *env, jclass c, jlong p, jobject p_) { return stub_local(OBJ(p)); }

STUB_NOOP_EVENT(Camera, imageReceivedEvent)
STUB_NOOP_EVENT(Camera, capabilitiesChangedEvent)
STUB_NOOP_EVENT(Camera, settingsChangedEvent)
STUB_NOOP_EVENT(Camera, calibrationChanged)

/* ---- Kinect ---- */

typedef struct {
  Obj base;
  int number;
  double tilt, accel[3];       /* what tiltEvent and accelEvent told last */
} Kinect;

#define KINECT(p) ((Kinect *) OBJ(p))

static RobotKinect *robotKinect(jlong p) {
  return stub_online(OBJ(p)) && KINECT(p)->number >= 0 && KINECT(p)->number < NUM_KINECTS ? &kinects[KINECT(p)->number] : NULL;
}

static void processKinect(JNIEnv *env, Obj *o) {
  Kinect *k = (Kinect *) o;
  RobotKinect *rk = robotKinect(PTR(o));
  if (!rk) return;
  int fresh = o->fresh, number = k->number;
  o->fresh = 0;
  if (fresh || rk->tilt != k->tilt) {
    k->tilt = rk->tilt;
    STUB_EVENT(env, o, D_Kinect_tiltEvent, {.d = rk->tilt});
  }
  double a[3] = {0};
  stub_sensor_values("kinect_accel", number, a, 3);
  if (fresh || a[0] != k->accel[0] || a[1] != k->accel[1] || a[2] != k->accel[2]) {
    memcpy(k->accel, a, sizeof a);
    STUB_EVENT(env, o, D_Kinect_accelEvent, {.d = a[0]}, {.d = a[1]}, {.d = a[2]});
  }
  jlong stamp = (unsigned) stub_now_ms();
  {
    double depth = stub_sensor("kinect_depth", number, 0);
    jint value = depth < 0 ? 0 : depth > 65535 ? 65535 : (jint) (depth + 0.5);
    jsize n = DEPTH_WIDTH * DEPTH_HEIGHT;
    jintArray data = (*env)->NewIntArray(env, n);
    jint *values = data ? (*env)->GetIntArrayElements(env, data, NULL) : NULL;
    if (values) {
      for (jsize i = 0; i < n; ++i) values[i] = value;
      (*env)->ReleaseIntArrayElements(env, data, values, 0);
    }
    /* dataSize is the number of depth values; there is no object data. */
    STUB_EVENT(env, o, D_Kinect_depthEvent, {.l = data}, {.j = n}, {.j = 0}, {.j = 0}, {.j = DEPTH_WIDTH}, {.j = DEPTH_HEIGHT}, {.j = rk->depthFormat}, {.j = stamp});
    if (data) (*env)->DeleteLocalRef(env, data);
  }
  {
    jsize size = 3 * VIDEO_WIDTH * VIDEO_HEIGHT;
    unsigned char *frame = malloc(size);
    fillFrame(frame, size, 255, 128, 0, rk->bgr);
    jbyteArray data = byteArray(env, frame, size);
    free(frame);
    STUB_EVENT(env, o, D_Kinect_videoEvent, {.l = data}, {.j = size}, {.j = VIDEO_WIDTH}, {.j = VIDEO_HEIGHT}, {.j = 3 * VIDEO_WIDTH}, {.j = rk->videoFormat}, {.j = stamp});
    if (data) (*env)->DeleteLocalRef(env, data);
  }
}

JNIFN(jlong, new_1Kinect)(JNIEnv *env, jclass c) { return stub_new(sizeof(Kinect), processKinect); }

STUB_DEVICE(Kinect)
STUB_DIRECTOR(Kinect)
JNIFN(jlong, Kinect_1numKinects)(JNIEnv *env, jclass c) { return NUM_KINECTS; }
JNIFN(jint, Kinect_1kinectNumber)(JNIEnv *env, jclass c, jlong p, jobject p_) { return p ? KINECT(p)->number : 0; }
JNIFN(void, Kinect_1processEvents)(JNIEnv *env, jclass c, jlong p, jobject p_) { stub_process(env, OBJ(p)); }

JNIFN(void, Kinect_1setKinectNumber)(JNIEnv *env, jclass c, jlong p, jobject p_, jint number) {
  if (!p) return;
  KINECT(p)->number = number;
  OBJ(p)->fresh = 1;
}

/* The tilt motor turns from -MAX_TILT to MAX_TILT degrees. */
JNIFN(void, Kinect_1setTilt)(JNIEnv *env, jclass c, jlong p, jobject p_, jdouble degrees) {
  RobotKinect *rk = robotKinect(p);
  if (!rk || degrees != degrees) return;
  rk->tilt = degrees < -MAX_TILT ? -MAX_TILT : degrees > MAX_TILT ? MAX_TILT : degrees;
  stub_write_outputs();
}

JNIFN(void, Kinect_1setLED)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong state) {
  RobotKinect *rk = robotKinect(p);
  if (!rk) return;
  rk->led = (unsigned) state;
  stub_write_outputs();
}

JNIFN(void, Kinect_1setDepthFormat)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong format) {
  RobotKinect *rk = robotKinect(p);
  if (!rk) return;
  rk->depthFormat = (unsigned) format;
  stub_write_outputs();
}

JNIFN(void, Kinect_1setVideoFormat)(JNIEnv *env, jclass c, jlong p, jobject p_, jlong format) {
  RobotKinect *rk = robotKinect(p);
  if (!rk) return;
  rk->videoFormat = (unsigned) format;
  stub_write_outputs();
}

JNIFN(void, Kinect_1setBGREnabled)(JNIEnv *env, jclass c, jlong p, jobject p_, jboolean on) {
  RobotKinect *rk = robotKinect(p);
  if (!rk) return;
  rk->bgr = on;
  stub_write_outputs();
}

JNIFN(jboolean, Kinect_1isBGRenabled)(JNIEnv *env, jclass c, jlong p, jobject p_) {
  RobotKinect *rk = robotKinect(p);
  return rk && rk->bgr;
}

STUB_NOOP_EVENT(Kinect, depthEvent)
STUB_NOOP_EVENT(Kinect, videoEvent)
STUB_NOOP_EVENT(Kinect, tiltEvent)
STUB_NOOP_EVENT(Kinect, accelEvent)

/*
 * STAND-IN, not the real native library (see stub.h): inputs, outputs, sensors, power, shutdown
 * and the module functions.
 */
#include "stub.h"

#define NUM_DIGITAL_OUTPUTS 8

static int digitalOutputs[NUM_DIGITAL_OUTPUTS];

static void writeOutputs(FILE *f) {
  for (int i = 0; i < NUM_DIGITAL_OUTPUTS; ++i) fprintf(f, "digital_output %d %d\n", i, digitalOutputs[i]);
}

__attribute__((constructor)) static void init(void) {
  stub_add_outputs(writeOutputs);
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

/*
 * Checks the drive-side devices against a Com from StandInRobot.connect. Each test seeds the
 * sensors file when it needs readings, binds its devices with setComId and sends commands. It then
 * compares getter results, the values written to the outputs file and the callbacks delivered by
 * processEvents. Getters that fill caller-owned native arrays go through the layout, velocities
 * and pose helpers. These allocate zeroed memory, wrap the addresses in the pointer types and read
 * the numbers back. Tests that start motion set it back to zero before they end.
 */
package rec.robotino.api2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DriveTest {

  /**
   * Five doubles, 8 bytes apart in 40 zeroed bytes, receive the layout in the order
   * driveLayoutChangedEvent names its parameters (x, y, theta, radius, count). The tests use index
   * 2 as the wheel angle offset, 3 as the radius and 4 as the wheel count.
   */
  static double[] layout(OmniDrive drive) {
    long a = StandInRobot.memory(40);
    drive.getDriveLayout(new SWIGTYPE_p_double(a, false), new SWIGTYPE_p_double(a + 8, false),
        new SWIGTYPE_p_double(a + 16, false), new SWIGTYPE_p_double(a + 24, false), new SWIGTYPE_p_double(a + 32, false));
    return StandInRobot.readDoubles(a, 5);
  }

  /**
   * The four floats start at zero and are read back, so a MotorArray that writes nothing still
   * yields zeros; the offline test relies on this.
   */
  static float[] velocities(MotorArray motors) {
    long a = StandInRobot.floats(0, 0, 0, 0);
    motors.actualVelocities(new SWIGTYPE_p_float(a, false));
    return StandInRobot.readFloats(a, 4);
  }

  /**
   * Three doubles at offsets 0, 8 and 16 receive x, y and phi from the three-argument readings
   * overload.
   */
  static double[] pose(Odometry odometry) {
    long a = StandInRobot.memory(24);
    odometry.readings(new SWIGTYPE_p_double(a, false), new SWIGTYPE_p_double(a + 8, false), new SWIGTYPE_p_double(a + 16, false));
    return StandInRobot.readDoubles(a, 3);
  }

  @Test
  public void omniDriveTurnsTheWheelsOfItsLayout() throws Exception {
    Com com = StandInRobot.connect();
    List<Double> events = new ArrayList<>();
    OmniDrive drive = new OmniDrive() {
      public void driveLayoutChangedEvent(double x, double y, double theta, double radius, double count) {
        events.add(count);
      }
    };
    MotorArray motors = new MotorArray();
    drive.setComId(com.id());
    motors.setComId(com.id());
    // A pure x command of 0.2. The expected speed of wheel i is -sin(theta + i·2π/count)·0.2·1000,
    // so with count 3 the wheels sit at theta, theta + 120° and theta + 240°, each checked within
    // 0.01.
    drive.setVelocity(0.2f, 0, 0);
    double[] driveLayout = layout(drive);
    assertEquals(3, driveLayout[4], 0);
    assertTrue(driveLayout[3] > 0);
    float[] v = velocities(motors);
    for (int i = 0; i < 3; ++i) {
      double a = driveLayout[2] + i * 2 * Math.PI / driveLayout[4];
      assertEquals(-Math.sin(a) * 0.2 * 1000, v[i], 0.01);
    }
    // The outputs file keeps the three velocity arguments as given, not the wheel speeds.
    assertArrayEquals(new String[] {"0.2", "0", "0"}, StandInRobot.output("omni_drive", 0));
    com.processEvents();
    // The layout change arrives as one callback with a wheel count of 3, once processEvents runs.
    assertEquals(List.of(3.0), events);

    // Rotation alone at 1 rad/s gives every wheel the same speed, radius·1·1000, whatever the
    // wheel's angle.
    drive.setVelocity(0, 0, 1);
    v = velocities(motors);
    assertEquals(driveLayout[3] * 1000, v[0], 0.01);
    assertEquals(v[0], v[1], 0.01);
    assertEquals(v[0], v[2], 0.01);
    drive.setVelocity(0, 0, 0);
  }

  @Test
  public void odometryFollowsTheDriveAndTakesAPose() throws Exception {
    Com com = StandInRobot.connect();
    List<double[]> events = new ArrayList<>();
    Odometry odometry = new Odometry() {
      public void readingsEvent(double x, double y, double phi, float vx, float vy, float omega, long seq) {
        events.add(new double[] {x, y, phi, vx, seq});
      }
    };
    OmniDrive drive = new OmniDrive();
    odometry.setComId(com.id());
    drive.setComId(com.id());
    assertTrue(odometry.set(0, 0, 0));
    // Timing starts just before the command, so the expected x is 0.2 times the elapsed seconds:
    // about 0.04 after the 200 ms sleep, within 0.01. y must stay at 0 because only vx is set.
    long start = System.nanoTime();
    drive.setVelocity(0.2f, 0, 0);
    Thread.sleep(200);
    double[] p = pose(odometry);
    double seconds = (System.nanoTime() - start) / 1e9;
    assertEquals(0.2 * seconds, p[0], 0.01);
    assertEquals(0, p[1], 1e-6);

    // set moves the pose to (1, 2, 0) at once, and the read right after finds x within 0.01 of 1
    // although the drive is still running.
    assertTrue(odometry.set(1, 2, 0));
    assertArrayEquals(new String[] {"1", "2", "0"}, StandInRobot.output("odometry", 0));
    // 32 bytes hold three doubles plus an unsigned int at offset 24 for the four-argument readings
    // overload, which also returns a sequence number.
    long a = StandInRobot.memory(32);
    odometry.readings(new SWIGTYPE_p_double(a, false), new SWIGTYPE_p_double(a + 8, false),
        new SWIGTYPE_p_double(a + 16, false), new SWIGTYPE_p_unsigned_int(a + 24, false));
    p = StandInRobot.readDoubles(a, 3);
    assertEquals(1, p[0], 0.01);
    assertEquals(2, p[1], 1e-6);
    com.processEvents();
    double[] e = events.get(events.size() - 1);
    assertEquals(1, e[0], 0.01);
    assertEquals(2, e[1], 1e-6);
    // Index 3 holds vx, still 0.2 while driving; index 4 is the event's sequence number, which
    // comes after the direct read and so may not be smaller.
    assertEquals(0.2, e[3], 1e-4);
    assertTrue(e[4] >= StandInRobot.readInts(a + 24, 1)[0]);

    // After stopping, the first processEvents reports vx 0, and a second call with nothing changed
    // delivers no event.
    drive.setVelocity(0, 0, 0);
    events.clear();
    com.processEvents();
    assertEquals(0, events.get(0)[3], 0);
    events.clear();
    com.processEvents();
    assertTrue(events.isEmpty());

    // Turning on a circle of radius 0.1 m, read once at the end: the pose lies on that circle.
    assertTrue(odometry.set(0, 0, 0));
    drive.setVelocity(0.3f, 0, 3);
    Thread.sleep(500);
    drive.setVelocity(0, 0, 0);
    p = pose(odometry);
    // Speed 0.3 over turn rate 3 gives radius 0.3 / 3 = 0.1. Starting at the origin with heading 0
    // puts the centre at (0, 0.1), so x = 0.1·sin(phi) and y = 0.1·(1 − cos(phi)) for whatever
    // angle the 500 ms covered.
    assertEquals(0.1 * Math.sin(p[2]), p[0], 1e-3);
    assertEquals(0.1 * (1 - Math.cos(p[2])), p[1], 1e-3);
  }

  @Test
  public void odometryDeliversTheMapLinesWhenTheyChange() throws Exception {
    // The sensors are written before connecting, and the first processEvents delivers only the
    // frame line. Rewriting the file with the frame unchanged plus a pixel line adds only the
    // pixel event.
    StandInRobot.sensors("odometry_map_frame 0 1.5 -2 0.5");
    List<String> events = new ArrayList<>();
    Odometry odometry = new Odometry() {
      public void mapFrameCoordinatesEvent(double x, double y, double phi) { events.add("frame " + x + " " + y + " " + phi); }
      public void mapImagePixelCoordinatesEvent(int x, int y, double scale) { events.add("pixel " + x + " " + y + " " + scale); }
    };
    Com com = StandInRobot.connect();
    odometry.setComId(com.id());
    com.processEvents();
    assertEquals(List.of("frame 1.5 -2.0 0.5"), events);
    StandInRobot.sensors("odometry_map_frame 0 1.5 -2 0.5", "odometry_map_pixel 0 120 80 0.25");
    com.processEvents();
    assertEquals(List.of("frame 1.5 -2.0 0.5", "pixel 120 80 0.25"), events);
  }

  @Test
  public void motorsTakeSetPointsAndReportPositionsAndCurrents() throws Exception {
    // Motor 1 gets a current of 0.5 and motor 3 a current of 1.25; the motors without a line read
    // 0.
    StandInRobot.sensors("motor_current 1 0.5", "motor_current 3 1.25");
    Com com = StandInRobot.connect();
    List<String> events = new ArrayList<>();
    Motor motor = new Motor() {
      public void motorReadingsChanged(float velocity, int position, float current) {
        events.add("motor " + velocity + " " + current);
      }
    };
    MotorArray motors = new MotorArray() {
      public void velocitiesChangedEvent(SWIGTYPE_p_float values, long count) {
        float[] v = StandInRobot.readFloats(SWIGTYPE_p_float.getCPtr(values), (int) count);
        events.add("velocities " + v[1] + " " + v[3]);
      }
      public void positionsChangedEvent(SWIGTYPE_p_int values, long count) { events.add("positions " + count); }
      public void currentsChangedEvent(SWIGTYPE_p_float values, long count) {
        events.add("currents " + StandInRobot.readFloats(SWIGTYPE_p_float.getCPtr(values), (int) count)[3]);
      }
    };
    motor.setComId(com.id());
    motor.setMotorNumber(1);
    motors.setComId(com.id());
    motors.setSpeedSetPoints(new SWIGTYPE_p_float(StandInRobot.floats(100, 200, 300, 400), false), 4);
    // A single motor's set point replaces element 1 of the array's set points, so the array then
    // reads 100, -500, 300, 400. The actual velocity equals the set point at once.
    motor.setSpeedSetPoint(-500);
    assertEquals(-500, motor.actualVelocity(), 0);
    assertArrayEquals(new float[] {100, -500, 300, 400}, velocities(motors), 0);
    // The outputs line for motor 1 starts with the set point, followed by four zeros.
    assertArrayEquals(new String[] {"-500", "0", "0", "0", "0"}, StandInRobot.output("motor", 1));

    motor.resetPosition(1000);
    long a = StandInRobot.ints(0, 0, 0, 0);
    motors.actualPositions(new SWIGTYPE_p_int(a, false));
    int before = StandInRobot.readInts(a, 4)[3];
    // The bounds are 90% of speed times 0.1 s. For motor 1, 500 × 0.1 = 50 allows a drop of at
    // least 45, so the position is at most 955. For motor 3, 400 × 0.1 = 40 allows a rise of at
    // least 36.
    Thread.sleep(100);
    assertTrue(motor.actualPosition() <= 1000 - 45);
    motors.actualPositions(new SWIGTYPE_p_int(a, false));
    assertTrue(StandInRobot.readInts(a, 4)[3] >= before + 36);

    assertEquals(0.5f, motor.motorCurrent(), 0);
    long c = StandInRobot.floats(0, 0, 0, 0);
    motors.motorCurrents(new SWIGTYPE_p_float(c, false));
    assertArrayEquals(new float[] {0, 0.5f, 0, 1.25f}, StandInRobot.readFloats(c, 4), 0);
    com.processEvents();
    // containsAll is used because the test fixes neither the order nor the number of Motor and
    // MotorArray callbacks.
    assertTrue(events.containsAll(List.of("motor -500.0 0.5", "velocities -500.0 400.0", "positions 4", "currents 1.25")));
    motors.setSpeedSetPoints(new SWIGTYPE_p_float(StandInRobot.floats(0, 0, 0, 0), false), 4);
  }

  @Test
  public void encoderReadsBackWhatWasSet() throws Exception {
    // Only the current comes from the sensors file; position and velocity are those last set. The
    // single event after several changes carries the final values 7, 3 and 0.75.
    StandInRobot.sensors("encoder_input_current 0 0.75");
    Com com = StandInRobot.connect();
    List<String> events = new ArrayList<>();
    EncoderInput encoder = new EncoderInput() {
      public void readingsChangedEvent(int velocity, int position, float current) {
        events.add(velocity + " " + position + " " + current);
      }
    };
    encoder.setComId(com.id());
    encoder.setPosition(100, 5);
    assertEquals(100, encoder.position());
    assertEquals(5, encoder.velocity());
    encoder.setVelocity(7);
    encoder.resetPosition(3);
    assertEquals(3, encoder.position());
    assertEquals(7, encoder.velocity());
    com.processEvents();
    assertEquals(List.of("7 3 0.75"), events);
  }

  @Test
  public void devicesWithoutAConnectedComIgnoreCommandsAndReadZeros() throws Exception {
    // These currents belong to the connected robot; the offline motor on channel 0 must still read
    // 0, not 2.
    StandInRobot.sensors("motor_current 0 2", "encoder_input_current 0 1");
    Com com = StandInRobot.connect();
    Motor online = new Motor();
    online.setComId(com.id());
    online.setSpeedSetPoint(50);

    Com offline = new Com();
    List<String> events = new ArrayList<>();
    Motor motor = new Motor() {
      public void motorReadingsChanged(float velocity, int position, float current) { events.add("motor"); }
    };
    OmniDrive drive = new OmniDrive();
    MotorArray motors = new MotorArray();
    Odometry odometry = new Odometry();
    EncoderInput encoder = new EncoderInput() {
      public void readingsChangedEvent(int velocity, int position, float current) { events.add("encoder"); }
    };
    // Some devices are bound to a Com that never connected and the rest to a null id; both kinds
    // must behave as unbound.
    motor.setComId(offline.id());
    drive.setComId(null);
    motors.setComId(offline.id());
    odometry.setComId(null);
    encoder.setComId(offline.id());

    motor.setSpeedSetPoint(999);
    drive.setVelocity(1, 1, 1);
    motors.setSpeedSetPoints(new SWIGTYPE_p_float(StandInRobot.floats(7, 7, 7, 7), false), 4);
    encoder.setPosition(9, 9);
    // Of these commands only odometry's set reports failure, by returning false.
    assertFalse(odometry.set(5, 5, 5));
    // The online motor keeps 50, so the offline 999 never reached motor 0.
    assertEquals(50, online.actualVelocity(), 0);

    assertEquals(0, motor.actualVelocity(), 0);
    assertEquals(0, motor.motorCurrent(), 0);
    assertArrayEquals(new float[4], velocities(motors), 0);
    assertArrayEquals(new double[5], layout(drive), 0);
    assertArrayEquals(new double[3], pose(odometry), 0);
    assertEquals(0, encoder.position());
    offline.processEvents();
    assertTrue(events.isEmpty());
    online.setSpeedSetPoint(0);
  }

}

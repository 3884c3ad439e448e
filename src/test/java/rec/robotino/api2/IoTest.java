/*
 * Checks the input, output and power devices of a connected Com against the StandInRobot world
 * files, plus module-level functions. Tests write sensors lines of the form key, index, values
 * before or between reads, then bind devices with setComId. They compare getters, arrays filled
 * through native pointers, lines written to the outputs file and callbacks from processEvents. A
 * Com's processEvents delivers callbacks for all its bound devices, and a device's own
 * processEvents delivers that device's callbacks. The last tests cover shutdown, a child JVM
 * blocked on a key press, and readings that fall back to zero.
 */
package rec.robotino.api2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class IoTest {
  /**
   * Absolute tolerance for float readings parsed from the sensors file.
   */
  private static final float E = 1e-5f;

  static SWIGTYPE_p_float fp(long address) {
    return new SWIGTYPE_p_float(address, false);
  }

  /**
   * Returns the first value of an outputs line. With no such line, output returns null and this
   * throws NullPointerException, which shutdowns catches.
   */
  static String out(String key, int index) throws IOException {
    return StandInRobot.output(key, index)[0];
  }

  @Test
  public void analogInputs() throws IOException {
    // Only inputs 2 and 5 have lines, so the other six of the eight array entries read 0.
    StandInRobot.sensors("analog_input 2 3.3", "analog_input 5 1.25");
    Com com = StandInRobot.connect();
    List<Float> got = new ArrayList<>();
    float[] five = new float[1];
    AnalogInput input = new AnalogInput() {
      public void valueChangedEvent(float v) { got.add(v); }
    };
    input.setComId(com.id());
    input.setInputNumber(5);
    AnalogInputArray array = new AnalogInputArray() {
      // Reads eight floats whatever n is and keeps entry 5.
      public void valuesChangedEvent(SWIGTYPE_p_float v, long n) { five[0] = StandInRobot.readFloats(SWIGTYPE_p_float.getCPtr(v), 8)[5]; }
    };
    assertEquals(1.25f, input.value(), E);
    long a = StandInRobot.floats(new float[8]);
    array.setComId(com.id());
    array.values(fp(a));
    assertArrayEquals(new float[] {0, 0, 3.3f, 0, 0, 1.25f, 0, 0}, StandInRobot.readFloats(a, 8), E);
    com.processEvents();
    assertEquals(1.25f, five[0], E);
    // The rewrite drops input 2 and changes input 5 to 2.5, so the single input's callback list
    // grows from 1.25 to 1.25, 2.5.
    StandInRobot.sensors("analog_input 5 2.5");
    com.processEvents();
    assertEquals(List.of(1.25f, 2.5f), got);
    assertEquals(2.5f, five[0], E);
  }

  @Test
  public void digitalInputs() throws IOException {
    StandInRobot.sensors("digital_input 1 1", "digital_input 6 1");
    Com com = StandInRobot.connect();
    List<Boolean> got = new ArrayList<>();
    int[] six = new int[1];
    DigitalInput input = new DigitalInput() {
      public void valueChangedEvent(boolean v) { got.add(v); }
    };
    input.setComId(com.id());
    input.setInputNumber(6);
    DigitalInputArray array = new DigitalInputArray() {
      public void valuesChangedEvent(SWIGTYPE_p_int v, long n) { six[0] = StandInRobot.readInts(SWIGTYPE_p_int.getCPtr(v), 8)[6]; }
    };
    assertTrue(input.value());
    long a = StandInRobot.ints(new int[8]);
    array.setComId(com.id());
    array.values(new SWIGTYPE_p_int(a, false));
    assertArrayEquals(new int[] {0, 1, 0, 0, 0, 0, 1, 0}, StandInRobot.readInts(a, 8));
    com.processEvents();
    assertEquals(1, six[0]);
    // Input 6 loses its line and reads false. Calling processEvents on each device delivers its
    // change without going through the Com.
    StandInRobot.sensors("digital_input 1 1");
    input.processEvents();
    array.processEvents();
    assertEquals(List.of(true, false), got);
    assertEquals(0, six[0]);
  }

  @Test
  public void outputsAndRelaysAreWritten() throws IOException {
    Com com = StandInRobot.connect();
    DigitalOutputArray outputs = new DigitalOutputArray();
    outputs.setComId(com.id());
    // Output 3 is set through the array and output 1 alone, so both read 1 in the outputs file, as
    // does relay 1.
    outputs.setValues(new SWIGTYPE_p_int(StandInRobot.ints(0, 0, 0, 1), false), 4);
    DigitalOutput output = new DigitalOutput();
    output.setComId(com.id());
    output.setOutputNumber(1);
    output.setValue(true);
    Relay relay = new Relay();
    relay.setComId(com.id());
    relay.setRelayNumber(1);
    relay.setValue(true);
    assertEquals("111", out("digital_output", 1) + out("digital_output", 3) + out("relay", 1));
    RelayArray relays = new RelayArray();
    relays.setComId(com.id());
    // The array sets relay 0 and sets relay 1 back to 0.
    relays.setValues(new SWIGTYPE_p_int(StandInRobot.ints(1, 0), false), 2);
    assertEquals("10", out("relay", 0) + out("relay", 1));
  }

  @Test
  public void powerOutputTakesValueAndGivesCurrent() throws IOException {
    StandInRobot.sensors("power_output 0 1.5");
    Com com = StandInRobot.connect();
    List<Float> got = new ArrayList<>();
    PowerOutput power = new PowerOutput() {
      public void readingsEvent(float current) { got.add(current); }
    };
    power.setComId(com.id());
    // The value goes to the outputs file, while the current comes from the sensors line.
    power.setValue(42.5f);
    assertEquals("42.5", out("power_output", 0));
    assertEquals(1.5f, power.current(), E);
    com.processEvents();
    assertEquals(List.of(1.5f), got);
  }

  @Test
  public void bumperReportsPressedAndReleased() throws IOException {
    StandInRobot.sensors("bumper 0 1");
    Com com = StandInRobot.connect();
    List<Boolean> got = new ArrayList<>();
    Bumper bumper = new Bumper() {
      public void bumperEvent(boolean pressed) { got.add(pressed); }
    };
    bumper.setComId(com.id());
    assertTrue(bumper.value());
    // The bumper's own processEvents delivers true; after the file turns it to 0, the Com's
    // processEvents delivers false.
    bumper.processEvents();
    StandInRobot.sensors("bumper 0 0");
    assertFalse(bumper.value());
    com.processEvents();
    assertEquals(List.of(true, false), got);
  }

  @Test
  public void distanceSensorsGiveReadingsAndHeadings() throws IOException {
    // Each line holds voltage then distance, so sensor 4 reads 0.4 and 0.3. Its heading of 160 is
    // 4 × 40, since the nine sensors are 360 / 9 = 40 degrees apart starting at 0.
    StandInRobot.sensors("distance_sensor 0 2.1 0.05", "distance_sensor 4 0.4 0.3");
    Com com = StandInRobot.connect();
    List<Float> got = new ArrayList<>();
    DistanceSensor sensor = new DistanceSensor() {
      public void voltageChangedEvent(float v) { got.add(v); }
      public void distanceChangedEvent(float d) { got.add(d); }
    };
    sensor.setComId(com.id());
    sensor.setSensorNumber(4);
    // Both callbacks fire before the getters' values are appended, giving the order voltage,
    // distance, voltage, distance, heading.
    sensor.processEvents();
    got.addAll(List.of(sensor.voltage(), sensor.distance(), sensor.heading()));
    assertEquals(List.of(0.4f, 0.3f, 0.4f, 0.3f, 160f), got);
    DistanceSensorArray array = new DistanceSensorArray();
    array.setComId(com.id());
    long v = StandInRobot.floats(new float[9]), d = StandInRobot.floats(new float[9]), h = StandInRobot.floats(new float[9]);
    array.voltages(fp(v));
    array.distances(fp(d));
    array.headings(fp(h));
    assertArrayEquals(new float[] {2.1f, 0, 0, 0, 0.4f, 0, 0, 0, 0}, StandInRobot.readFloats(v, 9), E);
    assertArrayEquals(new float[] {0.05f, 0, 0, 0, 0.3f, 0, 0, 0, 0}, StandInRobot.readFloats(d, 9), E);
    assertArrayEquals(new float[] {0, 40, 80, 120, 160, 200, 240, 280, 320}, StandInRobot.readFloats(h, 9), E);
  }

  /**
   * Records each readingsEvent as one space-joined string.
   */
  static class Power extends PowerManagement {
    final List<String> got = new ArrayList<>();

    public void readingsEvent(float a, float v, boolean ext, int chargers, String type, boolean low, int counter) {
      got.add(a + " " + v + " " + ext + " " + chargers + " " + type + " " + low + " " + counter);
    }

    /** The getters' readings, as the event gives them. */
    String readings() {
      // Passing the getters through readingsEvent formats them exactly like a delivered event. The
      // entry it appends is removed again, so got holds only delivered events.
      readingsEvent(current(), voltage(), ext_power(), num_chargers(), batteryType(), batteryLow(), batteryLowShutdownCounter());
      return got.remove(got.size() - 1);
    }
  }

  @Test
  public void powerManagementGivesEveryReading() throws IOException {
    // After the index come current, voltage, external power, charger count, battery type, low flag
    // and shutdown counter, with 1 read as true.
    StandInRobot.sensors("power 0 2.5 24.1 1 2 NiMH 1 7");
    Com com = StandInRobot.connect();
    Power power = new Power();
    power.setComId(com.id());
    assertEquals("2.5 24.1 true 2 NiMH true 7", power.readings());
    com.processEvents();
    assertEquals(List.of("2.5 24.1 true 2 NiMH true 7"), power.got);
  }

  /**
   * Reads the count from the outputs line "shutdown 0"; returns 0 when the file or the line is
   * absent.
   */
  static int shutdowns() {
    try {
      return Integer.parseInt(out("shutdown", 0));
    } catch (IOException | NullPointerException e) {
      return 0;
    }
  }

  @Test
  public void shutdownClosesConnections() {
    List<String> got = new ArrayList<>();
    Com com = new Com() {
      public void connectionClosedEvent() { got.add("closed"); }
    };
    com.connectToServer(false);
    com.processEvents();
    int before = shutdowns();
    Shutdown shutdown = new Shutdown();
    shutdown.setComId(com.id());
    // Shutdown on a connected Com closes the connection, delivered as a closed callback, and
    // raises the outputs count by one.
    shutdown.shutdown();
    com.processEvents();
    assertEquals(List.of("closed"), got);
    assertFalse(com.isConnected());
    assertEquals(before + 1, shutdowns());

    Com a = StandInRobot.connect(), b = StandInRobot.connect();
    // The module-level shutdown disconnects every Com, here two at once.
    rec_robotino_api2_javaJNI.shutdown();
    assertFalse(a.isConnected() || b.isConnected());
  }

  /**
   * Runs in a child JVM: it announces itself on stdout, then blocks in waitForKey until a newline
   * arrives on stdin.
   */
  public static class KeyWaiter {
    public static void main(String[] args) {
      RobotinoLibraryLoader.loadLibraries();
      System.out.println("waiting");
      rec_robotino_api2_javaJNI.waitForKey();
    }
  }

  @Test
  public void moduleFunctions() throws Exception {
    RobotinoLibraryLoader.loadLibraries();
    assertEquals((float) Math.PI, rec_robotino_api2_javaJNI.PI_get(), E);
    assertEquals(180f, rec_robotino_api2_javaJNI.rad2deg((float) Math.PI), 1e-3f);
    assertEquals((float) Math.PI / 2, rec_robotino_api2_javaJNI.deg2rad(90), E);
    long start = System.nanoTime();
    // msleep must block at least 50 ms; the 1000 ms bound only catches a call that hangs.
    rec_robotino_api2_javaJNI.msleep(50);
    long ms = (System.nanoTime() - start) / 1000000;
    assertTrue(ms >= 50 && ms < 1000);

    String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
    // The child reuses this JVM's class path and native library path so the libraries load there
    // too.
    Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        "-Djava.library.path=" + System.getProperty("java.library.path"), KeyWaiter.class.getName()).start();
    try {
      assertEquals("waiting", new BufferedReader(new InputStreamReader(child.getInputStream())).readLine());
      // Still running after 200 ms shows waitForKey is blocking. The newline then lets it exit
      // with 0 within 5 s, and destroy in finally stops it if an assertion fails first.
      assertFalse(child.waitFor(200, TimeUnit.MILLISECONDS));
      child.getOutputStream().write("\n".getBytes());
      child.getOutputStream().flush();
      assertTrue(child.waitFor(5, TimeUnit.SECONDS));
      assertEquals(0, child.exitValue());
    } finally {
      child.destroy();
    }
  }

  @Test
  public void missingLinesAndFilesReadZero() throws IOException {
    // The line exists, yet index 99 still yields 0.
    StandInRobot.sensors("analog_input 99 7");
    Com com = StandInRobot.connect();
    AnalogInput input = new AnalogInput();
    input.setComId(com.id());
    input.setInputNumber(99);
    assertEquals(0f, input.value(), 0);
    Power power = new Power();
    power.setComId(com.id());
    Path sensors = Paths.get(System.getenv("STUB_ROBOT_DIR"), "sensors");
    // With no sensors file every reading is zero and the battery type is empty, hence the two
    // spaces. A directory in the file's place must also read zeros, and is removed afterwards so
    // later sensors calls can write the file again.
    Files.deleteIfExists(sensors);
    assertEquals("0.0 0.0 false 0  false 0", power.readings());
    Files.createDirectory(sensors);
    try {
      assertEquals("0.0 0.0 false 0  false 0", power.readings());
    } finally {
      Files.delete(sensors);
    }
  }
}

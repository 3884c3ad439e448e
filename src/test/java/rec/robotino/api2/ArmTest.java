/*
 * Exercises the arm, gripper, pneumatic, position and laser proxies against StandInRobot, which
 * each test reaches through connect() and sensors(). Most tests follow the same steps. They build
 * a proxy, often an anonymous or recording subclass that overrides event callbacks, and attach it
 * with setComId(com.id()). They then issue commands and call com.processEvents() before checking
 * both the polled readings and what the callbacks recorded. Native float data moves through
 * addresses from StandInRobot.floats(), wrapped by at() and read back with readFloats(). The last
 * tests cover the readings and exception value types on their own.
 */
package rec.robotino.api2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ArmTest {

  /**
   * Wraps a raw address for calls that take SWIGTYPE_p_float; false fills the unused second
   * constructor argument.
   */
  private static SWIGTYPE_p_float at(long address) {
    return new SWIGTYPE_p_float(address, false);
  }

  @Test
  public void theElectricalGripperOpensAndCloses() {
    // Filled by the overridden callback, so the last entry is the most recent state.
    List<Integer> states = new ArrayList<>();
    ElectricalGripper gripper = new ElectricalGripper() {
      public void stateChangedEvent(int state) { states.add(state); }
    };
    Com com = StandInRobot.connect();
    gripper.setComId(com.id());
    // The three state constants must be distinct, or the later equality checks could pass by
    // accident.
    assertEquals(3, new java.util.HashSet<>(Arrays.asList(ElectricalGripper.IsMoving, ElectricalGripper.IsOpen, ElectricalGripper.IsClosed)).size());
    gripper.open();
    // The assertions after each processEvents() expect the callback to have run by then.
    com.processEvents();
    assertTrue(gripper.isOpened());
    assertEquals(ElectricalGripper.IsOpen, (int) states.get(states.size() - 1));
    gripper.close();
    com.processEvents();
    assertTrue(gripper.isClosed());
    assertFalse(gripper.isOpened());
    assertEquals(ElectricalGripper.IsClosed, (int) states.get(states.size() - 1));
  }

  @Test
  public void thePneumaticsTakePressuresAndReadTheirSensors() throws Exception {
    // Sensor values are set before connect(), and each one reappears below; for example, 0.25 and
    // 0.75 come back as the two string pots.
    StandInRobot.sensors("bha_pressure_sensor 0 1", "bha_string_pot 0 0.25", "bha_string_pot 1 0.75", "bha_foil_pot 0 0.5");
    List<String> events = new ArrayList<>();
    CompactBHA bha = new CompactBHA() {
      // Each callback turns its data into a string, so the test can check event contents with a
      // single contains().
      public void pressuresChangedEvent(SWIGTYPE_p_float p, long n) { events.add("pressures " + Arrays.toString(StandInRobot.readFloats(SWIGTYPE_p_float.getCPtr(p), (int) n))); }
      public void pressureSensorChangedEvent(boolean on) { events.add("sensor " + on); }
      public void stringPotsChangedEvent(SWIGTYPE_p_float p, long n) { events.add("pots " + Arrays.toString(StandInRobot.readFloats(SWIGTYPE_p_float.getCPtr(p), (int) n))); }
      public void foilPotChangedEvent(float value) { events.add("foil " + value); }
    };
    Com com = StandInRobot.connect();
    bha.setComId(com.id());
    // Eight pressures are passed with no count argument, and the test reads eight back from
    // pressures().
    bha.setPressures(at(StandInRobot.floats(1, 2, 3, 4, 5, 6, 7, 8)));
    bha.setCompressorsEnabled(true);
    bha.setGripperValve2(true);
    com.processEvents();
    // A zeroed eight-slot buffer, reused for every read-back below.
    long out = StandInRobot.floats(new float[8]);
    bha.pressures(at(out));
    assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 7, 8}, StandInRobot.readFloats(out, 8), 0);
    assertTrue(events.contains("pressures [1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0]"));
    // true shows up as "1" in the recorded output.
    assertEquals("1", StandInRobot.output("bha_compressors", 0)[0]);
    assertEquals("1", StandInRobot.output("bha_gripper_valve", 2)[0]);
    // Index 2 of the pressures 1 to 8 holds 3, which the output for that channel must show.
    assertEquals("3", StandInRobot.output("bha_pressure", 2)[0]);
    assertTrue(bha.pressureSensor());
    // stringPots() fills only two values of the eight-slot buffer, and the test reads just those
    // two.
    bha.stringPots(at(out));
    assertArrayEquals(new float[] {0.25f, 0.75f}, StandInRobot.readFloats(out, 2), 0);
    assertEquals(0.5f, bha.foilPot(), 0);
    assertTrue(events.containsAll(Arrays.asList("sensor true", "pots [0.25, 0.75]", "foil 0.5")));
  }

  /**
   * Records every callback. Readings arguments are copied, so the stored values stay apart from
   * the argument objects once each callback returns.
   */
  static class RecordingGrappler extends Grappler {
    final List<String> events = new ArrayList<>();
    GrapplerReadings lastInfo, lastReadings, lastStored;

    public void servoInfoEvent(GrapplerReadings r) { lastInfo = copy(r); }
    public void readingsEvent(GrapplerReadings r) { lastReadings = copy(r); }
    public void toggleTorqueEvent() { events.add("torque"); }
    public void storePositionsEvent(GrapplerReadings r) { events.add("store"); lastStored = copy(r); }

    /**
     * Copies only numServos, ids, angles, speeds and torque, which is all that the tests read.
     */
    static GrapplerReadings copy(GrapplerReadings r) {
      GrapplerReadings c = new GrapplerReadings();
      c.setNumServos(r.getNumServos());
      c.setIds(r.getIds());
      c.setAngles(r.getAngles());
      c.setSpeeds(r.getSpeeds());
      c.setIsTorqueEnabled(r.getIsTorqueEnabled());
      return c;
    }
  }

  @Test
  public void theArmFollowsItsAxesAndTogglesTorque() throws Exception {
    RecordingGrappler arm = new RecordingGrappler();
    Com com = StandInRobot.connect();
    arm.setComId(com.id());
    // Reads torque first, so the test works whatever the starting state is.
    boolean torque = arm.readings().getIsTorqueEnabled();
    arm.toggleTorque();
    com.processEvents();
    // One toggleTorque() must flip both the polled readings and the delivered readings.
    assertEquals(!torque, arm.readings().getIsTorqueEnabled());
    assertEquals(!torque, arm.lastReadings.getIsTorqueEnabled());
    // Exactly one entry is expected, because servoInfoEvent and readingsEvent never add to events.
    assertEquals(Arrays.asList("torque"), arm.events);
    long n = arm.lastInfo.getNumServos();
    // Needs at least two servos so that axis 1 exists, and fewer than the maximum.
    assertTrue(n > 1 && n < GrapplerReadings.getMaxNumServos());
    assertEquals(arm.info().getIds()[0], arm.lastInfo.getIds()[0]);
    // A zero id would let the equality above pass for an empty info.
    assertNotEquals(0, arm.lastInfo.getIds()[0]);

    // setAxis(index, angle, speed): angle 90 and speed 20 must land at index 1 of the angle and
    // speed arrays.
    assertTrue(arm.setAxis(1, 90, 20));
    com.processEvents();
    assertEquals(90, arm.readings().getAngles()[1], 0);
    assertEquals(20, arm.lastReadings.getSpeeds()[1], 0);
    // Two angles and two speeds with their counts; only the first two slots are compared, because
    // the arrays are sized to the maximum.
    assertTrue(arm.setAxes(at(StandInRobot.floats(100, 110)), 2, at(StandInRobot.floats(5, 6)), 2));
    com.processEvents();
    assertArrayEquals(new float[] {100, 110}, Arrays.copyOf(arm.lastReadings.getAngles(), 2), 0);
    assertArrayEquals(new float[] {5, 6}, Arrays.copyOf(arm.readings().getSpeeds(), 2), 0);

    long sequence = arm.readings().getSequenceNumber();
    assertTrue(arm.setPowerEnabled(1, false));
    assertEquals("0", StandInRobot.output("grappler_power", 1)[0]);
    // setPowerEnabled() must advance the sequence number by exactly one.
    assertEquals(sequence + 1, arm.readings().getSequenceNumber());
    assertTrue(arm.setPowerEnabled(1, true));
    assertEquals("1", StandInRobot.output("grappler_power", 1)[0]);
  }

  @Test
  public void theStoreButtonDeliversTheArmsReadings() throws Exception {
    // Starts the value at 4; the store event must fire only when it changes.
    StandInRobot.sensors("grappler_store_positions 0 4");
    RecordingGrappler arm = new RecordingGrappler();
    Com com = StandInRobot.connect();
    arm.setComId(com.id());
    assertTrue(arm.setAxis(2, 200, 15));
    com.processEvents();
    // setAxis() and processEvents() alone must not trigger a store.
    assertTrue(arm.events.isEmpty());
    // Changing 4 to 5 must produce exactly one store event, carrying the axis-2 values set above.
    StandInRobot.sensors("grappler_store_positions 0 5");
    com.processEvents();
    assertEquals(Arrays.asList("store"), arm.events);
    assertEquals(200, arm.lastStored.getAngles()[2], 0);
    assertEquals(15, arm.lastStored.getSpeeds()[2], 0);
    assertEquals(arm.readings().getNumServos(), arm.lastStored.getNumServos());
  }

  @Test
  public void anAxisPastTheServosIsRefused() {
    Grappler arm = new Grappler();
    arm.setComId(StandInRobot.connect().id());
    // Axis indices run from 0 to numServos - 1, so numServos itself is one past the end and must
    // be refused.
    assertFalse(arm.setAxis(arm.info().getNumServos(), 10, 10));
  }

  @Test
  public void grapplerReadingsHoldJavaArrays() {
    GrapplerReadings r = new GrapplerReadings();
    // getMaxNumServos() fixes the length of every array the readings return.
    int max = (int) GrapplerReadings.getMaxNumServos();
    r.setNumServos(2);
    r.setAngles(new float[] {1, 2});
    r.setChannels(new int[] {4, 5});
    int[] sevens = new int[max + 3];
    Arrays.fill(sevens, 7);
    // max + 3 values are offered, and getErrors() keeps only the first max, dropping the extra
    // three.
    r.setErrors(sevens);
    assertArrayEquals(Arrays.copyOf(sevens, max), r.getErrors());
    assertEquals(max, r.getAngles().length);
    // Slots past the two angles that were set read 0.
    assertArrayEquals(new float[] {1, 2, 0}, Arrays.copyOf(r.getAngles(), 3), 0);
    assertArrayEquals(new int[] {4, 5}, Arrays.copyOf(r.getChannels(), 2));
    assertFalse(r.isEmpty());
    // clear() zeroes the arrays and makes isEmpty() return true.
    r.clear();
    assertTrue(r.isEmpty());
    assertEquals(0, r.getAngles()[0], 0);
  }

  @Test
  public void northStarReportsThePositionInTheSetRoom() throws Exception {
    // 1.5, -2 and 0.25 come back below as posX, posY and posTheta.
    StandInRobot.sensors("north_star 0 1.5 -2 0.25 2 300 400");
    List<NorthStarReadings> events = new ArrayList<>();
    NorthStar northStar = new NorthStar() {
      public void readingsEvent(NorthStarReadings r) {
        // Copies the fields the test checks out of the callback argument.
        NorthStarReadings c = new NorthStarReadings();
        c.setPosX(r.getPosX());
        c.setRoomId(r.getRoomId());
        c.setSequenceNumber(r.getSequenceNumber());
        events.add(c);
      }
    };
    Com com = StandInRobot.connect();
    northStar.setComId(com.id());
    // The readings must then report this room id, 3.
    northStar.setRoomId(3);
    NorthStarReadings first = northStar.readings();
    assertEquals(1.5f, first.getPosX(), 0);
    assertEquals(-2f, first.getPosY(), 0);
    assertEquals(0.25f, first.getPosTheta(), 0);
    assertEquals(3, first.getRoomId());
    com.processEvents();
    assertEquals(1, events.size());
    assertEquals(1.5f, events.get(0).getPosX(), 0);
    assertEquals(3, events.get(0).getRoomId());
    // Sequence numbers must rise strictly from the first poll to the event, and from the event to
    // the next poll.
    assertTrue(events.get(0).getSequenceNumber() > first.getSequenceNumber());
    assertTrue(northStar.readings().getSequenceNumber() > events.get(0).getSequenceNumber());
  }

  @Test
  public void theScannerDeliversRangesAndIntensities() throws Exception {
    // Three ranges and three intensities, which both the polled scan and the delivered scan must
    // carry.
    StandInRobot.sensors("laser_ranges 0 1 2 3", "laser_intensities 0 7 8 9");
    List<LaserRangeFinderReadings> scans = new ArrayList<>();
    LaserRangeFinder laser = new LaserRangeFinder() {
      // The copy constructor keeps the scan after the callback returns.
      public void scanEvent(LaserRangeFinderReadings scan) { scans.add(new LaserRangeFinderReadings(scan)); }
    };
    Com com = StandInRobot.connect();
    laser.setComId(com.id());
    com.processEvents();
    // Runs the same checks on the polled scan and on the first delivered one.
    for (LaserRangeFinderReadings scan : Arrays.asList(laser.readings(), scans.get(0))) {
      assertEquals(3, scan.numRanges());
      assertEquals(3, scan.numIntensities());
      // Three zeroed slots, reused for ranges and then for intensities.
      long out = StandInRobot.floats(0, 0, 0);
      scan.ranges(at(out));
      assertArrayEquals(new float[] {1, 2, 3}, StandInRobot.readFloats(out, 3), 0);
      scan.intensities(at(out));
      assertArrayEquals(new float[] {7, 8, 9}, StandInRobot.readFloats(out, 3), 0);
      assertTrue(scan.getAngle_min() < scan.getAngle_max());
      assertEquals(scan.getAngle_max() - scan.getAngle_min(), 2 * scan.getAngle_increment(), 1e-5);
    }
  }

  @Test
  public void laserReadingsCopyAndAssign() {
    LaserRangeFinderReadings r = new LaserRangeFinderReadings();
    r.setRanges(at(StandInRobot.floats(4, 5, 6)), 3);
    r.set_frame_id("front");
    r.setSeq(9);
    r.setRange_max(4.5f);
    LaserRangeFinderReadings copy = new LaserRangeFinderReadings(r);
    LaserRangeFinderReadings assigned = new LaserRangeFinderReadings();
    // The returned non-owning proxy is discarded; the test relies on assigned itself holding r's
    // values.
    assigned.__assign__(r);
    // Changes made to r after copying must not reach either copy.
    r.clearRanges();
    r.set_frame_id("other");
    for (LaserRangeFinderReadings c : Arrays.asList(copy, assigned)) {
      assertEquals("front", c.frame_id());
      assertEquals(9, c.getSeq());
      assertEquals(4.5f, c.getRange_max(), 0);
      assertEquals(3, c.numRanges());
      long out = StandInRobot.floats(0, 0, 0);
      // Only two of the three slots are written, so the third keeps its 0.
      c.ranges(at(out), 2);
      assertArrayEquals(new float[] {4, 5, 0}, StandInRobot.readFloats(out, 3), 0);
    }
    // r's own ranges are gone, even though both copies still report three.
    assertEquals(0, r.numRanges());
  }

  @Test
  public void anExceptionKeepsItsMessage() {
    RobotinoException e = new RobotinoException("arm jammed");
    assertEquals("arm jammed", e.what());
    // The copy constructor must keep the message.
    assertEquals("arm jammed", new RobotinoException(e).what());
  }

}

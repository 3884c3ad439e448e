/*
 * Checks the camera and depth-camera proxies against StandInRobot. Recording subclasses keep every
 * delivered image, settings change, capability set, tilt and acceleration. The camera() helper
 * applies a fixed setup, so frame colours depend only on brightness. The tests then compare
 * delivered BufferedImage pixels, the buffers filled by polling getImage(), and CameraCapabilities
 * copies made by construction and by assignment.
 */
package rec.robotino.api2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CameraTest {

  static class RecordingCamera extends Camera {
    final List<BufferedImage> images = new ArrayList<>();
    final List<String> settings = new ArrayList<>();
    CameraCapabilities caps;

    /**
     * Casts to BufferedImage because the tests read pixels and rasters, which Image does not
     * offer.
     */
    public void imageReceivedEvent(Image image, long dataSize, long width, long height, long step) { images.add((BufferedImage) image); }
    public void settingsChangedEvent(long width, long height, String name) { settings.add(width + "x" + height + " " + name); }
    /**
     * Stored as a copy, so it stays independent of the callback argument.
     */
    public void capabilitiesChangedEvent(CameraCapabilities caps) { this.caps = new CameraCapabilities(caps); }
  }

  static class RecordingKinect extends Kinect {
    final List<Double> tilts = new ArrayList<>();
    double[] accel;
    BufferedImage depth, video;

    public void tiltEvent(double degrees) { tilts.add(degrees); }
    public void accelEvent(double x, double y, double z) { accel = new double[] {x, y, z}; }
    public void depthEvent(Image image, long dataSize, SWIGTYPE_p_unsigned_short objectData, long objectDataSize, long width, long height, long format, long stamp) { depth = (BufferedImage) image; }
    public void videoEvent(Image image, long dataSize, long width, long height, long step, long format, long stamp) { video = (BufferedImage) image; }
  }

  /**
   * BGR is turned off so pixels come out in RGB order, which the colour checks assume.
   */
  private static RecordingCamera camera(Com com, int width, int height, int brightness) {
    RecordingCamera camera = new RecordingCamera();
    camera.setComId(com.id());
    camera.setBGREnabled(false);
    camera.setFormat(width, height, "mjpg");
    camera.setBrightness(brightness);
    return camera;
  }

  /**
   * Throws IndexOutOfBoundsException on an empty list, so the test fails if no event arrived.
   */
  private static <T> T last(List<T> list) {
    return list.get(list.size() - 1);
  }

  /**
   * Wraps an address for calls that take SWIGTYPE_p_unsigned_int.
   */
  private static SWIGTYPE_p_unsigned_int uint(long address) {
    return new SWIGTYPE_p_unsigned_int(address, false);
  }

  @Test
  public void framesFollowTheFormatTheBrightnessAndTheChannelOrder() throws Exception {
    Com com = StandInRobot.connect();
    // Brightness 200 gives red 200, green 100 and blue 55, which is 0xc86437.
    RecordingCamera camera = camera(com, 320, 240, 200);
    com.processEvents();
    BufferedImage image = last(camera.images);
    assertEquals(320, image.getWidth());
    assertEquals(240, image.getHeight());
    // red = brightness, green = brightness / 2, blue = 255 - brightness
    assertEquals(0xc86437, image.getRGB(319, 239) & 0xffffff);

    camera.setFormat(640, 480, "yuyv");
    // Turning BGR on swaps red and blue in the next frame, so 0xc86437 becomes 0x3764c8.
    camera.setBGREnabled(true);
    assertTrue(camera.isBGRenabled());
    com.processEvents();
    // The format change must reach both the settings callback and the recorded output.
    assertEquals("640x480 yuyv", last(camera.settings));
    assertArrayEquals(new String[] {"640", "480", "yuyv"}, StandInRobot.output("camera_format", 0));
    image = last(camera.images);
    assertEquals(640, image.getWidth());
    assertEquals(480, image.getHeight());
    assertEquals(0x3764c8, image.getRGB(0, 0) & 0xffffff);
  }

  @Test
  public void pollingCopiesTheDeliveredFrameIntoTheCallersBuffer() {
    Com com = StandInRobot.connect();
    RecordingCamera camera = camera(com, 320, 240, 100);
    com.processEvents();
    BufferedImage image = last(camera.images);

    // Expected to be true once processEvents() has delivered a frame.
    assertTrue(camera.isNewImageAvailable(uint(StandInRobot.ints(0))));
    // 320 by 240 pixels at 3 bytes each gives 230400 bytes, with a row step of 960.
    int size = 320 * 240 * 3;
    // slot is an 8-byte cell holding the buffer's address, so getImage() gets a pointer to the
    // pointer; sizes holds three 4-byte ints.
    long buffer = StandInRobot.memory(size), slot = StandInRobot.memory(8), sizes = StandInRobot.ints(0, 0, 0);
    StandInRobot.putAddress(slot, buffer);
    // Width, height and step are written at sizes, sizes + 4 and sizes + 8.
    assertTrue(camera.getImage(new SWIGTYPE_p_p_unsigned_char(slot, false), size, uint(sizes), uint(sizes + 4), uint(sizes + 8)));
    assertArrayEquals(new int[] {320, 240, 960}, StandInRobot.readInts(sizes, 3));
    byte[] expected = new byte[size];
    // Byte i belongs to pixel (i / 3 % 320, i / 960); for example, i = 963 is pixel (1, 1), and
    // its three bytes are red, green and blue.
    for (int i = 0; i < size; i += 3) {
      int rgb = image.getRGB(i / 3 % 320, i / 960);
      expected[i] = (byte) (rgb >> 16);
      expected[i + 1] = (byte) (rgb >> 8);
      expected[i + 2] = (byte) rgb;
    }
    assertArrayEquals(expected, StandInRobot.readBytes(buffer, size));
    // The first byte is the red value, which equals the brightness of 100.
    assertEquals(100, expected[0] & 0xff);
  }

  @Test
  public void getImageRefusesABufferTooSmall() {
    Com com = StandInRobot.connect();
    Camera camera = camera(com, 320, 240, 100);
    // 100 bytes is far below the 230400 that a 320 by 240 frame needs.
    long buffer = StandInRobot.memory(100), slot = StandInRobot.memory(8), sizes = StandInRobot.ints(0, 0, 0);
    StandInRobot.putAddress(slot, buffer);
    assertFalse(camera.getImage(new SWIGTYPE_p_p_unsigned_char(slot, false), 100, uint(sizes), uint(sizes + 4), uint(sizes + 8)));
    // The buffer must still be all zero, so nothing was written; no processEvents() runs in this
    // test.
    assertArrayEquals(new byte[100], StandInRobot.readBytes(buffer, 100));
  }

  /**
   * Lists each format as "WxH name" so whole lists can be compared.
   */
  private static List<String> formats(CameraCapabilities caps) {
    List<String> formats = new ArrayList<>();
    for (int i = 0; i < caps.numFormats(); ++i) {
      CameraFormat f = caps.format(i);
      formats.add(f.getWidth() + "x" + f.getHeight() + " " + f.name());
    }
    return formats;
  }

  @Test
  public void capabilitiesListTheCameraAndCopy() {
    Com com = StandInRobot.connect();
    RecordingCamera camera = camera(com, 320, 240, 0);
    CameraCapabilities caps = camera.capabilities();
    assertEquals("stand-in camera", caps.name());
    // The formats come back in this order, so the list comparison also checks their ordering.
    assertEquals(Arrays.asList("320x240 mjpg", "640x480 mjpg", "640x480 yuyv"), formats(caps));
    assertTrue(caps.getBrightness() && caps.getSharpness() && caps.getAutoExposure());
    assertFalse(caps.getFocus() || caps.getAutoFocus());
    com.processEvents();
    // The capabilities delivered by the callback must match the polled ones.
    assertEquals(formats(caps), formats(camera.caps));

    CameraCapabilities built = new CameraCapabilities();
    built.setName("two");
    built.addFormat(new CameraFormat(160, 120, "a"));
    built.addFormat(new CameraFormat(320, 240, "b"));
    built.setSharpness(true);
    // The copy and the assignment are made before built changes, and neither may see the later
    // name, format or sharpness.
    CameraCapabilities copy = new CameraCapabilities(built);
    CameraCapabilities assigned = new CameraCapabilities();
    assigned.__assign__(built);
    built.setName("changed");
    built.addFormat(new CameraFormat(1, 1, "c"));
    built.setSharpness(false);
    for (CameraCapabilities c : Arrays.asList(copy, assigned)) {
      assertEquals("two", c.name());
      assertEquals(Arrays.asList("160x120 a", "320x240 b"), formats(c));
      assertTrue(c.getSharpness());
      // Brightness was never set on built, so it stays false in both copies.
      assertFalse(c.getBrightness());
    }
    // Index 2 is past the two formats and yields a zero-width format instead of failing.
    CameraFormat none = copy.format(2);
    assertEquals(0, none.getWidth());
    assertEquals("", none.name());
  }

  @Test
  public void theDepthCameraTiltsAndDeliversDepthAccelerationAndVideo() throws Exception {
    StandInRobot.sensors("kinect_depth 0 1234", "kinect_accel 0 0.1 -9.8 0.3");
    Com com = StandInRobot.connect();
    RecordingKinect kinect = new RecordingKinect();
    kinect.setComId(com.id());
    kinect.setBGREnabled(false);
    // setTilt(0), followed by the clear() after the first processEvents(), leaves only the event
    // from setTilt(10).
    kinect.setTilt(0);
    com.processEvents();
    kinect.tilts.clear();
    kinect.setTilt(10);
    com.processEvents();
    assertEquals(Arrays.asList(10.0), kinect.tilts);
    assertArrayEquals(new double[] {0.1, -9.8, 0.3}, kinect.accel, 1e-9);
    assertEquals(320, kinect.depth.getWidth());
    assertEquals(240, kinect.depth.getHeight());
    // The depth value from the sensor line fills the frame, and is checked at both corners.
    assertEquals(1234, kinect.depth.getRaster().getSample(0, 0, 0));
    assertEquals(1234, kinect.depth.getRaster().getSample(319, 239, 0));
    assertEquals(640, kinect.video.getWidth());
    assertEquals(480, kinect.video.getHeight());
    // The video colour is checked at the far corner, with BGR off.
    assertEquals(0xff8000, kinect.video.getRGB(639, 479) & 0xffffff);
  }

}

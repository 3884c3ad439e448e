/*
 * Lets tests drive the robot world through files and native memory. connect returns a Com already
 * connected to 127.0.0.1. sensors rewrites, and output scans, plain-text files under the directory
 * named by STUB_ROBOT_DIR. The memory, floats and ints helpers allocate zeroed native buffers
 * whose addresses tests wrap in pointer types and hand to device getters. The read helpers then
 * read those buffers back at 4- or 8-byte strides.
 */
package rec.robotino.api2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import sun.misc.Unsafe;

/**
 * Test helpers: a connected Com, the stand-in robot's world files, and native memory for the
 * arguments that are raw addresses (wrap an address with new SWIGTYPE_p_float(address, false)).
 */
final class StandInRobot {
  /**
   * Obtained from the private theUnsafe field by reflection; a failure aborts class
   * initialization.
   */
  private static final Unsafe UNSAFE;

  static {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      UNSAFE = (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  static Com connect() {
    Com com = new Com();
    com.setAddress("127.0.0.1");
    com.connectToServer(false);
    // Processing events once delivers the connected callback before the Com is handed back.
    com.processEvents();
    return com;
  }

  private static Path world(String name) {
    return Paths.get(System.getenv("STUB_ROBOT_DIR"), name);
  }

  /** Replaces the sensors file with these lines. */
  static void sensors(String... lines) throws IOException {
    // Every line, the last one included, ends in a newline; with no lines the file holds a single
    // newline.
    Files.write(world("sensors"), String.join("\n", lines).concat("\n").getBytes());
  }

  /** The values of the outputs line `key index`, or null when there is none. */
  static String[] output(String key, int index) throws IOException {
    for (String line : Files.readAllLines(world("outputs"))) {
      String[] words = line.trim().split("\\s+");
      // A line needs at least three words, so a key and index with no values never match; the
      // first matching line wins.
      if (words.length > 2 && words[0].equals(key) && words[1].equals(String.valueOf(index))) {
        return java.util.Arrays.copyOfRange(words, 2, words.length);
      }
    }
    return null;
  }

  /** Zeroed native memory of the given size. */
  static long memory(long bytes) {
    long address = UNSAFE.allocateMemory(bytes);
    UNSAFE.setMemory(address, bytes, (byte) 0);
    return address;
  }

  static long floats(float... values) {
    // At least 4 bytes are allocated, so an empty call still returns usable zeroed memory.
    long address = memory(4L * Math.max(values.length, 1));
    for (int i = 0; i < values.length; ++i) UNSAFE.putFloat(address + 4L * i, values[i]);
    return address;
  }

  static long ints(int... values) {
    long address = memory(4L * Math.max(values.length, 1));
    for (int i = 0; i < values.length; ++i) UNSAFE.putInt(address + 4L * i, values[i]);
    return address;
  }

  /**
   * Callers must not read past what they allocated; floats and ints are 4 bytes apart, doubles 8.
   */
  static float[] readFloats(long address, int count) {
    float[] values = new float[count];
    for (int i = 0; i < count; ++i) values[i] = UNSAFE.getFloat(address + 4L * i);
    return values;
  }

  static int[] readInts(long address, int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; ++i) values[i] = UNSAFE.getInt(address + 4L * i);
    return values;
  }

  static double[] readDoubles(long address, int count) {
    double[] values = new double[count];
    for (int i = 0; i < count; ++i) values[i] = UNSAFE.getDouble(address + 8L * i);
    return values;
  }

  static byte[] readBytes(long address, int count) {
    byte[] values = new byte[count];
    for (int i = 0; i < count; ++i) values[i] = UNSAFE.getByte(address + i);
    return values;
  }

  static void putAddress(long address, long value) {
    UNSAFE.putAddress(address, value);
  }

}

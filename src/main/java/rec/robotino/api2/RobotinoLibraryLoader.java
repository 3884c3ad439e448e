/*
 * Guards the one load of the native library with a synchronized flag.
 */
package rec.robotino.api2;

/**
 * Loads the native library behind the proxies. Every proxy calls loadLibraries() from its static
 * initialiser, so whichever class asks first loads it, once.
 */
public class RobotinoLibraryLoader {
  private static boolean loaded = false;

  public static synchronized void loadLibraries() {
    if (!loaded) {
      // Searched on java.library.path, as librec_robotino_api2_java.so on Linux.
      System.loadLibrary("rec_robotino_api2_java");
      // Set only after loadLibrary returns, so a failed load is tried again on the next call.
      loaded = true;
    }
  }

}

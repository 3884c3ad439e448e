import rec.robotino.api2.Com;
import rec.robotino.api2.Motor;
import rec.robotino.api2.Odometry;
import rec.robotino.api2.OmniDrive;

/**
 * Drives the robot forward for about a second, printing the odometry pose and the motors'
 * velocities, then stops and disconnects. The argument is the robot's address (default 127.0.0.1).
 */
public class DriveExample {
  public static void main(String[] args) throws InterruptedException {
    // The anonymous subclass overrides errorEvent so that connection errors are printed.
    Com com = new Com() {
      public void errorEvent(String message) { System.out.println("error: " + message); }
    };
    com.setAddress(args.length > 0 ? args[0] : "127.0.0.1");
    com.connectToServer(false);
    // If the connection did not come up, events are processed once and main returns before
    // creating any proxy.
    if (!com.isConnected()) {
      com.processEvents();
      return;
    }

    OmniDrive drive = new OmniDrive();
    drive.setComId(com.id());
    Odometry odometry = new Odometry() {
      public void readingsEvent(double x, double y, double phi, float vx, float vy, float omega, long sequence) {
        System.out.printf("pose x=%.3f y=%.3f phi=%.3f%n", x, y, phi);
      }
    };
    odometry.setComId(com.id());
    odometry.set(0, 0, 0);
    // numMotors() returns a long, so it is cast to int for the array size, and each motor gets its
    // array index as its motor number.
    Motor[] motors = new Motor[(int) Motor.numMotors()];
    for (int i = 0; i < motors.length; ++i) {
      motors[i] = new Motor();
      motors[i].setComId(com.id());
      motors[i].setMotorNumber(i);
    }

    long start = System.currentTimeMillis();
    // The loop stops after 1000 ms or as soon as the connection drops; with the 200 ms sleep it
    // makes about five passes.
    while (com.isConnected() && System.currentTimeMillis() - start < 1000) {
      drive.setVelocity(0.2f, 0, 0);   // forward at 0.2 m/s
      com.processEvents();
      Thread.sleep(200);
    }
    for (int i = 0; i < motors.length; ++i) {
      System.out.printf("motor %d velocity %.1f%n", i, motors[i].actualVelocity());
    }

    // A zero velocity is sent and events are processed once more before disconnecting.
    drive.setVelocity(0, 0, 0);
    com.processEvents();
    com.disconnectFromServer();
  }
}

package rec.robotino.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ComTest {

  /** A Com that records the events it receives. */
  static class RecordingCom extends Com {
    final List<String> events = new ArrayList<>();

    public void connectedEvent() { events.add("connected"); }
    public void connectionClosedEvent() { events.add("closed"); }
    public void errorEvent(String message) { events.add("error " + message); }
    public void logEvent(String message, int level) { events.add("log " + message); }
  }

  @Test
  public void connectsBindsADeviceAndDisconnects() {
    RecordingCom com = new RecordingCom();
    com.setAddress("127.0.0.1");
    com.connectToServer(false);
    com.processEvents();
    assertTrue(com.isConnected());
    assertTrue(com.events.contains("connected"));
    assertTrue(com.events.stream().anyMatch(e -> e.startsWith("log ")));

    DigitalOutput device = new DigitalOutput();
    device.setComId(com.id());
    assertTrue(device.comId().__equal__(com.id()));
    assertFalse(device.comId().__equal__(new Com().id()));

    com.events.clear();
    com.disconnectFromServer();
    com.processEvents();
    assertFalse(com.isConnected());
    assertTrue(com.events.contains("closed"));

    com.events.clear();
    // Each pair queues its own connected event even with no processEvents between them, so one
    // later call yields 20.
    for (int i = 0; i < 20; ++i) {
      com.connectToServer(false);
      com.disconnectFromServer();
    }
    com.processEvents();
    assertEquals(20, com.events.stream().filter("connected"::equals).count());
  }

  @Test
  public void anEmptyAddressFailsWithAnError() {
    RecordingCom com = new RecordingCom();
    com.setAddress("");
    com.connectToServer(false);
    com.processEvents();
    assertFalse(com.isConnected());
    assertEquals(1, com.events.size());
    assertTrue(com.events.get(0).length() > "error ".length());
  }

}

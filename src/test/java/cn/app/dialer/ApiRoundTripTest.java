package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.context.ApiUrls;
import app.network.NetworkClient;
import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The app's HTTP client (NetworkClient, under RewardApi and HttpRequest) against the stand-in server. */
@RunWith(ServerTestRunner.class)
public class ApiRoundTripTest {

  /** Posts as the RewardApi facade does and waits for the answer on the main thread. */
  private static Object post(String host, String path, JSONObject params) throws Exception {
    AtomicReference<Object> answer = new AtomicReference<>();
    NetworkClient.getInstance().postRequest(host, path, params, answer::set, answer::set);
    for (int i = 0; i < 500 && answer.get() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return answer.get();
  }

  @Test
  public void httpErrorReachesTheErrorListenerWithItsStatus() throws Exception {
    NetworkException error = (NetworkException) post(null, "NoSuchAction", null);
    assertEquals(404, error.networkResponse.statusCode);
  }

  @Test
  public void unreachableServerReachesTheErrorListener() throws Exception {
    String server = System.getProperty("dialer.server");
    int port;
    try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = closed.getLocalPort();
    }
    System.setProperty("dialer.server", "http://127.0.0.1:" + port);
    try {
      NetworkException error = (NetworkException) post(ApiUrls.getV2Url(), "Home/Checkin", null);
      assertTrue(error.getMessage(), error.getMessage().contains("ConnectException"));
    } finally {
      System.setProperty("dialer.server", server);
    }
  }
}

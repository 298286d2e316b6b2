package cn.app.dialer;

import java.io.IOException;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

/**
 * Robolectric with the stand-in server (stubs/server) up on a loopback port, and the app's API hosts
 * pointed at it through the system property "dialer.server" (read by app.context.ApiUrls). The server
 * starts once per JVM, before any application is created, and lives outside the sandbox.
 */
public class ServerTestRunner extends RobolectricTestRunner {
  private static ApiServer server;

  public ServerTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
    url();
  }

  /** The server's address, "http://127.0.0.1:port". */
  public static synchronized String url() {
    if (server == null) {
      try {
        server = ApiServer.start();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      System.setProperty("dialer.server", server.url());
      System.out.println("server: " + server.url());
    }
    return server.url();
  }
}

// Stand-in for OkHttp's closeQuietly util.
package netutil;

import java.io.IOException;
import java.net.Socket;

public class IoUtils {
    public static void closeQuietly(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // closing is best effort
        }
    }
}

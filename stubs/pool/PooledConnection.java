// Stand-in for OkHttp's pooled connection: its socket, how many calls use it, and since when it idles.
package pool;

import java.net.Socket;

public class PooledConnection {
    public long idleAtNanos = System.nanoTime();
    public int calls;
    private final Socket socket;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}

// Stand-in for OkHttp's HTTP/2 connection: writes PING frames to its output stream.
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MultiplexedConnection {
    public final String connectionName;
    private final DataOutputStream out;

    public MultiplexedConnection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    /** A PING frame: length 8, type 6, flag ACK when reply, stream 0, then the two payload ints. */
    public synchronized void writePing(boolean reply, int payload1, int payload2) throws IOException {
        out.writeInt(8 << 8 | 6);
        out.writeByte(reply ? 1 : 0);
        out.writeInt(0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }
}

// Stand-in for OkHttp's connection pool state that its cleanup task reads.
package pool;

import java.util.ArrayDeque;
import java.util.Deque;

public class IdleConnectionPool {
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public IdleConnectionPool(int maxIdleConnections, long keepAliveNanos) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
    }

    /** Calls still using the connection. */
    public int inUseCount(PooledConnection connection, long now) {
        // The now argument is ignored; OkHttp's count also prunes leaked calls.
        return connection.calls;
    }

    /** Told of an interrupted wait; nothing to do here, the cleanup loop rescans. */
    public void onWaitInterrupted() {
    }
}

// Stand-in for a loader library's task: load() does the work, an IOException it throws is kept in loadError.
package loader;

import java.io.IOException;

public abstract class LoadTask {
    public IOException loadError;

    public abstract void load() throws IOException;
}

// Stand-in for the EpMedia video engine's input video: its path, the clip range kept (ms; end -1 is
// the video's end) and the picture overlays (EpDraw) that EpEditor.exec burns in.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String path;
    final List<EpDraw> draws = new ArrayList<>();
    long start, end = -1;

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    public EpVideo clip(long startMs, long endMs) {
        start = startMs;
        end = endMs;
        return this;
    }
}

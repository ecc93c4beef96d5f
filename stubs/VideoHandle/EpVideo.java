// Stand-in for the EpMedia video engine's input video; its overlays are not drawn (see EpDraw).
package VideoHandle;

public class EpVideo {
    final String path;

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo addDraw(EpDraw draw) {
        return this;
    }
}

// Stand-in for the EpMedia video engine's picture overlay (image file at x, y sized w x h); the
// engine stand-in draws no overlays, so nothing of it is kept.
package VideoHandle;

public class EpDraw {

    public EpDraw(String picPath, int x, int y, int width, int height, boolean animate) {
    }

    public void setRotate(double rotate) {
    }
}

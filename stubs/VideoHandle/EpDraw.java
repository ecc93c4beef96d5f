// Stand-in for the EpMedia video engine's picture overlay (image file at x, y sized w x h).
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x, y, width, height;
    final boolean animate;
    float rotate;

    public EpDraw(String picPath, int x, int y, int width, int height, boolean animate) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animate = animate;
    }

    public void setRotate(double rotate) {
        this.rotate = (float) rotate;
    }
}

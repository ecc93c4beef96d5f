// Stand-in for the EpMedia video engine's picture overlay: the picture file drawn at x, y sized
// width x height, turned by rotate degrees about its centre; EpEditor.exec keeps it with the output.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x, y, width, height;
    double rotate;

    public EpDraw(String picPath, int x, int y, int width, int height, boolean animate) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}

// Stand-in for the camera kit's height-measure tip entry.
package com.valtaza.camera.kit.height;

public class HeightTipItem {
    public CharSequence title;
    public int imageRes;
}

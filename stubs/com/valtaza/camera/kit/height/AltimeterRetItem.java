// Stand-in for the camera kit's altimeter result entry.
package com.valtaza.camera.kit.height;

public class AltimeterRetItem {
    public CharSequence name;
    public CharSequence value;
}

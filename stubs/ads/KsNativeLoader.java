// Stand-in for the GroMore Kuaishou native-ad loader: holds the loaded ad.
package ads;

public class KsNativeLoader {
    public Ad nativeAd;

    public interface Ad {
        void setVideoPlayListener(Object listener);
    }
}

// Stand-in for the GroMore Kuaishou full-screen video loader: holds the loaded ad.
package ads;

public class KsFullVideoLoader {
    public Ad fullVideoAd;

    public interface Ad {
        void setFullScreenVideoAdInteractionListener(Object listener);
    }
}

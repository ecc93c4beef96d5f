// Stand-in for the GroMore Kuaishou interstitial loader: holds the loaded ad.
package ads;

public class KsInterstitialLoader {
    public Ad interstitialAd;

    public interface Ad {
        void setAdInteractionListener(Object listener);
    }
}

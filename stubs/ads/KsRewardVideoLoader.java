// Stand-in for the GroMore Kuaishou reward video loader: holds the loaded ad.
package ads;

public class KsRewardVideoLoader {
    public Ad rewardVideoAd;

    public interface Ad {
        void setRewardAdInteractionListener(Object listener);
    }
}

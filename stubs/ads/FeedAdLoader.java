// Stand-in for the ad SDK's feed loader; no ad service here, it only holds and drops the loaded ad.
package ads;

public class FeedAdLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}

// Stand-in for the ad SDK's banner loader; no ad service here, it only holds and drops the loaded ad.
package ads;

public class BannerAdLoader {
    public Object ad;

    public void release() {
        ad = null;
    }
}

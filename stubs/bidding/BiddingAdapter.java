// Stand-in for the ad SDK's bidding adapter: the winning price and the bridge told of the win.
package bidding;

public class BiddingAdapter {
    public Bridge bridge;
    public double cpm;

    public interface Bridge {
        void sendWinNotification(int price);
    }
}

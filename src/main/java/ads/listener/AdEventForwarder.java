/*
 * Turns ad SDK callbacks for banner and native unified ads into SparseArray messages for the
 * AdController it is given. Load results go to holder.callback: a banner is wrapped in a new
 * AdSlot stored on the controller, and the first native ad is wrapped in a NativeAdHolder, each
 * sent under key 50005. Click, close, exposure and leave-app events are later sent through the
 * eventCallback of whatever AdSlot holder.slot holds at that moment. Load failures go to
 * AdController.notifyError.
 */
package ads.listener;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import util.AdLog;

/**
 * 广告转发类 Forwarder
 */
public final class AdEventForwarder implements UnifiedBannerADListener, NativeADUnifiedListener {

    /**
     * Read only by onNoAD, where every value takes the same path.
     */
    public final int kind;

    /**
     * Shared controller: it supplies callback, banner and the slot whose eventCallback receives
     * events, and it receives the slot built here.
     */
    public final AdController holder;

    public AdEventForwarder(AdController holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onADReceive() {

        AdLog.debug("onADReceive");

        // Without a load callback nothing is reported and no AdSlot is created for the banner, so
        // later events on this listener use whatever slot was already there.
        if (holder.callback == null) {
            return;
        }

        UnifiedBannerView bn = holder.banner;
        // With no banner, holder.slot is left unchanged, and its current value, possibly null, is
        // sent under key 50005.
        if (bn != null) {
            AdSlot slot = new AdSlot();
            slot.banner = bn;
            holder.slot = slot;
        }

        SparseArray data = new SparseArray();
        data.put(-99999987, 60008);
        data.put(-99999985, null);
        data.put(50005, holder.slot);
        holder.callback.apply(data);
    }

    @Override
    public final void onNoAD(AdError adError) {
        switch (kind) {
            case 0: {
                AdLog.debug("onNoAD adError = " + adError);

                AdController.notifyError(holder, adError);
                break;
            }

            default: {
                AdLog.debug("onNoAD adError = " + adError);

                AdController.notifyError(holder, adError);
                break;
            }
        }
    }

    @Override
    public void onADClicked() {
        AdLog.debug("onADClicked ");
        AdSlot slot = holder.slot;
        // Events that arrive before a slot with an eventCallback exists are only logged and are
        // not kept for later.
        if (null != slot) {
            if (null != slot.eventCallback) {
                SparseArray data = new SparseArray();
                androidx.recyclerview.widget.a_2.l(60004, data, -99999987, -99999985, Void.class);
                slot.eventCallback.apply(data);
            }
        }
    }

    @Override
    public void onADClosed() {
        AdLog.debug("onADClosed ");
        AdSlot slot = holder.slot;
        if (null != slot) {
            if (null != slot.eventCallback) {
                SparseArray data = new SparseArray();
                androidx.recyclerview.widget.a_2.l(60006, data, -99999987, -99999985, Void.class);
                slot.eventCallback.apply(data);
            }
        }
    }

    @Override
    public void onADExposure() {
        AdLog.debug("onADExposure ");
        AdSlot slot = holder.slot;
        if (null != slot) {
            if (null != slot.eventCallback) {
                SparseArray data = new SparseArray();
                androidx.recyclerview.widget.a_2.l(60009, data, -99999987, -99999985, Void.class);
                slot.eventCallback.apply(data);
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        AdLog.debug("onADLeftApplication ");
        AdSlot slot = holder.slot;
        if (null != slot) {
            if (null != slot.eventCallback) {
                SparseArray data = new SparseArray();
                androidx.recyclerview.widget.a_2.l(60012, data, -99999987, -99999985, Void.class);
                slot.eventCallback.apply(data);
            }
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        if (holder.callback == null) {
            return;
        }

        // A null or empty list delivers nothing and raises no error; from a longer list only
        // element 0 is forwarded.
        if (list != null && list.size() > 0) {
            SparseArray data = new SparseArray();
            data.put(-99999987, 60000);
            data.put(-99999985, null);
            NativeUnifiedADData nativeAd = list.get(0);
            // This local shadows the holder field, which is why the callback below is reached
            // through this.holder.
            NativeAdHolder holder = new NativeAdHolder();
            holder.bound = false;
            holder.eventListener = new NativeEventForwarder(holder);
            holder.nativeAd = nativeAd;
            data.put(50005, holder);
            this.holder.callback.apply(data);
        }
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of activity_video_crop, in the id order its Impl passes them.
 * A view the code reads under two names has both fields.
 */
public abstract class ActivityVideoCropBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView a;
    public final StkEvent1Container b;
    public final TextView c;
    public final ImageView d;
    public final TextView e, tvPlayTime;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final VideoView i, videoView;

    public ActivityVideoCropBinding(Object bindingComponent, View root, ScrollClipVideoTrackView a,
            StkEvent1Container b, TextView c, ImageView d, TextView e, TextView f, TextView g, TextView h,
            VideoView i) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = this.tvPlayTime = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = this.videoView = i;
    }
}

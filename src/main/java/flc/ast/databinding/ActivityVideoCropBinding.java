/*
 * Stores final references to nine views of a layout with a video track: a
 * ScrollClipVideoTrackView, a VideoView, an ImageView, five TextView controls and an event
 * container. Each field is set once from the like-named constructor argument, and the base class
 * gets a local field count of 0.
 */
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
 */
public abstract class ActivityVideoCropBinding extends ViewDataBinding {
    public final ScrollClipVideoTrackView clipTrackView;
    public final StkEvent1Container event1Container;
    public final TextView ivVideoCropBack;
    public final ImageView ivVideoCropPlay;
    public final TextView tvPlayTime;
    public final TextView ivVideoCropSave;
    public final TextView tvVideoTotalTime;
    public final TextView tvCropDuration;
    public final VideoView videoView;

    /**
     * clipTrackView comes first, ahead of the event container. The five TextView arguments are
     * told apart only by position, so tvPlayTime and tvVideoTotalTime, for example, would swap
     * silently.
     */
    public ActivityVideoCropBinding(Object bindingComponent, View root,
            ScrollClipVideoTrackView clipTrackView, StkEvent1Container event1Container,
            TextView ivVideoCropBack, ImageView ivVideoCropPlay, TextView tvPlayTime,
            TextView ivVideoCropSave, TextView tvVideoTotalTime, TextView tvCropDuration, VideoView videoView) {
        super(bindingComponent, root, 0);
        this.clipTrackView = clipTrackView;
        this.event1Container = event1Container;
        this.ivVideoCropBack = ivVideoCropBack;
        this.ivVideoCropPlay = ivVideoCropPlay;
        this.tvPlayTime = tvPlayTime;
        this.ivVideoCropSave = ivVideoCropSave;
        this.tvVideoTotalTime = tvVideoTotalTime;
        this.tvCropDuration = tvCropDuration;
        this.videoView = videoView;
    }
}

// Stand-in for the video-edit library's player page: a VideoView of the "path" argument.
package com.valtaza.ve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

public class VideoPlayFragment extends Fragment {
    private VideoView videoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videoView = new VideoView(inflater.getContext());
        if (getArguments() != null) videoView.setVideoPath(getArguments().getString("path"));
        return videoView;
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    public void pause() {
        if (videoView != null) videoView.pause();
    }

    public void play() {
        if (videoView != null) videoView.start();
    }
}

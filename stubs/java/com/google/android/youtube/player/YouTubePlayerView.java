// Stand-in for the YouTube Android Player API: the YouTube app's player service and renderer are not rebuilt here.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Fails to initialize without a key; else its player shows the cued video id as text. */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls the listener at once, on the caller's thread, while the API answers later.
     */
    public void initialize(String key, YouTubePlayer.OnInitializedListener listener) {
        if (key.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_KEY);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            public void cueVideo(String videoId) {
                // Shows the id as text instead of loading the video, and play puts "Playing " in
                // front of whatever text is shown.
                setText(videoId);
            }

            public void play() {
                setText("Playing " + getText());
            }
        }, false);
    }
}

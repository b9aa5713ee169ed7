// Stand-in for the YouTube Android Player API: the YouTube app's player service and renderer are not rebuilt here.
package com.google.android.youtube.player;

/**
 * Keeps only cueVideo and play; the API's interface declares many more playback methods.
 */
public interface YouTubePlayer {
    void cueVideo(String videoId);

    void play();

    interface Provider {
        void initialize(String key, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}

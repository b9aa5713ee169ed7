/*
 * Plays one video in a YouTube player view. onCreate reads video_id from the intent extras and
 * initializes the view with PlayerConfig.API_KEY, with this activity as the listener. On success
 * the video is cued and played. A user-recoverable failure shows the library's error dialog under
 * RECOVERY_REQUEST, and the returning result retries initialization through
 * getYouTubePlayerProvider. Any other failure shows a toast.
 */
package peldario.arabicnewslivetv;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayer extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private static final int RECOVERY_REQUEST = 1;
    Bundle bundle;
    YouTubePlayer.OnInitializedListener onInitializedListener;
    String video_id;
    YouTubePlayerView youTubePlayerView;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_youtube_player);
        this.bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras; LiveTVAdapter always adds
        // video_id.
        this.video_id = this.bundle.getString("video_id");
        this.youTubePlayerView = findViewById(R.id.youtube);
        this.youTubePlayerView.initialize(PlayerConfig.API_KEY, this);
    }

    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // When the player restored its own state, the video is not cued again, so playback is not
        // restarted.
        if (!wasRestored) {
            youTubePlayer.cueVideo(this.video_id);
            youTubePlayer.play();
        }
    }

    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, RECOVERY_REQUEST).show();
            return;
        }
        Toast.makeText(this, String.format("error: %s", youTubeInitializationResult.toString()), Toast.LENGTH_LONG).show();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is not checked, so any return from the recovery dialog retries
        // initialization.
        if (requestCode == RECOVERY_REQUEST) {
            getYouTubePlayerProvider().initialize(PlayerConfig.API_KEY, this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return this.youTubePlayerView;
    }
}

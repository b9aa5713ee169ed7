/*
 * Runs the app under Robolectric against the local media service and checks each job: fetching the
 * key, filling the grid, opening the player from a cell, the player's keyless failure, the two
 * menu actions and the handling of failed requests. Most tests go through Launch.launch, which
 * waits for the network answers, while the menu tests build an activity and never wait for them.
 */
package peldario.arabicnewslivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, against stubs/MediaService.java serving src/test/channels.json with this key (.ci/run starts it). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Must equal the key that the media service was started with.
     */
    static final String KEY = "test-key";

    @Test
    public void startKeepsKeyUnderToolbarWithBanner() throws Exception {
        // KEY_ is static and keeps its value from earlier tests, so it is cleared first; the check
        // then shows that this launch fetched the key.
        MainActivity.KEY_ = "";
        MainActivity activity = Launch.launch();
        assertEquals(KEY, MainActivity.KEY_);
        assertEquals("Arabic Tv Live", activity.getSupportActionBar().getTitle());
        // The banner container's first child must be an AdView, even though no ad ever loads into
        // it.
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void gridShowsWellFormedChannelsAndDismissesDialog() throws Exception {
        GridView grid = Launch.launch().findViewById(R.id.gridView);
        // Exactly these two names must appear, in this order.
        assertEquals(List.of("One", "Two"), Launch.channelNames(grid));
        // The loading dialog must be gone once the list has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappingCellOpensPlayerWithItsVideo() throws Exception {
        MainActivity activity = Launch.launch();
        GridView grid = activity.findViewById(R.id.gridView);
        // Builds the second cell through the app's adapter and clicks it, which goes through
        // LiveTvHolder to the grid's listener.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer.class.getName(), intent.getComponent().getClassName());
        // v2 is the video id of the second channel, so the player gets the tapped cell's id.
        assertEquals("v2", intent.getStringExtra("video_id"));
    }

    @Test
    public void playerFailsBeforeKeyArrivesThenCuesVideo() throws Exception {
        // The chained assignment empties both keys, so the player starts without a key and the
        // YouTubePlayerView stub reports INVALID_KEY.
        MainActivity.KEY_ = PlayerConfig.API_KEY = "";
        Intent intent = new Intent().putExtra("video_id", "v1");
        Robolectric.buildActivity(YoutubePlayer.class, intent).setup();
        assertEquals("error: INVALID_KEY", ShadowToast.getTextOfLatestToast());
        Launch.launch();
        // After the launch has fetched the key, the stub's cueVideo sets the text to v1 and play
        // turns it into "Playing v1", which shows that the app cues the video and then plays it.
        YoutubePlayer player = Robolectric.buildActivity(YoutubePlayer.class, intent).setup().get();
        assertEquals("Playing v1", ((TextView) player.findViewById(R.id.youtube)).getText().toString());
    }

    /**
     * Uses a fresh activity without waiting for the network and returns the intent that the menu
     * item started, or null if it started none.
     */
    private static Intent clickMenu(int id) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsOpensPolicyText() {
        Intent intent = clickMenu(R.id.action_settings);
        assertEquals(policy.class.getName(), intent.getComponent().getClassName());
        policy screen = Robolectric.buildActivity(policy.class, intent).setup().get();
        // The policy layout must have a group as its root whose first child is the TextView that
        // holds policy_text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.policy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void shareOffersStoreLink() {
        Intent chooser = clickMenu(R.id.action_share);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Arabic Tv Live", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text only has to contain the store link and may hold more.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=peldario.arabicnewslivetv"));
    }

    @Test
    public void failedRequestsToastErrorAndDismissDialog() throws Exception {
        // Routes HTTP through a proxy port where nothing answers, so both requests fail; the
        // finally block puts back 8089, even if the launch throws, so later tests reach the
        // service.
        System.setProperty("http.proxyPort", "1");
        try {
            Launch.launch();
        } finally {
            System.setProperty("http.proxyPort", "8089");
        }
        // Throwable.toString starts with the class name, so this checks that the toast shows the
        // Volley error itself.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

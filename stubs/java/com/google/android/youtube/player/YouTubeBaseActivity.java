// Stand-in for the YouTube Android Player API: the YouTube app's player service and renderer are not rebuilt here.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike the API's class, which manages the lifecycle of its player
 * views.
 */
public class YouTubeBaseActivity extends Activity {
}

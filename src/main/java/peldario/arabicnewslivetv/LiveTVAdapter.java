/*
 * Shows a list of channels as grid cells that display each channel's name and open YoutubePlayer
 * with that channel's video_id when clicked. The constructor starts the Audience Network SDK and
 * begins loading one interstitial ad, which every cell of the adapter shares. On a click, if that
 * ad has finished loading it is shown, and the player opens once the ad is dismissed or reports an
 * error, after which a fresh ad is loaded. If no ad is loaded, the player opens at once.
 */
package peldario.arabicnewslivetv;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class LiveTVAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<LiveTVList> channels;
    String[] result;
    /**
     * A single instance per adapter, so a click on any cell uses whichever ad load most recently
     * finished.
     */
    private InterstitialAd interstitialAd;

    public LiveTVAdapter(Context context, ArrayList<LiveTVList> channels) {
        this.context = context;
        this.channels = channels;
        AudienceNetworkAds.initialize(context);
        this.interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Loading is asynchronous, so clicks that arrive before it completes take the direct path
        // at the bottom of the click handler.
        this.interstitialAd.loadAd();
    }

    public int getCount() {
        return this.channels.size();
    }

    public Object getItem(int i) {
        return this.channels.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids are stable only while the list is not reordered.
        return i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The inflater is looked up lazily on the first getView call and then kept for later
        // cells.
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        }
        // A recycled view is reused as is, but a new holder is still wrapped around it below.
        if (view == null) {
            view = this.inflater.inflate(R.layout.custom_tv_layout, null);
        }
        LiveTvHolder liveTvHolder = new LiveTvHolder(view);
        liveTvHolder.name.setText(this.channels.get(i).getName().toString());
        // Result unused; throws if the id is not numeric.
        Integer.parseInt(this.channels.get(i).getId().toString());
        // The id is captured as a final local so the click listener and ad callbacks open the
        // channel of this position, not of whatever the view shows later.
        final String videoId = this.channels.get(i).getVideo_id().toString();
        liveTvHolder.setItemClickListner(new itemClickListner() {
            public void onItemClick(View view) {
                if (LiveTVAdapter.this.interstitialAd.isAdLoaded()) {
                    LiveTVAdapter.this.interstitialAd.show();
                    LiveTVAdapter.this.interstitialAd.setAdListener(new InterstitialAdListener() {
                        public void onAdClicked(Ad ad) {
                        }

                        public void onAdLoaded(Ad ad) {
                        }

                        public void onError(Ad ad, AdError adError) {
                            Intent intent = new Intent(LiveTVAdapter.this.context, YoutubePlayer.class);
                            intent.putExtra("video_id", videoId);
                            LiveTVAdapter.this.context.startActivity(intent);
                            // A new load is started so that a later click can show another ad.
                            LiveTVAdapter.this.interstitialAd.loadAd();
                        }

                        public void onInterstitialDismissed(Ad ad) {
                            Intent intent = new Intent(LiveTVAdapter.this.context, YoutubePlayer.class);
                            intent.putExtra("video_id", videoId);
                            LiveTVAdapter.this.context.startActivity(intent);
                            LiveTVAdapter.this.interstitialAd.loadAd();
                        }

                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        public void onLoggingImpression(Ad ad) {
                        }
                    });
                    return;
                }
                Intent intent = new Intent(LiveTVAdapter.this.context, YoutubePlayer.class);
                intent.putExtra("video_id", videoId);
                LiveTVAdapter.this.context.startActivity(intent);
            }
        });
        return view;
    }
}

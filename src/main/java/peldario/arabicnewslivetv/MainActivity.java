/*
 * Runs the main screen. It sets up the toolbar, the grid and a Volley queue, then sends two
 * independent requests. The first stores the returned key string in KEY_ and PlayerConfig.API_KEY
 * for the player. The second turns a JSON array into LiveTVList items and sets them as the grid's
 * adapter. Nothing orders the two responses, so either may arrive first. A banner ad is added to
 * its container, the options menu opens the policy screen or a share chooser, and the queue is
 * stopped when the activity is destroyed.
 */
package peldario.arabicnewslivetv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    public static String KEY_ = "";
    private AdView adView;
    private RequestQueue queue;
    GridView gridView;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.gridView = findViewById(R.id.gridView);
        // The queue must exist before APIKey and getData run, since both add their requests to it.
        this.queue = Volley.newRequestQueue(this);
        APIKey();
        getData();
        AudienceNetworkAds.initialize(this);
        this.adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so requests still pending are no longer
        // processed for this destroyed activity.
        this.queue.stop();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_settings) {
            startActivity(new Intent(getApplicationContext(), policy.class));
        } else if (itemId == R.id.action_share) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Arabic Tv Live");
                // The store link is built from the package name, so it points to this app's
                // listing.
                intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "peldario.arabicnewslivetv" + "\n\n");
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception unused) {
            }
        }
        // Both handled items fall through to the superclass, and its result is what is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    public void APIKey() {
        // The response body is stored as is, without trimming or parsing.
        StringRequest request = new StringRequest(Request.Method.GET, "http://media-service.example/public/getkey", new Response.Listener<String>() {
            public void onResponse(String str) {
                // The chained assignment updates the static key and the player's copy with the
                // same string.
                PlayerConfig.API_KEY = MainActivity.KEY_ = str;
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(MainActivity.this, volleyError.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
        };
        this.queue.add(request);
    }

    private void getData() {
        // The dialog cannot be cancelled by the user; either listener dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this, "Please wait...", "Fetching data...", false, false);
        JsonArrayRequest request = new JsonArrayRequest("http://media-service.example/public/getarabic", new Response.Listener<JSONArray>() {
            public void onResponse(JSONArray jSONArray) {
                // The check avoids dismissing a dialog that is no longer showing.
                if (loading.isShowing()) {
                    loading.dismiss();
                }
                MainActivity.this.showList(jSONArray);
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                loading.dismiss();
                Toast.makeText(MainActivity.this, volleyError.toString(), Toast.LENGTH_LONG).show();
            }
        });
        this.queue.add(request);
    }

    private void showList(JSONArray jSONArray) {
        ArrayList<LiveTVList> arrayList = new ArrayList<>();
        // A JSONException on one element is logged and that element is skipped. For example, a
        // 3-element array whose second object lacks "image" yields 2 channels.
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                // getInt fails for an id that is not numeric, which also drops that element
                // through the catch.
                arrayList.add(new LiveTVList(jSONObject.getInt("id"), jSONObject.getString("name"), jSONObject.getString("description"), jSONObject.getString("video_id"), jSONObject.getString("image")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new adapter is set each time a response arrives, replacing any previous list.
        this.gridView.setAdapter(new LiveTVAdapter(this, arrayList));
    }
}

/*
 * Starts MainActivity under Robolectric and then pumps the main looper until the key and the
 * channel list have arrived, or until two error toasts show that both requests failed. The tests
 * share launch and channelNames, and start prints what a user would see: the title, the key, the
 * channel names and the latest toast.
 */
package peldario.arabicnewslivetv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: runs it as Android's launcher does, under Robolectric, its host here, and prints
 * what the screen shows. Not a test; the README's start command runs it beside the media service.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** Starts MainActivity and idles the main looper, where Volley answers, until the key and the list or both errors arrive. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        // Gives up after at most 100 rounds of about 50 ms each, roughly five seconds. It stops
        // early once two toasts have shown, or once the grid has an adapter and KEY_ is not empty;
        // if the key arrives before the list, the loop keeps going.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2 && (grid.getAdapter() == null || MainActivity.KEY_.isEmpty()); i++) {
            // Runs the tasks posted to the main thread, which is where Volley delivers its
            // responses and errors.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives Volley's network threads time to finish between rounds.
            Thread.sleep(50);
        }
        return activity;
    }

    /** The names that the grid's cells show, each cell made by the app's adapter. */
    static List<String> channelNames(GridView grid) {
        List<String> names = new ArrayList<>();
        // A grid with no adapter, because the list never came, gives an empty list.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            // Passes a null convertView, so a new cell is built each time; the cast needs the
            // cell's root view to be a TextView.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString());
        }
        return names;
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.gridView);
        System.out.println("Title: " + activity.getSupportActionBar().getTitle() + "\nKey: " + MainActivity.KEY_);
        channelNames(grid).forEach(name -> System.out.println("Channel: " + name));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}

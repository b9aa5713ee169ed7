package peldario.arabicnewslivetv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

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
    /** Starts MainActivity and idles the main looper, where Volley answers, until the key and the list or a toast arrive. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null && (grid.getAdapter() == null || MainActivity.KEY_.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.gridView);
        System.out.println("Title: " + activity.getSupportActionBar().getTitle() + "\nKey: " + MainActivity.KEY_);
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            System.out.println("Channel: " + ((TextView) grid.getAdapter().getView(i, null, grid)).getText());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}

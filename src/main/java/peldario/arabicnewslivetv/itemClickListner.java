/*
 * Callback through which a cell reports a click on its view.
 */
package peldario.arabicnewslivetv;

import android.view.View;

public interface itemClickListner {
    void onItemClick(View view);
}

/*
 * Keeps a grid cell's name view and registers itself as that cell's click listener, passing each
 * click on to the itemClickListner set afterwards.
 */
package peldario.arabicnewslivetv;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the views of one grid cell and passes a click on the cell to its listener.
 */
public class LiveTvHolder implements View.OnClickListener {
    TextView name;
    private itemClickListner itemClickListner;

    public LiveTvHolder(View view) {
        this.name = view.findViewById(R.id.name);
        view.setOnClickListener(this);
    }

    public void setItemClickListner(itemClickListner itemClickListner) {
        this.itemClickListner = itemClickListner;
    }

    public void onClick(View view) {
        // A listener must be set before the first click, or this call throws a
        // NullPointerException.
        this.itemClickListner.onItemClick(view);
    }
}

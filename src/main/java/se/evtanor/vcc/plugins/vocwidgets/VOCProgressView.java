package se.evtanor.vcc.plugins.vocwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The busy indicator that components show while their data loads: an indeterminate spinner.
 */
public class VOCProgressView extends ProgressBar {

    public VOCProgressView(Context context) {
        this(context, null);
    }

    public VOCProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

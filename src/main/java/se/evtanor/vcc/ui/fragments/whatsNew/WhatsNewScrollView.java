/*
 * A ScrollView that reports each scroll change to an optional ScrollListener before the normal
 * scroll handling runs.
 */
package se.evtanor.vcc.ui.fragments.whatsNew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import ds.ScrollListener;

/**
 * Class wrapping ScrollView to allow listening for scroll events
 */
public class WhatsNewScrollView extends ScrollView {

    public ScrollListener scrollListener;

    public WhatsNewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The field is read once, so the null check and the call use the same listener even if it
        // is replaced meanwhile.
        ScrollListener listener = scrollListener;
        if (listener != null) {
            // The listener gets the view itself plus the new and old scroll offsets.
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollViewListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}

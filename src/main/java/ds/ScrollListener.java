package ds;

import android.widget.ScrollView;

/**
 * Receives the scroll position changes of a listening scroll view.
 */
public interface ScrollListener {
    void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt);
}

/*
 * A WebView that, on every touch event, asks its parent views not to intercept the gesture before
 * normal touch handling runs, so the web content keeps scrolls and drags.
 */
package se.evtanor.vcc.plugins.vocwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {
    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }
}

/*
 * Sends both setTitle overloads to a child TextView with id toolbar_textview_title. Because
 * super.setTitle is not called, Toolbar's built-in title is left unchanged by these calls.
 */
package se.evtanor.vcc.plugins.vocwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class VOCToolbar extends Toolbar {
    public VOCToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Needs that TextView in the inflated layout, because findViewById returns null otherwise.
        TextView tv = this.findViewById(R.id.toolbar_textview_title);
        tv.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        TextView tv = this.findViewById(R.id.toolbar_textview_title);
        tv.setText(resId);
    }
}

/*
 * A bottom tab bar built on BaseTabBar that passes tab selection and reselection events through to
 * listeners supplied by the caller, and lets code select a tab by its position.
 */
package se.evtanor.vcc.plugins.vocwidgets.BottomTabBar;

import android.content.Context;
import android.util.AttributeSet;

public class BottomTabBar extends BaseTabBar {
    public BottomTabBar(Context context) {
        super(context);
    }

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnTabSelectListener(final TabSelectListener listener) {
        // The base class is handed a wrapper that forwards each selected position unchanged to the
        // given listener.
        super.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                listener.onTabSelected(position);
            }
        });
    }

    @Override
    public void setOnTabReselectListener(final TabReselectListener listener) {
        super.setOnTabReselectListener(new TabReselectListener() {
            @Override
            public void onTabReselected(int position) {
                listener.onTabReselected(position);
            }
        });
    }

    /**
     * Delegates to the base class, so position follows the base class's rules for valid indexes.
     */
    public void selectTab(int position) {
        super.selectTabAtPosition(position);
    }
}

/*
 * Moves a target view diagonally as a ScrollView scrolls. The vertical shift follows the scroll
 * offset up to a cap of |maxOffsetY|, and the horizontal shift follows the same progress toward
 * maxOffsetX. The direction only chooses signs: NE and NW move up, SW and SE move down, NE and SE
 * move right, NW and SW move left.
 */
package se.evtanor.vcc.ui.fragments.postLogin.dashboard;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class CustomOnScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private ScrollView scrollView;
    private View target;
    private int maxOffsetY;
    private int maxOffsetX;
    private TranslationDirection direction;

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        // Below the cap the view moves by the scroll amount itself. For example, with |maxOffsetY|
        // 300 and scrollY 100, NE gives -100; from 300 on it stays at -300.
        if (scrollY < Math.abs(maxOffsetY)) {
            target.setTranslationY(direction == TranslationDirection.TRANSLATION_DIRECTION_NE || direction == TranslationDirection.TRANSLATION_DIRECTION_NW ? -scrollY : scrollY);
        } else {
            target.setTranslationY(direction == TranslationDirection.TRANSLATION_DIRECTION_NE || direction == TranslationDirection.TRANSLATION_DIRECTION_NW ? -Math.abs(maxOffsetY) : Math.abs(maxOffsetY));
        }

        // Horizontal movement follows vertical progress. For example, maxOffsetY 200 and scrollY
        // 50 give fraction 0.25, so X moves a quarter of maxOffsetX. With maxOffsetY 0 the
        // fraction is not below 1, so X jumps to its cap.
        float fraction = Math.min((float) scrollY / Math.abs(maxOffsetY), 1);

        if (fraction < 1) {
            target.setTranslationX(direction == TranslationDirection.TRANSLATION_DIRECTION_NE || direction == TranslationDirection.TRANSLATION_DIRECTION_SE ? fraction * maxOffsetX : -1 * fraction * maxOffsetX);
        } else {
            target.setTranslationX(direction == TranslationDirection.TRANSLATION_DIRECTION_NE || direction == TranslationDirection.TRANSLATION_DIRECTION_SE ? maxOffsetX : -1 * maxOffsetX);
        }
    }

    /**
     * The first letter sets the vertical sign (N is negative Y) and the second sets the horizontal
     * sign (E is positive X).
     */
    public enum TranslationDirection {
        TRANSLATION_DIRECTION_NE,
        TRANSLATION_DIRECTION_NW,
        TRANSLATION_DIRECTION_SW,
        TRANSLATION_DIRECTION_SE
    }

}

/*
 * Configures a circular progress bar from optional custom-data keys, each applied only when
 * present, and can instead show a busy indicator with text. All bar settings are applied first.
 * The busy branch then hides the bar and shows a separate container, reusing the HEIGHT and
 * SET_TEXT_SIZE keys for it. Without the busy key the bar is shown and the container hidden, so
 * re-binding switches between the two modes.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.vocwidgets.VOCCircularProgressBar;
import se.evtanor.vcc.plugins.vocwidgets.VOCProgressView;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

/**
 * Renders a circular progress bar, or a busy indicator in its place
 */
public class CircularProgressBarComponent extends AbstractComponent {

    public final View rootView;

    public final ComponentDelegate actionHandler;

    /**
     * Assigned on each bind, so it is null until bind has run.
     */
    public VOCCircularProgressBar progressBar;

    public CircularProgressBarComponent(Context context, ComponentDelegate actionHandler, ViewGroup viewGroup) {
        super(context);

        rootView = View.inflate(context, R.layout.view_component_circular_progressbar, viewGroup);
        this.actionHandler = actionHandler;
    }

    @Override
    public void bind(final ComponentModel itemRoot) {
        progressBar = (VOCCircularProgressBar) rootView.findViewById(R.id.circular_progressbar_component);

        /*
         * All the properties to customize the component can be found in VOCCircularProgressBar.
         * Set here the progress for the progressbar.
         * Only floats input.
         */
        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_PROGRESS.toString())) {
            // Casting Object to float requires a boxed Float. An Integer such as 42 throws
            // ClassCastException, while 42f works.
            progressBar.setProgress((float) itemRoot.getCustomData().get(CustomDataKey.SET_PROGRESS.toString()));
        }

        // Set here the color of the progressbar
        if (itemRoot.getCustomData().containsKey(CustomDataKey.PROGRESS_BAR_COLOR.toString())) {
            // Expects an Integer colour value.
            progressBar.setColor((int) itemRoot.getCustomData().get(CustomDataKey.PROGRESS_BAR_COLOR.toString()));
        }

        // Set here the background color of the progressbar
        if (itemRoot.getCustomData().containsKey(CustomDataKey.BACKGROUND_COLOR.toString())) {
            progressBar.setBackgroundColor((int) itemRoot.getCustomData().get(CustomDataKey.BACKGROUND_COLOR.toString()));
        }

        /*
         * Use setProgressWithAnimation() to animate the progressbar
         * Only integers input.
         */
        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_PROGRESS_WITH_ANIMATION.toString())) {
            // Unlike SET_PROGRESS, this key requires an Integer, for example 75 and not 75f.
            progressBar.setProgressWithAnimation((int) itemRoot.getCustomData().get(CustomDataKey.SET_PROGRESS_WITH_ANIMATION.toString()));
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.HEIGHT.toString())) {
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            // LayoutParams height is in pixels. Passing the params back through setLayoutParams
            // makes the new height take effect.
            layoutParams.height = (int) itemRoot.getCustomData().get(CustomDataKey.HEIGHT.toString());
            progressBar.setLayoutParams(layoutParams);
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_TEXT_SIZE.toString())) {
            // Both text sizes are read as Integer values.
            progressBar.setTextSize((int) itemRoot.getCustomData().get(CustomDataKey.SET_TEXT_SIZE.toString()));
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_SUBTEXT_SIZE.toString())) {
            progressBar.setBottomTextSize((int) itemRoot.getCustomData().get(CustomDataKey.SET_SUBTEXT_SIZE.toString()));
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_TEXT.toString())) {
            progressBar.setText((String) itemRoot.getCustomData().get(CustomDataKey.SET_TEXT.toString()));
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_SUBTEXT.toString())) {
            progressBar.setBottomText((String) itemRoot.getCustomData().get(CustomDataKey.SET_SUBTEXT.toString()));
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_PROGRESS_BAR_WIDTH.toString())) {
            // Both width keys require boxed Float values.
            progressBar.setProgressBarWidth((float) itemRoot.getCustomData().get(CustomDataKey.SET_PROGRESS_BAR_WIDTH.toString()));
        }

        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_PROGRESS_BAR_BACKGROUND_WIDTH.toString())) {
            progressBar.setBackgroundProgressBarWidth((float) itemRoot.getCustomData().get(CustomDataKey.SET_PROGRESS_BAR_BACKGROUND_WIDTH.toString()));
        }

        // The busy indicator replaces the progress bar. The bar is hidden in its container, so
        // the settings applied above no longer show. The value under this key is the busy text.
        if(itemRoot.getCustomData().containsKey(CustomDataKey.SET_BUSY_INDICATOR.toString())){
            progressBar.setVisibility(View.GONE);

            RelativeLayout rootContainer = rootView.findViewById(R.id.busy_component);
            rootContainer.setVisibility(View.VISIBLE);

            TextView tv = rootContainer.findViewById(R.id.busy_component_text_view);
            tv.setText((String) itemRoot.getCustomData().get(CustomDataKey.SET_BUSY_INDICATOR.toString()));

            VOCProgressView progressView = rootContainer.findViewById(R.id.busy_component_progress_view);
            progressView.setVisibility(View.VISIBLE);

            if(itemRoot.getCustomData().containsKey(CustomDataKey.HEIGHT.toString())){
                // The same HEIGHT value now sizes the busy container instead of the hidden bar.
                rootContainer.getLayoutParams().height=(int) itemRoot.getCustomData().get(CustomDataKey.HEIGHT.toString());
            }
            if(itemRoot.getCustomData().containsKey(CustomDataKey.SET_TEXT_SIZE.toString())){
                // TextView.setTextSize treats the number as scaled pixels, and it is applied to
                // the busy text.
                tv.setTextSize((int) itemRoot.getCustomData().get(CustomDataKey.SET_TEXT_SIZE.toString()));
            }

        } else {
            // Restores bar mode in case a previous bind showed the busy container.
            progressBar.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.busy_component).setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Constant names are the string keys read from the model's custom data.
     */
    public enum CustomDataKey {
        SET_PROGRESS,
        PROGRESS_BAR_COLOR,
        BACKGROUND_COLOR,
        SET_PROGRESS_WITH_ANIMATION,
        HEIGHT,
        SET_TEXT_SIZE,
        SET_SUBTEXT_SIZE,
        SET_TEXT,
        SET_SUBTEXT,
        SET_PROGRESS_BAR_WIDTH,
        SET_PROGRESS_BAR_BACKGROUND_WIDTH,
        SET_BUSY_INDICATOR,
    }
}

/*
 * Shows a progress bar configured from a ComponentModel's custom-data map, and can follow a
 * LiveData of progress pairs. Every value is multiplied by progressScale before it reaches the
 * bar, so a max of 100 becomes 1000 steps and progress 37 becomes 370. bind first detaches any
 * observer left from an earlier bind, then applies each key that is present, in a fixed order, and
 * last subscribes to PROGRESS_LIVE_DATA using the hosting activity as lifecycle owner. Each
 * emitted pair moves the bar until its first value reaches the max; then the bar is replaced by a
 * completion image, or the whole row is hidden.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;


import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;

import se.evtanor.vcc.plugins.vocwidgets.VOCProgressBar;
import app.resources.ThemedDrawableResolver;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class ProgressBarComponent extends AbstractComponent {

    public final String simpleName = ProgressBarComponent.class.getSimpleName();
    public final View rootView;
    public final ComponentDelegate actionHandler;
    /**
     * Each unit of model progress is ten steps on the bar.
     */
    public final int progressScale = 10;
    /**
     * The bar's maximum when MAX_VALUE is absent: 100 units times 10, giving 1000.
     */
    public final int maxScaledValue = 100 * progressScale;

    public VOCProgressBar progressBar;
    public ImageView completeImage;
    public LinearLayout container;
    /**
     * Kept so the next bind can remove the observer; without this a reused component would keep
     * reacting to the previous model's LiveData.
     */
    private LiveData<Pair<Integer, Integer>> observedLiveData;
    private Observer<Pair<Integer, Integer>> progressObserver;

    public ProgressBarComponent(Context context, ComponentDelegate actionHandler, ViewGroup parent){
        super(context);
        this.rootView = View.inflate(context, R.layout.view_component_progress_bar, parent);
        this.actionHandler = actionHandler;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(@NonNull ComponentModel model) {
        if (observedLiveData != null) {
            observedLiveData.removeObserver(progressObserver);
            observedLiveData = null;
        }

        progressBar = rootView.findViewById(R.id.progressbar_component);
        container = rootView.findViewById(R.id.view_component_progressbar_linearlayout_container);
        completeImage = rootView.findViewById(R.id.progressbar_component_image_complete);

        // In unscaled units. It is also the completion threshold handed to the observer, so
        // MAX_VALUE changes both.
        int maxValue = 100;

        if(model.getCustomData().containsKey(CustomDataKey.HIDE.toString())){
            // HIDE must hold a non-null Boolean, since it is unboxed.
            boolean hide = (boolean) model.getCustomData().get(CustomDataKey.HIDE.toString());
            progressBar.setVisibility(hide? View.GONE: View.VISIBLE);
        }

        if(model.getCustomData().containsKey(CustomDataKey.PROGRESS_BAR_COLOR.toString())){
            int progressBarColor = (int) model.getCustomData().get(CustomDataKey.PROGRESS_BAR_COLOR.toString());
            // Expects the progress drawable to be a LayerDrawable with at least two layers; layer
            // 1 is tinted. The key holds a color resource id, and SRC_IN replaces that layer's
            // color with it.
            LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            Drawable progress = layerDrawable.getDrawable(1);
            progress.setColorFilter(ContextCompat.getColor(getContext(), progressBarColor), PorterDuff.Mode.SRC_IN);
        }

        if(model.getCustomData().containsKey(CustomDataKey.PROGRESS_BAR_DRAWABLE.toString())){
            int drawable = (int) model.getCustomData().get(CustomDataKey.PROGRESS_BAR_DRAWABLE.toString());
            progressBar.setProgressDrawableDefault(
                    new ThemedDrawableResolver(getContext()).loadThemedDrawable(drawable));
        }

        // Keys later in bind override earlier ones, so a gradient replaces a drawable set by
        // PROGRESS_BAR_DRAWABLE.
        if(model.getCustomData().containsKey(CustomDataKey.PROGRESS_BAR_COLORS_GRADIENT.toString())){
            Pair<Integer,Integer> colors = null;
            try {
                // The generic cast checks only for Pair at runtime. Any other type throws, is
                // caught, and leaves colors null, so the drawable is left unchanged.
                colors = (Pair<Integer, Integer>) model.getCustomData().get(CustomDataKey.PROGRESS_BAR_COLORS_GRADIENT.toString());
            }catch (Exception e){
                e.getMessage();
            }

            if(colors != null)
                progressBar.setProgressDrawable(createGradientDrawable(colors));
        }

        if(model.getCustomData().containsKey(CustomDataKey.MAX_VALUE.toString())){
            maxValue = (int) model.getCustomData().get(CustomDataKey.MAX_VALUE.toString());
            // For example, MAX_VALUE 50 gives a bar max of 500.
            progressBar.setMax(maxValue * progressScale);
        }else{
            progressBar.setMax(maxScaledValue);
        }

        if(model.getCustomData().containsKey(CustomDataKey.SET_PROGRESS.toString())){
            int progress = (int) model.getCustomData().get(CustomDataKey.SET_PROGRESS.toString());
            // For example, SET_PROGRESS 37 with the default max sets 370 of 1000.
            progressBar.setProgress(progress * progressScale);
        }

        if(model.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())){
            Margins margins = (Margins) model.getCustomData().get(CustomDataKey.SET_MARGINS.toString());

            // The container's layout params must be FrameLayout params, or the cast throws.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
            params.setMargins(margins.getLeft(), margins.getTop(), margins.getRight(), margins.getBottom());
            container.setLayoutParams(params);
        }

        if(model.getCustomData().containsKey(CustomDataKey.SET_PROGRESS_WITH_ANIMATION.toString())){
            int progress = (int) model.getCustomData().get(CustomDataKey.SET_PROGRESS_WITH_ANIMATION.toString());
            // If both progress keys are present, this animated call runs after the immediate set.
            progressBar.setProgressWithAnim(progress * progressScale);
        }

        if(model.getCustomData().containsKey(CustomDataKey.DURATION.toString())){
            int duration = (int) model.getCustomData().get(CustomDataKey.DURATION.toString());
            progressBar.setAnimDuration(duration);
        }

        if(model.getCustomData().containsKey(CustomDataKey.START_DELAY.toString())){
            int duration = (int) model.getCustomData().get(CustomDataKey.START_DELAY.toString());
            progressBar.setStartDelay(duration);
        }

        // Live updates are set up only when the context is an AppCompatActivity, which serves as
        // the lifecycle owner, and the stored value is non-null.
        if (model.getCustomData().containsKey(CustomDataKey.PROGRESS_LIVE_DATA.toString())
                && this.getContext() instanceof AppCompatActivity
                && model.getCustomData().get(CustomDataKey.PROGRESS_LIVE_DATA.toString()) != null) {

            LiveData<Pair<Integer, Integer>> liveData = (LiveData<Pair<Integer, Integer>>)
                    model.getCustomData().get(CustomDataKey.PROGRESS_LIVE_DATA.toString());

            // Captures the max as it stands at this bind; with MAX_VALUE 50, an emitted first
            // value of 50 or more counts as complete.
            final int observedMaxValue = maxValue;
            progressObserver = newValue -> updateProgress(observedMaxValue, model, newValue);
            liveData.observe((AppCompatActivity) this.getContext(), progressObserver);
            observedLiveData = liveData;
        }
    }

    /**
     * The first color is drawn on the left and the second on the right. Null elements fail on
     * unboxing.
     */
    public final GradientDrawable createGradientDrawable(Pair<Integer, Integer> colors){
        return new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {colors.first, colors.second});
    }

    private void updateProgress(int maxValue, @NonNull ComponentModel model, @Nullable final Pair<Integer, Integer> newValue){
        // Only the pair's first element is read; the second is never used here.
        if (newValue == null || newValue.first == null)
            return;

        // With max 100: an emission of 99 sets 990; an emission of 100 goes to the completion
        // branch.
        if (newValue.first < maxValue) {
            progressBar.setProgress(newValue.first * progressScale);
        } else {
            // PROGRESS_COMPLETED_IMAGE holds a drawable resource id. Without it, the whole root is
            // hidden instead.
            if (model.getCustomData().get(CustomDataKey.PROGRESS_COMPLETED_IMAGE.toString()) != null) {
                progressBar.setVisibility(View.GONE);
                completeImage.setVisibility(View.VISIBLE);
                Drawable drawable = new ThemedDrawableResolver(getContext())
                        .loadThemedDrawable((int) model.getCustomData().get(CustomDataKey.PROGRESS_COMPLETED_IMAGE.toString()));

                completeImage.setImageDrawable(drawable);
            }else{
                rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enum names serve as string keys in the model's custom data.
     */
    public enum CustomDataKey{
        HIDE,
        PROGRESS_BAR_COLOR,
        PROGRESS_BAR_DRAWABLE,
        PROGRESS_BAR_COLORS_GRADIENT,
        MAX_VALUE,
        SET_PROGRESS,
        SET_MARGINS,
        SET_PROGRESS_WITH_ANIMATION,
        DURATION,
        START_DELAY,
        PROGRESS_LIVE_DATA,
        PROGRESS_COMPLETED_IMAGE,
    }
}

/*
 * Draws a fill meter with an icon and a range caption, taking its values from a ComponentModel's
 * custom data map. The constructor inflates the layout once. bind then sizes two weighted bar
 * segments from FUEL_AMOUNT_LEVEL and optionally recolors the filled one. It also defers to the
 * next layout pass the choice of which caption view shows the range text.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import androidx.core.content.ContextCompat;


import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import app.resources.ThemeAttrResolver;
import app.resources.ThemedDrawableResolver;

public class BarMeterComponent extends AbstractComponent {
    public final View view;
    public final ComponentIdentifier identifier;

    public enum CustomDataKey {
        FUEL_AMOUNT_LEVEL,
        FUEL_RANGE_TEXT,
        FULL_TEXT,
        EMPTY_TEXT,
        BACKGROUND_COLOR
    }

    public BarMeterComponent(Context context, ViewGroup scrollView, ComponentIdentifier identifier) {
        super(context);
        this.identifier = identifier;
        // With a non-null parent, View.inflate attaches the layout to scrollView and returns that
        // parent, so view and the lookups in bind act on the parent.
        this.view = View.inflate(context, R.layout.view_component_fuel_meter, scrollView);
    }

    @Override
    public void bind(ComponentModel model) {
        Map<String, Object> customData = model.getCustomData();

        // The value must be an Integer or the cast throws; a missing or null value becomes 0,
        // which gives an empty bar.
        Integer fuelAmountLevel = (Integer) model.getCustomData().get(CustomDataKey.FUEL_AMOUNT_LEVEL.toString());
        if (fuelAmountLevel == null){
            fuelAmountLevel = 0;
        }
        String fuelRangeText = (String) model.getCustomData().get(CustomDataKey.FUEL_RANGE_TEXT.toString());
        String fullText = (String) model.getCustomData().get(CustomDataKey.FULL_TEXT.toString());
        String emptyText = (String) model.getCustomData().get(CustomDataKey.EMPTY_TEXT.toString());

        final View viewEmpty = view.findViewById(R.id.view_component_fuel_meter_view_percentage_empty);
        View viewLeft = view.findViewById(R.id.view_component_fuel_meter_view_percentage_left);
        ImageView imageViewThumbnail = view.findViewById(R.id.view_component_fuel_meter_imageview_thumbnail);

        // Set bar fill left and empty weights
        LinearLayout.LayoutParams layoutParamsLeft = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
        // The two weights sum to 100, so the level works as a percentage of the space the two
        // segments share. Example: level 30 gives weights 30 and 70.
        float leftWeightAllocation = fuelAmountLevel;
        layoutParamsLeft.weight = leftWeightAllocation;
        viewLeft.setLayoutParams(layoutParamsLeft);

        LinearLayout.LayoutParams layoutParamsEmpty = (LinearLayout.LayoutParams) viewEmpty.getLayoutParams();
        float emptyWeightAllocation = 100.0f - fuelAmountLevel;
        layoutParamsEmpty.weight = emptyWeightAllocation;
        viewEmpty.setLayoutParams(layoutParamsEmpty);

        // Set background color
        final String key_background_color = CustomDataKey.BACKGROUND_COLOR.toString();
        if (customData.containsKey(key_background_color)) {
            // The value must be a non-null Integer, read as a theme attribute id. Only values
            // above 0 are resolved to a color; otherwise the filled segment keeps its current
            // background.
            int backgroundColorKey = (int) customData.get(key_background_color);
            if (backgroundColorKey > 0) {
                viewLeft.setBackgroundColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), backgroundColorKey)));
            }
        }

        this.view.setVisibility(View.VISIBLE);

        //Set icon
        imageViewThumbnail.setVisibility(View.VISIBLE);
        imageViewThumbnail.setImageDrawable(new ThemedDrawableResolver(this.getContext()).loadThemedDrawable(model.getIconResId()));

        final TextView textviewDistanceToEmptyRight = view.findViewById(R.id.view_component_fuel_meter_textview_distance_to_empty_right);
        final TextView textviewDistanceToEmptyLeft = view.findViewById(R.id.view_component_fuel_meter_textview_distance_to_empty_left);

        // Both captions get the same text, so whichever side is shown reads the same; a missing
        // key clears both.
        if (model.getCustomData().containsKey(CustomDataKey.FUEL_RANGE_TEXT.toString())) {
            textviewDistanceToEmptyRight.setText(fuelRangeText);
            textviewDistanceToEmptyLeft.setText(fuelRangeText);
        } else {
            textviewDistanceToEmptyRight.setText("");
            textviewDistanceToEmptyLeft.setText("");
        }

        // Show the range text on the side where it fits once the layout is measured
        viewEmpty.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the check run once, on the first layout after
                // this bind; each bind adds a new listener.
                viewEmpty.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // If the empty segment is wider than the caption, the text sits on it, otherwise
                // on the left. Example: a 120 px empty segment and an 80 px caption show the right
                // view. INVISIBLE keeps the hidden view's space.
                if (viewEmpty.getWidth() > textviewDistanceToEmptyRight.getWidth()) {
                    textviewDistanceToEmptyRight.setVisibility(View.VISIBLE);
                    textviewDistanceToEmptyLeft.setVisibility(View.INVISIBLE);
                } else {
                    textviewDistanceToEmptyRight.setVisibility(View.INVISIBLE);
                    textviewDistanceToEmptyLeft.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public View getView() {
        return view;
    }
}

/*
 * Binds one search-result row from a ComponentModel into an inflated layout and forwards taps to a
 * ComponentDelegate. The constructor inflates the layout once, and bind shows or hides the title,
 * subtitle, distance, progress and extra-info views from the model's fields and custom-data map.
 * Each clickable view carries a ComponentWrapper in its tag, and onClick reads that tag back, so
 * the row and its extra-info area share one listener but report different models.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resources.ThemedDrawableResolver;
import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent;
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

public class SearchResultRowComponent extends AbstractComponent implements IComponent, View.OnClickListener {

    /**
     * The constants are used as string keys in the model's custom-data map through toString, so
     * DRIVING_DISTANCE looks up the key "DRIVING_DISTANCE"; VOC_POI is not read by bind.
     */
    public enum CustomDataKey {
        DRIVING_DISTANCE,
        WALKING_DISTANCE,
        AIR_DISTANCE,
        SHOW_LOADING_PROGRESS,
        VOC_POI
    }

    public final View rootView;
    /**
     * Receives every click from this row, through onClick.
     */
    public final ComponentDelegate actionListener;

    public SearchResultRowComponent(Context context, ComponentDelegate actionDelegate, ViewGroup convertView) {
        super(context);
        // When convertView is non-null, View.inflate attaches the layout to it and returns
        // convertView itself; otherwise the freshly inflated layout becomes the root.
        this.rootView =  View.inflate(context, R.layout.voc_icon_drivingdistance, convertView);
        this.actionListener = actionDelegate;

    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(ComponentModel model) {
        final ImageView icon = (ImageView) rootView.findViewById(R.id.search_icon);
        final TextView restaurantTitle = (TextView) rootView.findViewById(R.id.search_result_title);
        final TextView restaurantInfo = (TextView) rootView.findViewById(R.id.walking_info);
        final TextView airDistance = (TextView) rootView.findViewById(R.id.air_distance);
        final LinearLayout drivingDistanceLayout = (LinearLayout) rootView.findViewById(R.id.driving_distance_info);
        final ImageView walkingDistanceIcon = (ImageView) rootView.findViewById(R.id.walking_distance_icon);
        final ImageView walkingDistanceRightSeparator = (ImageView) rootView.findViewById(R.id.walking_distance_right_separator);
        final TextView walkingDistance  = (TextView) rootView.findViewById(R.id.walking_distance);
        final TextView drivingDistance = (TextView) rootView.findViewById(R.id.driving_distance);
        final LinearLayout additionalInfo = (LinearLayout) rootView.findViewById(R.id.additional_info_row);
        final ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.vertical_layout_progress_bar);

        icon.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(model.getIconResId()));
        restaurantTitle.setText(model.getTitle());


        // The title colour shows whether the row is actionable: tomato when the model has an
        // action, light gray when it has none, both at the same font size.
        applyTextProps(restaurantTitle, model.getAction() != null ? new TextProps(model.getTitle(), R.color.tomato, R.dimen.res_row_title_font_size) :
                new TextProps(model.getTitle(), R.color.light_gray, R.dimen.res_row_title_font_size));



        // A null or empty subtitle hides the info line entirely instead of leaving blank space.
        if (model.getSubtitle() != null && !model.getSubtitle().isEmpty()) {

            restaurantInfo.setVisibility(View.VISIBLE);
            restaurantInfo.setText(model.getSubtitle());

        } else {

            restaurantInfo.setVisibility(View.GONE);

        }


        // Driving distance needs both its key and an enabled model; the value is cast to String,
        // so a non-string value fails here.
        if (model.getCustomData().containsKey(CustomDataKey.DRIVING_DISTANCE.toString()) && model.isEnabled()) {
            drivingDistanceLayout.setVisibility(View.VISIBLE);
            drivingDistance.setText((String) model.getCustomData().get(CustomDataKey.DRIVING_DISTANCE.toString()));

            // The walking views are only touched inside this branch, so when the driving key is
            // absent they keep whatever visibility an earlier bind gave them.
            if (model.getCustomData().containsKey(CustomDataKey.WALKING_DISTANCE.toString()) && model.isEnabled()) {
                walkingDistance.setVisibility(View.VISIBLE);
                walkingDistanceIcon.setVisibility(View.VISIBLE);
                walkingDistanceRightSeparator.setVisibility(View.VISIBLE);
                walkingDistance.setText((String) model.getCustomData().get(CustomDataKey.WALKING_DISTANCE.toString()));

            } else {
                walkingDistance.setVisibility(View.GONE);
                walkingDistanceIcon.setVisibility(View.GONE);
                walkingDistanceRightSeparator.setVisibility(View.GONE);

            }

        } else {
            drivingDistanceLayout.setVisibility(View.GONE);
        }

        // This runs after the driving block and wins over it: a model enabled with both
        // DRIVING_DISTANCE and AIR_DISTANCE shows only the air distance.
        if (model.getCustomData().containsKey(CustomDataKey.AIR_DISTANCE.toString()) && model.isEnabled()) {

            drivingDistanceLayout.setVisibility(View.GONE);
            airDistance.setVisibility(View.VISIBLE);
            airDistance.setText((String) model.getCustomData().get(CustomDataKey.AIR_DISTANCE.toString()));

        } else {
            airDistance.setVisibility(View.GONE);
        }

        // Only the key's presence matters, and the enabled flag is not checked; any value, even
        // null, shows the spinner.
        if (model.getCustomData().containsKey(CustomDataKey.SHOW_LOADING_PROGRESS.toString())) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // The wrapper stored as the root's tag is what onClick hands to the delegate for a tap on
        // the row.
        ComponentWrapper component = new ComponentWrapper(this, model, model.getAction());
        rootView.setTag(component);
        rootView.setOnClickListener(this);

        // Only the first child is used; its own wrapper goes on the extra-info row, so tapping
        // there reports the child's action rather than the row's.
        if (model.getChildren() != null && model.getChildren().size() > 0 && model.isEnabled()) {
            final ComponentModel child = model.getChildren().get(0);
            ComponentWrapper childComponent = new ComponentWrapper(this, child, child.getAction());


            additionalInfo.setVisibility(View.VISIBLE);
            additionalInfo.setTag(childComponent);
            additionalInfo.setOnClickListener(this);

        } else {

            additionalInfo.setVisibility(View.GONE);

        }

    }

    @Override
    public void onClick(final View v) {
        // The tag set in bind tells which model was tapped, so bind must run before any click.
        final ComponentWrapper component = (ComponentWrapper) v.getTag();
        actionListener.recyclerViewItemAction(component);
    }

}

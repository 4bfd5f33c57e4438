/*
 * Renders a footer with up to two buttons, taken from the first and second children of the model.
 * Each button gets a title, an optional icon, an enabled state and a tagged ComponentWrapper. A
 * HIDE entry short-circuits bind: only the root's visibility is set and nothing else is bound.
 * With one child, the right container and the divider are hidden, and children after the second
 * are ignored. updateButtonLayout collapses a side that has no icon: it fixes the holder height
 * and centres the title. onClick forwards the tagged wrapper to the delegate.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ThemedDrawableResolver;
import app.resources.ResourceIds;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import app.resources.ThemeAttrResolver;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.R;


import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

public class MultipleButtonsFooterComponent extends AbstractComponent implements IComponent, View.OnClickListener {

    public final View rootView;
    public final ComponentDelegate itemActionHandler;

    public MultipleButtonsFooterComponent(Context context, ComponentDelegate componentDelegate, ViewGroup parent) {
        super(context);
        rootView = View.inflate(context, R.layout.view_component_multiple_buttons_footer, parent);
        this.itemActionHandler = componentDelegate;
    }

    public enum CustomDataKey {
        HIDE,
        TITLE_SIZE,
        TITLE_COLOR
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(final ComponentModel model) {

        // With HIDE present, true gives GONE and false gives VISIBLE; either way the children keep
        // their previous bound state, because the else branch is skipped.
        if (model.getCustomData().containsKey(CustomDataKey.HIDE.toString())) {
            boolean hide = (boolean) model.getCustomData().get(CustomDataKey.HIDE.toString());
            rootView.setVisibility(hide ? View.GONE : View.VISIBLE);
        } else {
            // buttons container
            View buttonsHolder = rootView.findViewById(R.id.view_component_multiple_buttons_footer_linearlayout_buttons_holder);

            // left side components
            View leftContainer = rootView.findViewById(R.id.view_component_multiple_buttons_footer_linearlayout_left_container);
            View leftButton = rootView.findViewById(R.id.view_component_multiple_buttons_footer_view_left_button);
            TextView leftTitleLabel = rootView.findViewById(R.id.view_component_multiple_buttons_footer_textview_left);
            ImageView leftImageView = rootView.findViewById(R.id.view_component_multiple_buttons_footer_imageview_left);
            // The inactive-icon tint is applied before any drawable is set and stays on the
            // ImageView for whatever image it shows later.
            leftImageView.setColorFilter(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), ResourceIds.color_inactive_icon)), PorterDuff.Mode.SRC_IN);

            // right side components
            View rightContainer = rootView.findViewById(R.id.view_component_multiple_buttons_footer_linearlayout_right_container);
            View rightButton = rootView.findViewById(R.id.view_component_multiple_buttons_footer_view_right_button);
            View verticalDivider = rootView.findViewById(R.id.view_component_multiple_buttons_footer_view_vertical_divider);
            TextView rightTitleLabel = rootView.findViewById(R.id.view_component_multiple_buttons_footer_textview_right);
            ImageView rightImageView = rootView.findViewById(R.id.view_component_multiple_buttons_footer_imageview_right);
            rightImageView.setColorFilter(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), ResourceIds.color_inactive_icon)), PorterDuff.Mode.SRC_IN);

            // View props
            // If title size is set, it is applied to both title texts
            int titleSizeResource = 0;
            // The stored int is later passed straight to setTextSize as pixels, so 42 gives 42px
            // text; 0 or a negative value leaves the layout's own size.
            if (model.getCustomData().containsKey(CustomDataKey.TITLE_SIZE.toString())) {
                titleSizeResource = (int) model.getCustomData().get(CustomDataKey.TITLE_SIZE.toString());
            }

            // Left button
            if (model.getChildren().size() > 0) {
                ComponentModel item1 = model.getChildren().get(0);
                leftTitleLabel.setText(item1.getTitle());

                updateButtonLayout(buttonsHolder, leftImageView, leftButton, item1.getIconResId(), leftTitleLabel);

                // Set title color
                if (item1.getCustomData().get(CustomDataKey.TITLE_COLOR.toString()) != null) {
                    int color = (int) item1.getCustomData().get(CustomDataKey.TITLE_COLOR.toString());
                    leftTitleLabel.setTextColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), color)));
                }

                if (titleSizeResource > 0) {
                    leftTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizeResource);
                }

                // The child's own action goes into the wrapper that onClick later reads from the
                // container's tag.
                ComponentWrapper itemWrapper = new ComponentWrapper(this, item1, item1.getAction());
                leftContainer.setOnClickListener(this);
                leftContainer.setTag(itemWrapper);

                // set enabled state
                if (model.isEnabled() && item1.isEnabled()) {
                    leftContainer.setEnabled(true);
                    leftContainer.setAlpha(1.0f);
                } else {
                    leftContainer.setEnabled(false);
                    leftContainer.setAlpha(0.5f);
                }
            }

            // Unlike the left side, the right title takes no TITLE_COLOR here, so it keeps its
            // layout colour.
            if (model.getChildren().size() > 1) {
                ComponentModel item2 = model.getChildren().get(1);
                ComponentWrapper itemWrapper = new ComponentWrapper(this, item2, item2.getAction());
                rightContainer.setOnClickListener(this);
                rightContainer.setTag(itemWrapper);

                // set enabled state
                if (model.isEnabled() && item2.isEnabled()) {
                    rightContainer.setEnabled(true);
                    rightContainer.setAlpha(1.0f);

                } else {
                    rightContainer.setEnabled(false);
                    rightContainer.setAlpha(0.5f);
                }

                rightTitleLabel.setText(item2.getTitle());

                if (titleSizeResource > 0) {
                    rightTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSizeResource);
                }

                updateButtonLayout(buttonsHolder, rightImageView, rightButton, item2.getIconResId(), rightTitleLabel);
                // The divider is shown only when a second button exists, so a single button fills
                // the row without a separator.
                verticalDivider.setVisibility(View.VISIBLE);
                rightContainer.setVisibility(View.VISIBLE);
            } else {
                rightContainer.setVisibility(View.GONE);
                verticalDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * New params replace the label's existing ones, dropping any earlier rules or margins, and
     * centre it both ways inside its parent.
     */
    public final void centerTextInLayout(TextView titleLabel) {
        // center the text on the full width of the parent
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleLabel.setLayoutParams(layoutParams);
    }

    public final void updateButtonLayout(View buttonsHolder, ImageView leftImageView, View buttonView, int ic_list_icon, TextView titleLabel) {
        // Only -1 means no icon; any other value, including other negatives, goes to
        // loadThemedDrawable. When an icon is present, views hidden by an earlier bind are not
        // made visible again here.
        if (ic_list_icon != -1) {
            leftImageView.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(ic_list_icon));
        } else {
            // Hide image view
            leftImageView.setVisibility(View.GONE);
            // Hide button view since we don't have icon
            buttonView.setVisibility(View.GONE);

            // Update height of buttons holder to the bottom button height
            Resources r = getContext().getResources();
            // getDimension returns pixels as a float, which the cast truncates.
            int finalHeight = (int) r.getDimension(R.dimen.bottom_button_height);
            LinearLayout.LayoutParams buttonRowLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    finalHeight);
            // Both sides call this method on the same holder, so a missing icon on either side
            // sets the shared row height and replaces the holder's earlier params.
            buttonsHolder.setLayoutParams(buttonRowLayoutParams);

            // Center text
            // center the text on the full width of the parent
            centerTextInLayout(titleLabel);
        }
    }

    @Override
    public void onClick(View v) {
        // The wrapper comes from the tag set on the clicked container, so left and right clicks
        // each reach the delegate with their own child and action.
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        itemActionHandler.recyclerViewItemAction(wrapper);
    }
}

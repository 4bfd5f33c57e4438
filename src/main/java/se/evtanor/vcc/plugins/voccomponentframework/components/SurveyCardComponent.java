/*
 * Binds a ComponentModel to an inflated survey card: an optional themed icon, a title, an
 * explanation and up to three tappable text views. Those three views are tied to the model's
 * children by index: LEFT_TEXT pairs with child 0, RIGHT_TEXT with child 1, and the feedback view
 * with child 2. Each tap wraps the child and its own action in a ComponentWrapper and passes it to
 * the shared ComponentDelegate. The whole-card click and long-click handlers read a
 * ComponentWrapper from the clicked view's tag instead. The privacyExpanded flag changes which
 * action those two handlers send.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.Map;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;
import app.resources.ThemedDrawableResolver;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class SurveyCardComponent extends AbstractComponent implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * With a non-null parent, View.inflate attaches the layout to the parent and returns the
     * parent itself, so this may be the parent group rather than the card root.
     */
    public final View cardView;
    public final ComponentDelegate actionListener;
    /**
     * When true, the whole-card click sends the privacy-expand action and long clicks are
     * consumed.
     */
    public boolean privacyExpanded = false;

    /**
     * The names of these constants, via toString, are the keys looked up in the model's custom
     * data map.
     */
    public enum CustomDataKey {
        LEFT_TEXT,
        RIGHT_TEXT
    }

    public SurveyCardComponent(Context context, ComponentDelegate listener, ViewGroup parent,
                               ComponentIdentifier id) {
        super(context);
        this.cardView = View.inflate(context, R.layout.view_component_survey_card, parent);
        actionListener = listener;
    }

    @Override
    public void bind(final ComponentModel cardItem) {
        final ImageView iconView = (ImageView) cardView.findViewById(R.id.view_component_survey_card_imageview_icon);
        TextView titleView = (TextView) cardView.findViewById(R.id.view_component_survey_card_textview_title);
        TextView explanationView = (TextView) cardView.findViewById(R.id.view_component_survey_card_textview_explanation);
        TextView leftTextView = (TextView) cardView.findViewById(R.id.view_component_survey_card_textview_left);
        TextView rightTextView = (TextView) cardView.findViewById(R.id.view_component_survey_card_textview_right);
        TextView feedbackTextView = (TextView) cardView.findViewById(R.id.view_component_survey_card_textview_feedback);

        // Apply the clickable color state list to the card
        ColorStateListUtil colorStateListUtil = new ColorStateListUtil();
        setRippleColor(cardView, colorStateListUtil.getColorStateList(getContext(),
                ColorStateListType.Positive_clickable));

        // Zero or more counts as a real icon resource; any negative id hides the icon.
        if (cardItem.getIconResId() >= 0) {
            iconView.setVisibility(View.VISIBLE);
            // Set the image.
            int iconResourceId = cardItem.getIconResId();
            ThemedDrawableResolver iconFactory = new ThemedDrawableResolver(getContext());
            iconView.setImageDrawable(iconFactory.loadThemedDrawable(iconResourceId));
        } else {
            iconView.setVisibility(View.GONE);
        }
        // The icon view is attached to the model even when it is hidden.
        cardItem.attachIconView(iconView);
        // Title "Survey" and key "k1" give the transition name "Survey_image_k1", so each card's
        // icon gets its own name for shared-element transitions.
        ViewCompat.setTransitionName(iconView,
                cardItem.getTitle() + "_image_" + cardItem.getKey());
        titleView.setText(cardItem.getTitle());
        explanationView.setText(cardItem.getExplanation());
        Map<String, Object> custom = cardItem.getCustomData();
        // The left text needs both its custom-data entry and at least one child, since its click
        // sends child 0.
        if (custom.get(CustomDataKey.LEFT_TEXT.toString()) != null && cardItem.getChildren().size() > 0) {
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(((String) custom.get(CustomDataKey.LEFT_TEXT.toString())));
            final ComponentModel leftItem = cardItem.getChildren().get(0);
            leftTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComponentWrapper clickedItem = new ComponentWrapper(SurveyCardComponent.this, leftItem, leftItem.getAction());
                    actionListener.recyclerViewItemAction(clickedItem);
                }
            });
        } else {
            leftTextView.setVisibility(View.GONE);
        }
        // The right text always uses child 1, even when no left text is shown, so it needs at
        // least two children.
        if (custom.get(CustomDataKey.RIGHT_TEXT.toString()) != null && cardItem.getChildren().size() > 1) {
            final ComponentModel rightItem = cardItem.getChildren().get(1);
            rightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComponentWrapper clickedItem = new ComponentWrapper(SurveyCardComponent.this, rightItem, rightItem.getAction());
                    actionListener.recyclerViewItemAction(clickedItem);
                }
            });
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(((String) custom.get(CustomDataKey.RIGHT_TEXT.toString())));
        } else {
            rightTextView.setVisibility(View.GONE);
        }


        // The feedback view depends only on a third child existing. Its text is not changed here.
        if (cardItem.getChildren().size() > 2) {
            final ComponentModel feedbackItem = cardItem.getChildren().get(2);
            feedbackTextView.setVisibility(View.VISIBLE);
            feedbackTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComponentWrapper clickedItem = new ComponentWrapper(SurveyCardComponent.this, feedbackItem, feedbackItem.getAction());
                    actionListener.recyclerViewItemAction(clickedItem);
                }
            });
        } else {
            feedbackTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the root view of the component so it can be added to a view hierarchy.
     *
     * @return view containing whole component
     */
    @Override
    public View getView() {
        return cardView;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a ComponentWrapper, or the cast fails.
        ComponentWrapper clickedItem = (ComponentWrapper) view.getTag();
        if (privacyExpanded) {
            // Replaces the wrapper's own action before it is sent, so the delegate receives the
            // privacy-expand action instead.
            clickedItem.setAction(new ActionBuilder().setIdentifier(DeprecatedActionIdentifier.EXPAND_PRIVACY_POLLICY_STATUSBAR).build());
        }
        actionListener.recyclerViewItemAction(clickedItem);

    }

    /**
     * Called when a view has been clicked and held.
     *
     * @param view The view that was clicked and held.
     *
     * @return true if the callback consumed the long click, false otherwise.
     */
    @Override
    public boolean onLongClick(View view) {
        // Returning false when not expanded leaves the long press unconsumed, so normal handling
        // continues.
        if (privacyExpanded) {
            ComponentWrapper longCLickedItem = (ComponentWrapper) view.getTag();
            // Swaps in the model's long-click action before delivering the wrapper.
            longCLickedItem.setAction(longCLickedItem.getModel().getLongClickAction());
            actionListener.recyclerViewItemAction(longCLickedItem);

            return true;
        }
        return false;
    }
}

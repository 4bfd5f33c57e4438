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
import mo.LayoutIds;
import mo.ResId;
import oo.CardItem;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.plugins.voctheme.ColorStateListBuilder;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import app.resources.ThemedDrawableResolver;
import so.ItemActionListener;

public class SurveyCardComponent extends AbstractComponent implements View.OnClickListener,
        View.OnLongClickListener {

    public final View cardView;
    public final ItemActionListener actionListener;
    public boolean privacyExpanded = false;

    public enum CustomDataKey {
        LEFT_TEXT,
        RIGHT_TEXT
    }

    public SurveyCardComponent(Context context, ItemActionListener listener, ViewGroup parent,
                               ComponentIdentifier id) {
        super(context);
        this.cardView = View.inflate(context, R.layout.view_component_survey_card, parent);
        actionListener = listener;
    }

    @Override
    public void bindItem(final CardItem cardItem) {
        final ImageView iconView = (ImageView) cardView.findViewById(ResId.view_component_survey_card_imageview_icon);
        TextView titleView = (TextView) cardView.findViewById(ResId.view_component_survey_card_textview_title);
        TextView explanationView = (TextView) cardView.findViewById(ResId.view_component_survey_card_textview_explanation);
        TextView leftTextView = (TextView) cardView.findViewById(ResId.view_component_survey_card_textview_left);
        TextView rightTextView = (TextView) cardView.findViewById(ResId.view_component_survey_card_textview_right);
        TextView feedbackTextView = (TextView) cardView.findViewById(ResId.view_component_survey_card_textview_feedback);

        // Apply the clickable color state list to the card
        ColorStateListBuilder colorStateListBuilder = new ColorStateListBuilder();
        setRippleColor(cardView, colorStateListBuilder.build(getContext(),
                ColorStateListType.Positive_clickable));

        if (cardItem.getIconResourceId() >= 0) {
            iconView.setVisibility(View.VISIBLE);
            // Set the image.
            int iconResourceId = cardItem.getIconResourceId();
            ThemedDrawableResolver iconFactory = new ThemedDrawableResolver(getContext());
            iconView.setImageDrawable(iconFactory.loadThemedDrawable(iconResourceId));
        } else {
            iconView.setVisibility(View.GONE);
        }
        cardItem.bindView(iconView);
        ViewCompat.setTransitionName(iconView,
                cardItem.getTitle() + "_image_" + cardItem.getItemId());
        titleView.setText(cardItem.getTitle());
        explanationView.setText(cardItem.getExplanation());
        Map<String, Object> custom = cardItem.getCustomData();
        if (custom.get(CustomDataKey.LEFT_TEXT.toString()) != null && cardItem.getChildren().size() > 0) {
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(((String) custom.get(CustomDataKey.LEFT_TEXT.toString())));
            final CardItem leftItem = (CardItem) cardItem.getChildren().get(0);
            leftTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComponentWrapper clickedItem = new ComponentWrapper(SurveyCardComponent.this, leftItem, leftItem.getAction());
                    actionListener.recyclerViewItemAction(clickedItem);
                }
            });
        } else {
            leftTextView.setVisibility(View.GONE);
        }
        if (custom.get(CustomDataKey.RIGHT_TEXT.toString()) != null && cardItem.getChildren().size() > 1) {
            final CardItem rightItem = (CardItem) cardItem.getChildren().get(1);
            rightTextView.setOnClickListener(new OnClickListener() {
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


        if (cardItem.getChildren().size() > 2) {
            final CardItem feedbackItem = (CardItem) cardItem.getChildren().get(2);
            feedbackTextView.setVisibility(View.VISIBLE);
            feedbackTextView.setOnClickListener(new OnClickListener() {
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
        ComponentWrapper clickedItem = (ComponentWrapper) view.getTag();
        if (privacyExpanded) {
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
        if (privacyExpanded) {
            ComponentWrapper longCLickedItem = (ComponentWrapper) view.getTag();
            longCLickedItem.setAction(longCLickedItem.getItem().getLongClickAction());
            actionListener.recyclerViewItemAction(longCLickedItem);

            return true;
        }
        return false;
    }
}

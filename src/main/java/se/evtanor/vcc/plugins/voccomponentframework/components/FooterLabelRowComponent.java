/*
 * Builds a single-title row from a ComponentModel: the constructor inflates the layout, and bind
 * reads the model's title, action and custom-data map to style the title and row, then tags both
 * with a ComponentWrapper. Custom-data keys are the names of the nested CustomDataKey enum, looked
 * up through toString. Both listeners read the wrapper back from the touched view's tag and pass
 * it to the shared ComponentDelegate, so bind must run before any touch is handled.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ResourceIds;
import se.evtanor.vcc.R;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

/**
 * A row with one title. The row and its title both forward taps and long presses to the delegate;
 * a long press hands on a new wrapper with the long-click action.
 */
public class FooterLabelRowComponent extends AbstractComponent implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Inflated once in the constructor and reused by every bind. Settings made for an optional key
     * stay in place when a later model lacks that key, because bind only writes what is present.
     */
    public final View rootView;
    public final ComponentDelegate actionHandler;

    public FooterLabelRowComponent(Context context, ComponentDelegate actionHandler, ViewGroup parent) {
        super(context);
        this.rootView = View.inflate(context, R.layout.view_component_footer_label_row, parent);
        this.actionHandler = actionHandler;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(@NonNull ComponentModel model) {
        View relativeLayout = rootView
                .findViewById(R.id.view_component_footer_label_row_relativelayout);
        TextView title = rootView
                .findViewById(R.id.view_component_footer_label_row_textview_title);

        // Whether the model has an action decides two things: whether a ripple is set, and which
        // title color is the fallback.
        boolean hasAction = model.getAction() != null;

        if(hasAction){
            // Only rows with an action get the clickable ripple here; rows without one keep
            // whatever ripple the layout defines.
            setRippleColor(rootView,
                    new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
        }

        TextProps titleProps;


        // TITLE_SIZE must hold an Integer. A null value fails on unboxing. It goes in the same
        // slot as R.dimen.font_size_h7_heading.
        if(model.getCustomData().containsKey(CustomDataKey.TITLE_SIZE.toString())){
            int fontSize = (int) model.getCustomData().get(CustomDataKey.TITLE_SIZE.toString());
            titleProps = new TextProps(model.getTitle(), -1, fontSize);
        }else {
            titleProps = new TextProps(model.getTitle(), -1, R.dimen.font_size_h7_heading);
        }

        if(model.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())){
            Margins margins = (Margins) model.getCustomData().get(CustomDataKey.SET_MARGINS.toString());
            // The cast requires the root's layout params to be LinearLayout params, or a
            // ClassCastException is thrown. SET_MARGINS must hold a Margins object.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();

            params.setMargins(
                    margins.getLeft(),
                    margins.getTop(),
                    margins.getRight(),
                    margins.getBottom());

            rootView.setLayoutParams(params);
        }

        // A missing key yields null here. The order of precedence is: an explicit color state
        // type, then Positive_clickable when an action exists, else the plain normal-text color
        // resource.
        ColorStateListType titleColorStateListType =
                (ColorStateListType) model.getCustomData().get(CustomDataKey.TITLE_COLOR_STATE_TYPE.toString());

        if(titleColorStateListType != null){
            titleProps.setColorStateList(
                    new ColorStateListUtil().getColorStateList(getContext(), titleColorStateListType));
        } else if (hasAction) {
            titleProps.setColorStateList(
                    new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
        }else{
            titleProps.setColorRes(ResourceIds.color_normal_text);
        }

        if(model.getCustomData().containsKey(CustomDataKey.CENTER_TEXT.toString())){
            titleProps.setCentered((Boolean) model.getCustomData().get(CustomDataKey.CENTER_TEXT.toString()));
        }

        if(model.getCustomData().containsKey(CustomDataKey.RIGHT_ICON.toString())){
            // RIGHT_ICON holds a drawable resource id placed in the end slot. The zeros leave the
            // other three slots without a drawable.
            int drawableId = (int) model.getCustomData().get(CustomDataKey.RIGHT_ICON.toString());
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        }

        if(model.getCustomData().containsKey(CustomDataKey.BACKGROUND_COLOR.toString())){
            // BACKGROUND_COLOR holds a color resource id, not a color value; getColor resolves it.
            // It paints the inner layout, not the root.
            int color = (int) model.getCustomData().get(CustomDataKey.BACKGROUND_COLOR.toString());
            relativeLayout.setBackgroundColor(getContext().getResources().getColor(color));
        }

        if(model.getCustomData().containsKey(CustomDataKey.IS_DIALOG.toString())){
            // Only a true value changes the background; false leaves the root as it was.
            if((Boolean) model.getCustomData().get(CustomDataKey.IS_DIALOG.toString())){
                rootView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // Applied after every optional key has adjusted titleProps, so all of them reach the view
        // together.
        applyTextProps(title, titleProps);

        // Set view tag and on-click events
        ComponentWrapper tag = new ComponentWrapper(this, model, model.getAction());
        // The same wrapper goes on both the root and the title, so a touch on either delivers the
        // same model and action.
        rootView.setTag(tag);
        title.setTag(tag);
        title.setOnClickListener(this);
        title.setOnLongClickListener(this);

        rootView.setOnClickListener(this);
        rootView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Relies on bind having stored a ComponentWrapper as this view's tag.
        ComponentWrapper tag = (ComponentWrapper) v.getTag();

        actionHandler.recyclerViewItemAction(tag);
    }

    @Override
    public boolean onLongClick(View v) {
        ComponentWrapper tag = (ComponentWrapper) v.getTag();

        // A long press differs from a tap only by handing on the model's long-click action.
        // Returning true consumes it, so no click follows.
        actionHandler.recyclerViewItemAction(
                new ComponentWrapper(this, tag.getModel(), tag.getModel().getLongClickAction()));

        return true;
    }

    /**
     * Enum names serve as string keys in the model's custom data. Expected values are: Integer
     * size, Margins, ColorStateListType, Boolean, drawable id, color id and Boolean.
     */
    public enum CustomDataKey{
        TITLE_SIZE,
        SET_MARGINS,
        TITLE_COLOR_STATE_TYPE,
        CENTER_TEXT,
        RIGHT_ICON,
        BACKGROUND_COLOR,
        IS_DIALOG,
    }
}

/*
 * Builds a row with a title and a subtitle, taken from the model's title and button text. bind
 * styles both texts at the h7 heading size, gives the subtitle a clickable color state list only
 * when the model has an action, and tags the root view with a ComponentWrapper. Taps and long
 * presses on the root go to the ComponentDelegate; a long press carries the model's long-click
 * action in place of the regular one.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ResourceIds;
import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class TwoTextsOneRow extends AbstractComponent implements View.OnClickListener,View.OnLongClickListener {

    public final View rootView;
    public final ComponentDelegate actionHandler;

    public TwoTextsOneRow(Context context, ComponentDelegate actionHandler, ViewGroup parent){
        super(context);

        this.rootView = View.inflate(context, R.layout.view_component_two_texts_one_row, parent);
        this.actionHandler = actionHandler;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(@NonNull ComponentModel model) {
        TextView title = rootView
                .findViewById(R.id.view_component_tow_texts_one_row_textview_title);
        TextView subtitle = rootView
                .findViewById(R.id.view_component_tow_texts_one_row_textview_subtitle);

            // One size resource serves both texts.
            int fontSize = R.dimen.font_size_h7_heading;

            boolean hasAction = model.getAction() != null;

            if(hasAction){
                // The ripple is set only for rows with an action.
                setRippleColor(rootView,
                        new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
            }

            // Defaults are normal text color for the title and light text color for the subtitle;
            // with an action, the subtitle's color is then replaced.
            TextProps titleProps = new TextProps(model.getTitle(), ResourceIds.color_normal_text, fontSize);
            TextProps subtitleProps = new TextProps(model.getButtonText(), ResourceIds.color_text_light, fontSize);

            if(hasAction) {
                // TITLE_COLOR_STATE_TYPE styles only the subtitle, and only when an action exists;
                // the title keeps its normal color.
                ColorStateListType subtitleColorStateListType =
                        (ColorStateListType) model.getCustomData().get(CustomDataKey.TITLE_COLOR_STATE_TYPE.toString());

                if (subtitleColorStateListType != null) {
                    subtitleProps.setColorStateList(
                            new ColorStateListUtil().getColorStateList(getContext(), subtitleColorStateListType));
                }else{
                    subtitleProps.setColorStateList(
                            new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
                }
            }

            // Centering applies to the title only; the subtitle keeps its layout alignment.
            if(model.getCustomData().containsKey(CustomDataKey.CENTER_TEXT.toString())){
                titleProps.setCentered((Boolean) model.getCustomData().get(CustomDataKey.CENTER_TEXT.toString()));
            }

            applyTextProps(title, titleProps);
            applyTextProps(subtitle, subtitleProps);

            // The wrapper is stored on the root only, so the listeners read it from the root's
            // tag.
            ComponentWrapper tag = new ComponentWrapper(this, model,model.getAction());
            rootView.setTag(tag);
            rootView.setOnClickListener(this);
            rootView.setOnLongClickListener(this);
            // Set on click listeners
            rootView.setTag(tag);
            rootView.setOnClickListener(this);
            rootView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ComponentWrapper tag = (ComponentWrapper) view.getTag();

        // Delivers the model with its regular action.
        actionHandler.recyclerViewItemAction(tag);
    }

    @Override
    public boolean onLongClick(View view) {
        // The tag is set in bind; it carries the model whose long-click action is handed on.
        ComponentWrapper tag = (ComponentWrapper) view.getTag();

        // The model's long-click action is what distinguishes a long press from a tap.
        actionHandler.recyclerViewItemAction(
                new ComponentWrapper(this, tag.getModel(), tag.getModel().getLongClickAction()));

        // Returning true consumes the long press so no click follows.
        return true;
    }

    /**
     * Enum names serve as string keys in the model's custom data.
     */
    public enum CustomDataKey{
        TITLE_COLOR_STATE_TYPE,
        CENTER_TEXT
    }
}

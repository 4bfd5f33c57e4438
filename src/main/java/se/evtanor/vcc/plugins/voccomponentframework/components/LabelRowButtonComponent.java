/*
 * Builds a row with an optional icon, a title and a button from a ComponentModel. bind shows the
 * icon only for a non-negative resource id and the button only when the model has an action, and
 * stores a ComponentWrapper on the button. onClick reads that tag back and hands it to the
 * ComponentDelegate; only the button has a listener, so touches elsewhere in the row are not
 * handled here.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galrebex.uiviews.VOCButton;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;
import app.resources.ThemedDrawableResolver;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class LabelRowButtonComponent extends AbstractComponent implements View.OnClickListener {

    public final View rootView;
    public final ComponentDelegate actionHandler;

    public LabelRowButtonComponent(Context context, ComponentDelegate actionHandler, ViewGroup parent) {
        super(context);
        this.rootView = View.inflate(context, R.layout.view_component_label_row_button, parent);
        this.actionHandler = actionHandler;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(@NonNull ComponentModel model) {
        ImageView icon = rootView
                .findViewById(R.id.view_component_label_row_imageview_icon);
        TextView title = rootView
                .findViewById(R.id.view_component_label_row_textview_title);
        VOCButton btnMainAction = rootView
                .findViewById(R.id.view_component_label_row_button);

        // Config icon
        if (model.getIconResId() >= 0) {
            // The icon is resolved through the theme-aware resolver rather than loaded directly
            // from the resource id.
            Drawable drawable = new ThemedDrawableResolver(getContext()).loadThemedDrawable(model.getIconResId());
            icon.setImageDrawable(drawable);
            icon.setVisibility(View.VISIBLE);
        } else {
            // A negative id means no icon; GONE also removes the icon's space from the row.
            icon.setVisibility(View.GONE);
        }

        // Action
        btnMainAction.setVisibility(model.getAction() != null ? View.VISIBLE : View.GONE);
        // Text, listener and tag are set whether or not the button is visible; a GONE button
        // receives no touches.
        btnMainAction.setText(model.getButtonText());
        btnMainAction.setOnClickListener(this);
        btnMainAction.setTag(new ComponentWrapper(this, model, model.getAction()));

        // The title always uses the h7 heading size. CENTER_TEXT is the only custom key this row
        // reads, and it must hold a Boolean.
        TextProps props = new TextProps(model.getTitle(), -1, R.dimen.font_size_h7_heading);
        if(model.getCustomData().containsKey(CustomDataKey.CENTER_TEXT.toString())){
            props.setCentered((Boolean) model.getCustomData().get(CustomDataKey.CENTER_TEXT.toString()));
        }
        applyTextProps(title, props);
    }

    @Override
    public void onClick(View v) {
        ComponentWrapper tag = (ComponentWrapper) v.getTag();
        // The wrapper carries the model and its regular action, as stored in bind.
        actionHandler.recyclerViewItemAction(tag);
    }

    public enum CustomDataKey{
        CENTER_TEXT
    }
}

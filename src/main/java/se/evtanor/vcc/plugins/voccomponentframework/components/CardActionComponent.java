/*
 * Renders a tappable card row that shows the model's title and forwards taps to a
 * ComponentDelegate. bind stores a ComponentWrapper of the model and its action as the view's tag,
 * and onClick reads that tag back. A tap therefore reports the model from the latest bind. The
 * DISABLED custom flag switches the text to a light color and drops the click listener.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ResourceIds;
import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import androidx.core.content.ContextCompat;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import app.resources.ThemeAttrResolver;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class CardActionComponent extends AbstractComponent implements View.OnClickListener{
    public final ComponentDelegate listener;
    public final ComponentIdentifier identifier;

    public enum CustomDataKey {
        DISABLED
    }

    public final View view;

    public CardActionComponent(Context context, ComponentDelegate listener, ViewGroup scrollView,
                               ComponentIdentifier identifier) {
        super(context);
        this.identifier = identifier;
        this.view = View.inflate(context, R.layout.view_component_card_action, scrollView);
        this.listener = listener;
    }

    @Override
    public void bind(ComponentModel model) {
        TextView textView = (TextView) view.findViewById(R.id.view_component_card_action_textview_title);
        textView.setText(model.getTitle());

        ComponentWrapper componentWrapper = new ComponentWrapper(this, model, model.getAction());
        view.setTag(componentWrapper);
        Map<String, Object> customData = model.getCustomData();

        //if disabled set color as light text
        String key_disabled = CustomDataKey.DISABLED.toString();
        // Boolean.TRUE.equals treats a missing key, a null value or any non-Boolean value as
        // enabled.
        if (Boolean.TRUE.equals(customData.get(key_disabled))) {
            // Both text colors come from theme attributes resolved to color resources, so they
            // follow the active theme.
            textView.setTextColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), ResourceIds.color_text_light)));

            view.setOnClickListener(null);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), ResourceIds.color_card_action_text)));

            view.setOnClickListener(this);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        // The listener is only ever registered on view, so reading view's tag gives the wrapper
        // set by the latest bind.
        ComponentWrapper wrapper = (ComponentWrapper) view.getTag();
        listener.recyclerViewItemAction(wrapper);
    }
}

/*
 * Builds a list header row from a ComponentModel. The constructor inflates the layout once; bind
 * then fills in the title, the optional subtitle, the colours and a loading spinner. Bind also
 * stores a ComponentWrapper of this component, the model and its click action as rootView's tag.
 * Clicks and long clicks read that tag back and pass a wrapper to the ComponentDelegate, so bind
 * must run before any click can be routed. Colour options come from the model's custom data, keyed
 * by the names of CustomDataKey constants.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ThemeAttrResolver;
import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

/**
 * Header row. Click and long click both report the ComponentWrapper that bind stores on rootView.
 */
public class DefaultHeaderComponent extends AbstractComponent implements View.OnClickListener, View.OnLongClickListener {
    public final ComponentDelegate actionListener;
    public final View rootView;

    public DefaultHeaderComponent(Context context, ComponentDelegate actionListener, ViewGroup root) {
        super(context);
        // With a non-null root, View.inflate attaches the layout to root and returns root itself,
        // so rootView is then the parent group.
        rootView = View.inflate(context, R.layout.list_header, root);
        this.actionListener = actionListener;
    }

    @Override
    public void bind(ComponentModel model) {
        View relativeLayout = rootView.findViewById(R.id.list_header_relative_layout);
        TextView title = rootView.findViewById(R.id.list_header_textview);
        TextView subtitle = rootView.findViewById(R.id.list_header_subtitle_textview);
        ProgressBar progressBar = rootView.findViewById(R.id.list_header_progressbar);
        title.setText(model.getTitle());
        ComponentWrapper tag = new ComponentWrapper(this, model, model.getAction());

        // A null or empty subtitle hides the view with GONE so it takes no space; a later bind
        // with text makes it visible again.
        if (model.getSubtitle() != null && !model.getSubtitle().isEmpty()) {
            subtitle.setText(model.getSubtitle());
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        if (model.getCustomData().containsKey(CustomDataKey.BACKGROUND_ATTR_COLOR.toString())) {
            // The stored value must be an Integer theme attribute; it is resolved to a colour
            // resource and then to a colour, which is painted on both the title and its container.
            int color = ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), (Integer)model.getCustomData().get(CustomDataKey.BACKGROUND_ATTR_COLOR.toString())));
            title.setBackgroundColor(color);
            relativeLayout.setBackgroundColor(color);
        }

        if (model.getCustomData().containsKey(CustomDataKey.TITLE_COLOR.toString())) {
            title.setTextColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), (Integer)model.getCustomData().get(CustomDataKey.TITLE_COLOR.toString()))));
        }

        // This runs after the two colour keys, so a true value overrides BACKGROUND_ATTR_COLOR and
        // TITLE_COLOR, while a false value leaves them as set; a null value throws on unboxing.
        if (model.getCustomData().containsKey(CustomDataKey.CAR_SHARING_HEADER.toString())) {
            if ((boolean) model.getCustomData().get(CustomDataKey.CAR_SHARING_HEADER.toString())) {
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.dls_foreground_secondary));
                title.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dls_background_elevation_mid));
                relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dls_background_elevation_mid));
                subtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.dls_foreground_secondary));
                subtitle.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dls_background_elevation_mid));
                rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dls_background_primary));
            }
        }

        if (model.isLoading())
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);

        rootView.setTag(tag);
        // Disabled headers are dimmed to 40 percent and drop both listeners, so taps on a disabled
        // row reach no delegate.
        if (model.isEnabled()) {
            rootView.setAlpha(1);
            rootView.setOnClickListener(this);
            rootView.setOnLongClickListener(this);
        } else {
            rootView.setAlpha(0.4f);
            rootView.setOnClickListener(null);
            rootView.setOnLongClickListener(null);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        ComponentWrapper tag = (ComponentWrapper) v.getTag();
        actionListener.recyclerViewItemAction(tag);
    }

    @Override
    public boolean onLongClick(View v) {
        ComponentWrapper tag = (ComponentWrapper) v.getTag();
        // A separate wrapper carries the model's long-click action, so the stored tag keeps the
        // click action.
        actionListener.recyclerViewItemAction(
                new ComponentWrapper(this, tag.getModel(), tag.getModel().getLongClickAction()));
        // Returning true marks the long press as consumed, so the view does not also deliver a
        // click for it.
        return true;
    }

    public enum CustomDataKey {
        BACKGROUND_ATTR_COLOR,
        TITLE_COLOR, CAR_SHARING_HEADER
    }
}

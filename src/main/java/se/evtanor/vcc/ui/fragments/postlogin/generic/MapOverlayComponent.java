/*
 * Shows one map-overlay row. The constructor inflates the layout into the given group, and bind
 * fills the icon, title, subtitle and divider from a component model, hiding each optional part
 * the model lacks. getView hands the inflated root to the component framework.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import app.resources.ThemedDrawableResolver;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class MapOverlayComponent extends AbstractComponent implements View.OnClickListener{

    /**
     * Key, by its toString name, into the model's custom data map.
     */
    public enum CustomDataKey {
        SHOW_VIEW_DIVIDER
    }

    final View rootView;
    final ComponentDelegate listener;

    public MapOverlayComponent(Context context, ComponentDelegate listener, final ViewGroup viewGroup) {
        super(context);
        // When viewGroup is non-null, View.inflate attaches the layout to it and returns viewGroup
        // itself, so the lookups in bind search that whole group.
        rootView = View.inflate(context, R.layout.view_component_map_overlay, viewGroup);
        this.listener = listener;
    }

    /**
     * Each view's visibility is set on both branches, so calling bind again with another model
     * leaves no stale state.
     */
    @Override
    public void bind(ComponentModel componentModel) {
        ImageView icon = (ImageView) this.rootView.findViewById(R.id.view_component_map_overlay_image);
        TextView title = (TextView) this.rootView.findViewById(R.id.view_component_map_overlay_title);
        TextView subtitle = (TextView) this.rootView.findViewById(R.id.view_component_map_overlay_subtitle);
        View viewDivider = this.rootView.findViewById(R.id.view_component_map_overlay_view_divider);

        // A resource id of zero or less hides the icon; otherwise the drawable is loaded through
        // the themed resolver.
        if(componentModel.getIconResId() > 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(componentModel.getIconResId()));
        }else{
            icon.setVisibility(View.GONE);
        }

        title.setText(componentModel.getTitle());
        // A null subtitle hides its view, while the title is always set.
        if(componentModel.getSubtitle() != null){
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(componentModel.getSubtitle());
        }else{
            subtitle.setVisibility(View.GONE);
        }

        // The divider shows only when the key is present and its value is true; a missing key
        // hides it.
        if(componentModel.getCustomData().containsKey(CustomDataKey.SHOW_VIEW_DIVIDER.toString()))
        {
            // The value is cast and unboxed, so it must be a non-null Boolean.
            boolean showViewDivider = (Boolean) componentModel.getCustomData().get(CustomDataKey.SHOW_VIEW_DIVIDER.toString());
            if(showViewDivider){
                viewDivider.setVisibility(View.VISIBLE);
            }else{
                viewDivider.setVisibility(View.GONE);
            }
        }else{
            viewDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    @Override
    public void onClick(View v) {

    }
}

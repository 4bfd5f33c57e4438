/*
 * Shows one themed icon as a button. Bind loads the model's icon, sets the enabled state and
 * applies optional layout changes from custom data. onClick forwards the ComponentWrapper tag
 * stored on the image to the ComponentDelegate. The clickEnabled field, written on each bind,
 * gates onClick.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import app.resources.ThemedDrawableResolver;

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;

public class ImageButtonComponent extends AbstractComponent implements View.OnClickListener {

    public final View rootView;
    public final ComponentDelegate actionListener;
    /**
     * Read by onClick; the disabled branch of bind does not remove a listener set by an earlier
     * enabled bind, so this flag is what stops such clicks.
     */
    public boolean clickEnabled = true;

    public ImageButtonComponent(Context context, ComponentDelegate actionListener, ViewGroup root) {
        super(context);
        this.actionListener = actionListener;
        rootView =  View.inflate(context, R.layout.view_component_view_image_button, root);
    }

    @Override
    public void bind(ComponentModel model) {
        ImageView imageView = rootView.findViewById(R.id.view_component_view_image_button);
        imageView.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(model.getIconResId()));
        clickEnabled = model.isEnabled();
        if (model.isEnabled()) {
            imageView.setTag(new ComponentWrapper(this, model, model.getAction()));
            imageView.setOnClickListener(this);
            rootView.setAlpha(1f);
        } else {
            // The disabled alpha is read as a raw float from a dimen resource through TypedValue.
            TypedValue outValue = new TypedValue();
            getContext().getResources().getValue(R.dimen.disabled_transparent, outValue, true);
            float alpha = outValue.getFloat();

            rootView.setAlpha(alpha);
        }

        // Only the key's presence counts; its value is never read. The image is centred
        // horizontally instead of aligned to the right, and the cast needs RelativeLayout params.
        if (model.getCustomData().containsKey(CustomDataKey.CENTER_VIEW.toString())) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imageView.setLayoutParams(lp);
        }

        // The value must be a Margins in pixels per side, and rootView's layout params must be
        // LinearLayout.LayoutParams, or the casts throw.
        if (model.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())) {
            Margins margins = (Margins) model.getCustomData().get(CustomDataKey.SET_MARGINS.toString());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            layoutParams.setMargins(margins.getLeft(), margins.getTop(), margins.getRight(), margins.getBottom());
            rootView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (clickEnabled) {
            ComponentWrapper tag = (ComponentWrapper) v.getTag();
            actionListener.recyclerViewItemAction(tag);
        }
    }

    public enum CustomDataKey {
        CENTER_VIEW, SET_MARGINS
    }
}

/*
 * Renders a footer button with a title, an optional themed icon and an optional vertical divider
 * from a ComponentModel. bind makes the whole view the click target and stores a ComponentWrapper
 * of the model and its action as the view's tag. onClick hands that wrapper to the
 * ComponentDelegate.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;
import app.resources.ThemedDrawableResolver;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class FooterImageTextButtonComponent extends AbstractComponent implements View.OnClickListener {

    public final View view;
    public final ComponentDelegate listener;

    public enum CustomDataKey {
        NEED_DIVIDER
    }

    public FooterImageTextButtonComponent(Context context, ComponentDelegate listener,
                                          ViewGroup scrollView) {
        super(context);
        this.view = View.inflate(context, R.layout.view_component_footer_image_text_button, scrollView);
        this.listener = listener;
    }

    @Override
    public void bind(ComponentModel model) {
        TextView textView = (TextView) view.findViewById(R.id.view_component_footer_image_text_button_textview);
        ImageView imageView = (ImageView) view.findViewById(R.id.view_component_footer_image_text_button_imageview);
        View verticalDivider = view.findViewById(R.id.view_component_footer_image_text_button_view_vertical_divider);

        textView.setText(model.getTitle());

        // An icon id of 0 or below hides the image with GONE, which removes its space.
        if (model.getIconResId() > 0) {
            imageView.setVisibility(View.VISIBLE);
            Drawable drawable = new ThemedDrawableResolver(this.getContext()).loadThemedDrawable(model.getIconResId());
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Only a Boolean TRUE under NEED_DIVIDER shows the divider; otherwise INVISIBLE hides it
        // but keeps its space in the row.
        verticalDivider.setVisibility(
                Boolean.TRUE.equals(model.getCustomData().get(CustomDataKey.NEED_DIVIDER.toString()))
                        ? View.VISIBLE : View.INVISIBLE);

        // A non-null action marks the button active and gives it the positive clickable ripple
        // color. Without one, the ripple is left as it was, yet the click listener is still set
        // below.
        boolean isActive = model.getAction() != null;
        if (isActive) {
            // Set textview color, text color or stroke color
            ColorStateListUtil colorStateListUtil = new ColorStateListUtil();
            setRippleColor(view, colorStateListUtil.getColorStateList(getContext(), ColorStateListType.Positive_clickable));
        }

        ComponentWrapper wrapper = new ComponentWrapper(this, model, model.getAction());
        view.setTag(wrapper);

        view.setOnClickListener(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View view) {
        // The parameter shadows the field, so this.view is named explicitly to read the tag stored
        // by bind.
        ComponentWrapper wrapper = (ComponentWrapper) this.view.getTag();
        listener.recyclerViewItemAction(wrapper);
    }
}

/*
 * Inflates a car-sharing banner layout once, then on each bind fills its image, title and subtitle
 * from a ComponentModel. The image source comes from the model's custom data: a Drawable is loaded
 * through Glide with a cross-fade, otherwise a resource id is set directly, and with neither key
 * the image is left as it was. Title and subtitle styles go through applyTextProps, and an
 * optional Margins value shifts the subtitle. Bind ends by tagging the root view with a
 * ComponentWrapper of the model and its action, and registering this component as the click and
 * long-click listener.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ResourceIds;
import se.evtanor.vcc.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

/**
 * Renders a banner with an image, a title and a subtitle for car sharing
 */
public class BannerCarSharingComponent extends AbstractComponent implements View.OnClickListener, View.OnLongClickListener {

    public final ComponentDelegate actionHandler;

    public final View rootView;

    public BannerCarSharingComponent(Context context, ComponentDelegate actionHandler, ViewGroup viewGroup) {
        super(context);

        // With a non-null viewGroup, View.inflate attaches the layout to it and returns viewGroup
        // itself. Later findViewById calls then search the whole parent.
        rootView = View.inflate(context, R.layout.view_component_banner_car_car_sharing, viewGroup);
        this.actionHandler = actionHandler;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(final ComponentModel itemRoot) {
        ImageView image = (ImageView) rootView.findViewById(R.id.view_component_banner_car_sharing_imageview);

        // The Drawable key is checked first, so if both image keys are present only the Drawable
        // is used.
        if (itemRoot.getCustomData().containsKey(CustomDataKey.LOCAL_IMAGE_DRAWABLE.toString())){

            // The carousel background is set behind the image before Glide starts loading into it.
            image.setBackground(ContextCompat.getDrawable(image.getContext(), R.drawable.bg_carousel));
            // The stored value must be a Drawable, or this cast throws.
            Drawable drawable = (Drawable) itemRoot.getCustomData().get(CustomDataKey.LOCAL_IMAGE_DRAWABLE.toString());

            com.bumptech.glide.Glide.with(getContext())
                    .load(drawable)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(image);

        } else if(itemRoot.getCustomData().containsKey(CustomDataKey.LOCAL_IMAGE_ID.toString())) {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The value must be an Integer resource id. A null value fails when it is unboxed for
            // setImageResource.
            image.setImageResource((Integer) itemRoot.getCustomData().get(CustomDataKey.LOCAL_IMAGE_ID.toString()));
        }

        TextProps titleProps = new TextProps(itemRoot.getTitle(),
                Color.WHITE,
                R.dimen.font_size_h4_heading);
        TextView titleTextView = (TextView) rootView.findViewById(R.id.view_component_banner_car_sharing_textview_title);
        applyTextProps(titleTextView, titleProps);

        TextProps subtitleProps = new TextProps(itemRoot.getSubtitle(),
                ResourceIds.color_text_strong,
                R.dimen.font_size_h7_heading);
        TextView subtitleTextView = (TextView) rootView.findViewById(R.id.view_component_banner_car_sharing_textview_subtitle);
        applyTextProps(subtitleTextView, subtitleProps);

        // The value must be a Margins, and the subtitle's parent must be a LinearLayout,
        // or a cast fails. Passing the params back through setLayoutParams makes the new margins
        // take effect.
        if (itemRoot.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())) {
            Margins margins = (Margins) itemRoot.getCustomData().get(CustomDataKey.SET_MARGINS.toString());
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) subtitleTextView.getLayoutParams();
            linearLayoutParams.setMargins(margins.getLeft(), margins.getTop(), margins.getRight(), margins.getBottom());
            subtitleTextView.setLayoutParams(linearLayoutParams);
        }

        // Storing the wrapper as the root tag lets a listener recover the component, model and
        // action from the clicked view alone.
        ComponentWrapper wrapper = new ComponentWrapper(this, itemRoot, itemRoot.getAction());
        rootView.setTag(wrapper);
        rootView.setOnClickListener(this);
        rootView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Each constant's toString, its name, is the string key looked up in the model's custom data.
     */
    public enum CustomDataKey {
        LOCAL_IMAGE_ID,
        LOCAL_IMAGE_DRAWABLE,
        SET_MARGINS
    }
}

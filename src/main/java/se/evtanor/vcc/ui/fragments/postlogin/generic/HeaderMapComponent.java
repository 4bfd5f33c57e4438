/*
 * Builds a scrolling header that shows a map centred on one coordinate, with a title, subtitle,
 * pin icon and logos drawn over it. The constructor inflates the layout, creates the map view
 * through MapDelegateFactory, and sizes and offsets the map's container. bind reads the
 * coordinates and texts from the ComponentModel and centres the map, and the map's ready event
 * centres it again and fades the container in. onParallaxChanged clamps the scroll progress,
 * stores it together with a derived pixel offset, and the update methods translate, fade and
 * resize views from those two shared fields. The title views are only looked up in bind, so bind
 * must run before any parallax change reaches the update methods.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mapdelegate.MapDelegate;
import mapdelegate.MapDelegateFactory;
import mapdelegate.MapDelegateListener;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory;
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker;
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentCallbacks;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voctheme.Theme;
import app.resources.ThemedDrawableResolver;
import se.evtanor.vcc.plugins.voctheme.ThemeSetting;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;
import se.evtanor.vcc.utils.KeyboardHelper;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapDelegateType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapProvider;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;

/**
 * Header view with map
 */
public class HeaderMapComponent extends AbstractComponent implements MapDelegateListener, View.OnClickListener,
        ComponentCallbacks {

    /**
     * Converted with toString into keys for the model's custom data, and bind casts each value to
     * Double.
     */
    public enum CustomDataKey {
        LATITUDE, LONGITUDE
    }

    public final FrameLayout mapContainer;
    public final View root;
    public final View divider;
    public final View innerDivider;
    public final MapDelegate mapDelegate;
    /**
     * Difference in pixels between the full and minimum header heights, the largest shift a
     * parallax change can apply.
     */
    public final float maxTranslation;
    public final ImageView mapIcon;
    public final ComponentDelegate listener;
    public final ImageView ironmark;
    public final ImageView mapLogo;
    public final int zoom = 10;
    public Context context;
    /**
     * Last progress after clamping to the range -1 to 1, and 0 until the first change.
     */
    public float parallaxProgress = 0;
    /**
     * Pixel shift derived from parallaxProgress, shared by the offset and title update methods.
     */
    public float translationOffset = 0;
    /**
     * Null until bind reads it; centerMap does nothing while either coordinate is null.
     */
    public Double latitude;
    public Double longitude;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Pixel sizes picked by theme in the constructor and blended by updateTitleSize.
     */
    public float expandedTitleSize;
    public float collapsedTitleSize;
    public AnalyticsTracker analytics;

    public HeaderMapComponent(Context context, ComponentDelegate listener, ViewGroup parent) {
        super(context);

        this.context = context;

        // With a non-null parent, View.inflate attaches the layout to it and returns the parent,
        // so root and every lookup below work on the parent's view tree.
        root = View.inflate(context, R.layout.view_component_header_map, parent);

        divider = root.findViewById(R.id.view_component_header_map_divider);
        divider.setVisibility(View.GONE);

        this.innerDivider = root.findViewById(R.id.fragment_parallax_component_view_inner_divider);
        mapDelegate = MapDelegateFactory.create();
        analytics = AnalyticsFactory.getTracker();
        this.listener = listener;
        // Passing this as the listener routes the map's events to onMapDelegateEvent.
        View mapView = mapDelegate.createView(new Bundle(), context, this, false);
        mapContainer = (FrameLayout) root.findViewById(R.id.view_component_header_map_view);
        mapContainer.setVisibility(View.INVISIBLE);

        //Set the margins
        maxTranslation = context.getResources().getDimensionPixelSize(R.dimen.view_header_height) -
                context.getResources().getDimensionPixelSize(R.dimen.view_header_min_height);
        mapIcon = (ImageView) root.findViewById(R.id.view_component_header_map_imageview_map_icon);
        mapIcon.setVisibility(View.INVISIBLE);
        ironmark = (ImageView) root.findViewById(R.id.view_component_header_map_imageview_ironmark);
        mapLogo = (ImageView) root.findViewById(R.id.view_component_header_map_imageview_map_logo);

        // Title sizes depend on the current theme
        if (ThemeSetting.getInstance().getTheme() == Theme.DARK) {
            // In the dark theme both sizes are equal, so updateTitleSize leaves the subtitle at
            // one size for any progress.
            expandedTitleSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_h6_heading);
            collapsedTitleSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_h6_heading);

        } else {
            expandedTitleSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_h1_heading);
            collapsedTitleSize = context.getResources().getDimensionPixelSize(R.dimen.font_size_h5_heading);
        }

        // Both p and bottomMargin use spacing_x_large. p feeds the right margins and bottomMargin
        // the bottom margins of the container and the icon.
        int p = context.getResources().getDimensionPixelSize(R.dimen.spacing_x_large);
        int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_x_large);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mapContainer.getLayoutParams();
        int widthSize = context.getResources().getDisplayMetrics().widthPixels;
        int headerHeight = context.getResources().getDimensionPixelSize(R.dimen.view_header_height);
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.view_header_icon_image_width);

        // The container is twice the screen width and twice the header height. For example, a 1080
        // px wide screen with p 32, icon 48 and right padding 16 gives a right margin of -1080 +
        // 64 + 48 + 16 = -952.
        layoutParams.width = 2 * widthSize;
        layoutParams.height = 2 * headerHeight;

        int iconPaddingBottom = context.getResources().getDimensionPixelSize(R.dimen.view_header_icon_image_padding_bottom);
        layoutParams.rightMargin = -widthSize + 2 * p + iconSize + context.getResources().getDimensionPixelSize(R.dimen.view_header_icon_image_padding_right);
        layoutParams.bottomMargin = -headerHeight + 2 * bottomMargin + iconPaddingBottom;

        mapContainer.setLayoutParams(layoutParams);

        // The icon is offset by the same p and bottomMargin values used in the container margins
        // above.
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) mapIcon.getLayoutParams();
        iconParams.rightMargin = p;
        iconParams.bottomMargin = bottomMargin;

        mapIcon.setLayoutParams(iconParams);

        mapIcon.setVisibility(View.VISIBLE);
        mapContainer.setVisibility(View.VISIBLE);

        // Index 0 puts the map view first among the container's children, so it draws beneath any
        // others.
        mapContainer.addView(mapView, 0);
    }

    @Override
    public void onParallaxChanged(float parallaxProgress) {
        // While KeyboardHelper reports connected, progress is ignored and every view keeps its
        // last offset, size and alpha.
        if (context != null && new KeyboardHelper().isConnected(context)) {
            return;
        }
        // Clamping keeps progress in the range -1 to 1, for example 1.7 becomes 1 and -3 becomes
        // -1.
        if (parallaxProgress < -1) {
            parallaxProgress = -1;
        } else if (parallaxProgress > 1) {
            parallaxProgress = 1;
        }
        this.parallaxProgress = parallaxProgress;
        // With maxTranslation 100, progress -0.5 gives -50, and 0.5 gives 50 negated to -50, so
        // the offset is always -maxTranslation times the absolute progress.
        translationOffset = maxTranslation * parallaxProgress;
        // Positive progress moves the views in the opposite direction
        if (parallaxProgress > 0) {
            translationOffset *= -1;
        }

        // Every update reads the fields set just above, so they must be assigned before these
        // calls.
        updateDividerOffset();
        updateMapOffset();
        updateIconOffsets();
        updateTitleAlpha();
        updateTitleSize();
    }

    /**
     * Bind model to view
     *
     * @param model to bind
     */
    @Override
    public void bind(ComponentModel model) {
        ImageView imageView = (ImageView) root.findViewById(R.id.view_component_header_map_imageview_banner);
        mapIcon.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(R.drawable.ic_action_pin_car_map));
        // A missing value leaves the coordinate null so centerMap skips, and a value of any other
        // type fails the Double cast.
        latitude = (Double) model.getCustomData().get(CustomDataKey.LATITUDE.toString());
        longitude = (Double) model.getCustomData().get(CustomDataKey.LONGITUDE.toString());
        titleView = (TextView) root.findViewById(R.id.view_component_header_map_textview_title);
        subtitleView = (TextView) root.findViewById(R.id.view_component_header_map_textview_subtitle);
        titleView.setText(model.getTitle());
        subtitleView.setText(model.getSubtitle());

        // Map_ready calls centerMap again, so these coordinates are applied once more after the
        // map reports ready.
        centerMap();
        ComponentWrapper componentTag = new ComponentWrapper(this, model, model.getAction());
        View mapView = root.findViewById(R.id.view_component_header_map_view_map_area);
        mapView.setTag(componentTag);
        // The click listener is attached only when there is a target, and onClick relies on the
        // ComponentWrapper set just above.
        if (model.getAction() != null) {
            mapView.setOnClickListener(this);
        }

        if (mapDelegate.getProvider() == MapProvider.Google) {
            // This local shadows the field but looks up the same id in the same root, so it is the
            // same ImageView.
            ImageView mapLogo = (ImageView) root.findViewById(R.id.view_component_header_map_imageview_map_logo);
            mapLogo.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(2131231216));
        }

        // Any negative resource id, such as -1, hides the banner with GONE. Zero or above loads it
        // as a themed drawable.
        if (model.getIconResId() >= 0) {
            imageView.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(model.getIconResId()));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapDelegateEvent(MapDelegateType type, VOCLatLng position, String extra) {
        switch (type) {
            // Recentres the map, then fades the container from transparent to opaque over 500 ms.
            // Any other event type is ignored.
            case Map_ready: {
                centerMap();
                Animation animationin = new AlphaAnimation(0.0f, 1.0f);
                animationin.setDuration(500);
                animationin.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mapContainer.setVisibility(View.VISIBLE);
                    }
                });
                mapContainer.startAnimation(animationin);
                break;
            }
            default: {
                // Do nothing
            }
        }
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void onClick(View v) {
        // Sends the fixed analytics event before the click is forwarded to the listener.
        analytics.track("ux|interaction", "home_view|header");
        // The tag is always the ComponentWrapper set in bind, since this listener is registered only
        // there.
        ComponentWrapper componentTag = (ComponentWrapper) v.getTag();
        listener.recyclerViewItemAction(componentTag);
    }

    /**
     * The result applies to subtitleView. With expanded 40 and collapsed 20, progress 0 gives 40,
     * -0.5 and 0.5 both give 30, and -1 and 1 both give 20, so the text shrinks the same way in
     * either direction.
     */
    public final void updateTitleSize() {
        if (parallaxProgress < 0) {
            float textSize = expandedTitleSize + (parallaxProgress * (expandedTitleSize - collapsedTitleSize));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            float value = collapsedTitleSize + ((1 - parallaxProgress) * (expandedTitleSize - collapsedTitleSize));
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
        }
    }

    public final void updateTitleAlpha() {

        // Alpha equals 1 minus the absolute progress, for example -0.25 gives 0.75 and 1 gives 0.
        float alphaValue = parallaxProgress < 0 ? 1 + parallaxProgress : 1 - parallaxProgress;
        alphaValue = parallaxProgress > 1 ? 0 : alphaValue;
        titleView.setAlpha(alphaValue);
        innerDivider.setAlpha(alphaValue);
    }

    public final void updateIconOffsets() {
        // Each view moves by its own share of the offset: icon 0.9, ironmark 0.3, logo 1.0 and
        // subtitle 0.4. An offset of -50 therefore gives -45, -15, -50 and -20.
        mapIcon.setTranslationY((int) (0.9 * translationOffset));
        ironmark.setTranslationY((int) (0.3 * translationOffset));
        mapLogo.setTranslationY(translationOffset);
        subtitleView.setTranslationY((int) (0.4 * translationOffset));
    }

    /**
     * The divider, like the map container below, moves by the full offset.
     */
    public final void updateDividerOffset() {
        divider.setTranslationY(translationOffset);
    }

    public final void updateMapOffset() {
        mapContainer.setTranslationY(translationOffset);
    }

    /**
     * Needs both coordinates. Recentres at the fixed zoom of 10.
     */
    public final void centerMap() {
        if (latitude != null && longitude != null && mapDelegate != null) {
            mapDelegate.setCenter(new VOCLatLng(latitude, longitude), zoom, false);
        }
    }
}

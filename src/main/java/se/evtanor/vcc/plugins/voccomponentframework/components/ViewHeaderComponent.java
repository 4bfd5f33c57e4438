/*
 * Binds a ComponentModel onto a header layout with an icon, a title, an optional subtitle line and
 * an optional switch row whose label comes from custom data. On the first bind it captures the
 * title's default pixel size. A later bind with a subtitle can then restore that size after a
 * subtitle-less bind set the larger h5 size. Taps on the switch row carry a ComponentWrapper tag
 * and are forwarded to the ComponentDelegate.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ThemedDrawableResolver;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;


import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;


import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

public class ViewHeaderComponent extends AbstractComponent implements IComponent,
    View.OnClickListener {

    public final View rootView;
    public final ComponentDelegate actionHandler;
    /**
     * Negative until the first bind reads the title's inflated size, after which it holds that
     * value for the life of this instance.
     */
    private float defaultTitleTextSize = -1;

    /**
     * View.inflate attaches to viewGroup when it is non-null and then returns viewGroup rather
     * than the inflated header.
     */
    public ViewHeaderComponent(Context context, ComponentDelegate actionHandler, ViewGroup viewGroup) {
        super(context);
        rootView = View.inflate(context, R.layout.view_component_view_header, viewGroup);
        this.actionHandler = actionHandler;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(ComponentModel item) {
        ImageView icon = (ImageView) rootView.findViewById(R.id.view_component_view_header_imageview);
        TextView title = (TextView) rootView.findViewById(R.id.view_component_view_header_textview_title);
        TextView subtitleStatus = (TextView) rootView.findViewById(R.id.view_component_view_header_textview_subtitle_status);
        View subtitleLayout = rootView.findViewById(R.id.view_component_view_header_textview_subtitle_layout);
        View switchParent = rootView.findViewById((R.id.view_component_view_header_layout_switch_parent));
        View switchLayout = rootView.findViewById((R.id.view_component_view_header_layout_switch));
        TextView switchText = (TextView) rootView.findViewById((R.id.view_component_view_header_switch_text));
        Switch switchHeader = (Switch) rootView.findViewById(R.id.view_component_view_header_switch);

        // Returns early, leaving every view unchanged, when the icon is not found under rootView.
        if (icon == null)
            return;

        // An icon id of zero is still loaded; only negative ids hide the icon.
        if (item.getIconResId() >= 0) {
            Drawable iconDrawable = new ThemedDrawableResolver(this.getContext()).loadThemedDrawable(item.getIconResId());
            // Only an explicit SHOULD_TINT false applies the filter. PorterDuff DST keeps the
            // drawable's own pixels and ignores the filter colour, so the icon is left as drawn.
            if (item.getCustomData().containsKey(CustomDataKey.SHOULD_TINT.toString()) && !(boolean) item.getCustomData().get(CustomDataKey.SHOULD_TINT.toString())) {
                iconDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.dls_global_always_white), PorterDuff.Mode.DST);
            }
            icon.setImageDrawable(iconDrawable);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        title.setText(item.getTitle());
        // Runs before any size change below, so the captured value is the layout's own size.
        if (defaultTitleTextSize < 0)
            defaultTitleTextSize = title.getTextSize();
        // Both branches set the title size and the subtitle layout's visibility, so a reused
        // view does not keep what the last bind set.
        if (item.getSubtitle() != null && !item.getSubtitle().isEmpty()) {
            subtitleStatus.setText(item.getSubtitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize);
            subtitleLayout.setVisibility(View.VISIBLE);
        } else {
            // Without a subtitle the title switches to the h5 heading size, which the subtitle
            // branch undoes on a later bind by setting the saved pixel size.
            applyTextProps(title, new TextProps(item.getTitle(), R.dimen.font_size_h5_heading));
            subtitleLayout.setVisibility(View.GONE);
        }

        // The switch row is configured only when RIGHT_TEXT exists; nothing in this method hides
        // it again.
        if (item.getCustomData().containsKey(CustomDataKey.RIGHT_TEXT.toString())) {
            switchParent.setVisibility(View.VISIBLE);
            if (item.getAction() != null) {
                setRippleColor(switchLayout, new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
            }
            // The switch only shows the model's checked state; the tap is handled by the
            // surrounding layout, which forwards a wrapper carrying the model's action.
            switchHeader.setChecked(item.isChecked());
            switchText.setText((String) item.getCustomData().get(CustomDataKey.RIGHT_TEXT.toString()));
            switchLayout.setOnClickListener(this);
            switchLayout.setTag(new ComponentWrapper(this, item, item.getAction()));
        }

    }

    @Override
    public void onClick(View v) {
        // Unlike the row component's handler, this handler has no enabled check, so the tagged
        // wrapper always goes to the delegate.
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        actionHandler.recyclerViewItemAction(wrapper);
    }

    /**
     * Constants are used as custom data keys through toString().
     */
    public enum CustomDataKey {
        SHOULD_TINT,
        RIGHT_TEXT
    }
}

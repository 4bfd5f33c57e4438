/*
 * Shows a text button with a border. Bind sets the title, the enabled state and optional styling
 * and sizing from the model's custom data. It also stores a ComponentWrapper of this component,
 * the model and its action as the text view's tag. onClick forwards that tag to the
 * ComponentDelegate while clickEnabled, written on each bind, is true. Custom keys are applied in
 * a fixed order, so SET_PADDINGS can replace the zero padding SIZE sets, and
 * MINIMIZE_WIDTH_WITH_SIZE can replace SIZE's width.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;

public class TextButtonWithBorderComponent extends AbstractComponent implements View.OnClickListener {
    public final View rootView;
    public final ComponentDelegate actionListener;
    /**
     * Gates onClick; the disabled branch of bind leaves any earlier listener on the text view, so
     * this flag is what keeps disabled clicks from reaching the delegate.
     */
    public boolean clickEnabled = true;

    public TextButtonWithBorderComponent(Context context, ComponentDelegate actionListener, ViewGroup root) {
        super(context);
        this.actionListener = actionListener;
        rootView = View.inflate(context, R.layout.view_component_view_text_button_with_border, root);
    }

    @Override
    public void bind(ComponentModel model) {
        TextView textview = rootView.findViewById(R.id.view_component_view_text_button_textview_title);
        textview.setText(model.getTitle());
        clickEnabled = model.isEnabled();
        if (model.isEnabled()) {
            rootView.setAlpha(1);
            textview.setTag(new ComponentWrapper(this, model, model.getAction()));
            textview.setOnClickListener(this);
        } else {
            // The disabled alpha is read as a raw float from a dimen resource.
            TypedValue outValue = new TypedValue();
            getContext().getResources().getValue(R.dimen.disabled_transparent, outValue, true);
            float alpha = outValue.getFloat();

            rootView.setAlpha(alpha);
        }

        if (model.getCustomData().containsKey(CustomDataKey.HIDE_BORDER.toString())) {
            boolean hideBorder = (boolean) model.getCustomData().get(CustomDataKey.HIDE_BORDER.toString());
            // The clickable ripple replaces the background only when HIDE_BORDER is true and the
            // model has an action. A null HIDE_BORDER value throws on unboxing.
            boolean isClickable = model.getAction() != null;
            if (hideBorder && isClickable) {
                setRippleColor(textview, new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
            }
        }

        if(model.getCustomData().containsKey(CustomDataKey.TITLE_SIZE.toString())) {
            textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) model.getCustomData().get(CustomDataKey.TITLE_SIZE.toString()));
        }

        // A value that is not a Margins is ignored. Margins are applied to the text view, whose
        // layout params must be LinearLayout.LayoutParams.
        if(model.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())) {
            if (model.getCustomData().get(CustomDataKey.SET_MARGINS.toString()) instanceof Margins) {
                Margins margins = (Margins) model.getCustomData().get(CustomDataKey.SET_MARGINS.toString());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textview.getLayoutParams();
                layoutParams.setMargins(margins.getLeft(), margins.getTop(), margins.getRight(), margins.getBottom());
                textview.setLayoutParams(layoutParams);
            }
        }

        // A dimension of -1 keeps the current layout param; for example, Size(200, -1) gives a
        // view 200 px wide at its existing height. Padding is zeroed so the text gets the whole
        // box.
        if (model.getCustomData().containsKey(CustomDataKey.SIZE.toString())) {
            Size size = (Size) model.getCustomData().get(CustomDataKey.SIZE.toString());

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textview.getLayoutParams();
            layoutParams.width = size.getWidth() != -1 ? size.getWidth() : layoutParams.width;
            layoutParams.height = size.getHeight() != -1 ? size.getHeight() : layoutParams.height;
            textview.setPadding(0, 0, 0, 0);
            textview.setWidth(layoutParams.width);
            textview.setHeight(layoutParams.height);
        }

        // For example, Size(120, 48) makes the width wrap the text but never drop below 120 px,
        // and sets the height to 48 px; -1 in either part keeps the current value.
        if (model.getCustomData().containsKey(CustomDataKey.MINIMIZE_WIDTH_WITH_SIZE.toString())) {
            Size size = (Size) model.getCustomData().get(CustomDataKey.MINIMIZE_WIDTH_WITH_SIZE.toString());

            ViewGroup.LayoutParams layoutParams = textview.getLayoutParams();
            int finalWidth = size.getWidth() != -1 ? size.getWidth() : layoutParams.width;
            int finalHeight = size.getHeight() != -1 ? size.getHeight() : layoutParams.height;

            // Width wraps the content; the given width is applied as minimum width in pixels.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = finalHeight;

            textview.setMinWidth(0); // Clears any previously set min width.
            textview.setMinimumWidth(finalWidth);
            textview.setLayoutParams(layoutParams);
        }

        // This runs after SIZE, so these paddings replace the zero padding that SIZE sets; a value
        // that is not a Margins is ignored.
        if (model.getCustomData().containsKey(CustomDataKey.SET_PADDINGS.toString())) {
            if (model.getCustomData().get(CustomDataKey.SET_PADDINGS.toString()) instanceof Margins) {
                Margins paddings = (Margins) model.getCustomData().get(CustomDataKey.SET_PADDINGS.toString());
                textview.setPadding(paddings.getLeft(), paddings.getTop(), paddings.getRight(), paddings.getBottom());
            }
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

    /**
     * Keys are matched by their names as strings in the model's custom data.
     */
    public enum CustomDataKey {
        HIDE_BORDER, TITLE_SIZE, SET_MARGINS, SET_PADDINGS, SIZE, MINIMIZE_WIDTH_WITH_SIZE
    }
}

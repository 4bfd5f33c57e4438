/*
 * Renders a block of long text with an optional title, content, a divider and styling taken from
 * the model's custom data. The constructor inflates the layout once. Bind then applies the model's
 * fields and each CustomDataKey that is present, in a fixed order, so a later key overrides an
 * earlier one where both touch the same property. The component has no click handling.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import app.resources.ThemeAttrResolver;

import se.evtanor.vcc.plugins.voccomponentframework.utils.LineSpacing;
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;

public class LongTextComponent extends AbstractComponent {

    public final View rootView;

    public LongTextComponent(Context context, ViewGroup root) {
        super(context);
        rootView = View.inflate(context, R.layout.view_component_long_text, root);
    }

    @Override
    public void bind(ComponentModel model) {
        if(model.getCustomData().containsKey(CustomDataKey.BACKGROUND_COLOR.toString())) {
            applyBackgroundColor(rootView, (Integer)model.getCustomData().get(CustomDataKey.BACKGROUND_COLOR.toString()));
        }

        TextView title = rootView.findViewById(R.id.view_component_long_text_textview_title);
        // A null or empty title hides the title view with GONE so it takes no space.
        if (model.getTitle() != null && !model.getTitle().isEmpty()) {
            title.setText(model.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }

        TextView content = rootView.findViewById(R.id.view_component_long_text_textview_content);
        content.setText(model.getContent());

        View divider = rootView.findViewById(R.id.view_component_long_text_view_divider);
        // The divider shows unless the model hides it, and either spannable key below hides it as
        // well.
        divider.setVisibility(model.isDividerHidden() ? View.GONE : View.VISIBLE);

        // The value must be a SpannableString; LinkMovementMethod makes any link spans in it
        // respond to taps, and this text replaces the plain content set above.
        if (model.getCustomData().containsKey(CustomDataKey.SPANNABLE_STRING.toString())) {
            SpannableString term = (SpannableString) model.getCustomData().get(CustomDataKey.SPANNABLE_STRING.toString());
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(term);
            divider.setVisibility(View.GONE);
        }

        // This is checked after SPANNABLE_STRING, so if both keys are present this text is the one
        // shown, while the link movement method set above stays in place.
        if (model.getCustomData().containsKey(CustomDataKey.SPANNABLE_OBJECT.toString())) {
            content.setText((Spanned) model.getCustomData().get(CustomDataKey.SPANNABLE_OBJECT.toString()));
            divider.setVisibility(View.GONE);
        }

        if(model.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())) {
            Margins margins = (Margins) model.getCustomData().get(CustomDataKey.SET_MARGINS.toString());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            layoutParams.setMargins(margins.getLeft(), margins.getTop(), margins.getRight(), margins.getBottom());
            rootView.setLayoutParams(layoutParams);
        }

        if(model.getCustomData().containsKey(CustomDataKey.SET_LINE_SPACING.toString())) {
            LineSpacing lineSpacing = (LineSpacing) model.getCustomData().get(CustomDataKey.SET_LINE_SPACING.toString());
            content.setLineSpacing(lineSpacing.getExtra(), lineSpacing.getMultiplier());
        }

        if(model.getCustomData().containsKey(CustomDataKey.SET_GRAVITY.toString())) {
            content.setGravity((Integer) model.getCustomData().get(CustomDataKey.SET_GRAVITY.toString()));
        }

        // Sets the content text size in raw pixels, so 42 means 42 px at every screen density; the
        // value must be an Integer.
        if(model.getCustomData().containsKey(CustomDataKey.TITLE_SIZE.toString())) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) model.getCustomData().get(CustomDataKey.TITLE_SIZE.toString()));
        }

        // The value is a Typeface style such as Typeface.BOLD, applied on top of the title's
        // current typeface.
        if(model.getCustomData().containsKey(CustomDataKey.TITLE_TYPE_FACE.toString())) {
            int style = (int) model.getCustomData().get(CustomDataKey.TITLE_TYPE_FACE.toString());
            title.setTypeface(title.getTypeface(), style);
        }

        // The value is a theme attribute resolved to a colour, and it is applied to the content
        // text only.
        if (model.getCustomData().containsKey(CustomDataKey.COLOR.toString())) {
            content.setTextColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), (Integer)model.getCustomData().get(CustomDataKey.COLOR.toString()))));
        }
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Paints the view's background in the colour the theme gives the attribute [attrColor].
     */
    private void applyBackgroundColor(View view, int attrColor) {
        view.setBackgroundColor(ContextCompat.getColor(getContext(), ThemeAttrResolver.resolveAttributeId(getContext(), attrColor)));
    }

    public enum CustomDataKey {
        BACKGROUND_COLOR, SPANNABLE_STRING, SET_MARGINS, SET_LINE_SPACING, SET_GRAVITY, TITLE_SIZE, TITLE_TYPE_FACE, COLOR, SPANNABLE_OBJECT
    }
}

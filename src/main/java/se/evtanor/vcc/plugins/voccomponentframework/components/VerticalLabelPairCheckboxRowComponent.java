package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ResourceIds;
import se.evtanor.vcc.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.utils.LineSpacing;
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

/**
* A list row component with a checkbox, a title and a subtitle.
*/
public class VerticalLabelPairCheckboxRowComponent extends AbstractComponent implements View.OnClickListener,
        View.OnLongClickListener
{

    public final View rowView;

    public final ComponentDelegate listener;

    public VerticalLabelPairCheckboxRowComponent(final Context context,
                                                 final ComponentDelegate listener,
                                                 final ViewGroup parent)
    {
        super(context);

        // With a non-null parent, View.inflate attaches the inflated layout to that parent and
        // returns the parent itself. rowView and every findViewById in bind therefore work on that
        // returned view.
        rowView = View.inflate(context, R.layout.view_component_vertical_label_pair_checkbox_row,
                parent);
        this.listener = listener;
    }

    @Override
    public View getView()
    {
        return rowView;
    }

    /**
     * Binds the model to the row.
     * <p>
     * The row is clickable when the model has a click action and long clickable when it has a
     * long click action. Both are passed to the delegate's
     * void recyclerViewItemAction(ComponentWrapper cw).
     * <p>
     * - getTitle(String)
     * -The title of the row.
     */
    @Override
    public void bind(final ComponentModel model)
    {

        // The views are looked up again on every bind. Each id must exist in the inflated layout,
        // or the casts and calls below fail.
        final CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.view_component_vertical_label_pair_checkbox_row_checkbox);
        final RelativeLayout alignRelativeLayout = (RelativeLayout) rowView.findViewById(R.id.view_component_vertical_label_pair_relativelayout_wrapper);
        final TextView title = (TextView) rowView.findViewById(R.id.view_component_vertical_label_pair_checkbox_row_textview_title);
        final TextView subtitle = (TextView) rowView.findViewById(R.id.view_component_vertical_label_pair_checkbox_row_textview_subtitle);
        final ProgressBar spinner = (ProgressBar) rowView.findViewById(R.id.view_component_vertical_label_pair_checkbox_row_progressbar);
        final View overlay = rowView.findViewById(R.id.view_component_vertical_label_pair_checkbox_row_view_overlay);
        final ImageView rightIcon = (ImageView) rowView.findViewById(R.id.view_component_vertical_label_pair_checkbox_row_imageview_right_icon);

        // Only a click action counts here. A row with just a long click action gets the ripple but
        // not the clickable title colouring.
        boolean makeClickable = model.getAction() != null;

        // A new wrapper is made per bind and starts with the click action. onLongClick passes a
        // separate wrapper that carries the long click action.
        final ComponentWrapper cw = new ComponentWrapper(this, model, model.getAction());
        //if it is clickable add a ripple effect
        if (makeClickable || model.getLongClickAction() != null) {
            setRippleColor(rowView, new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
        }

        int titleSize = R.dimen.font_size_h7_heading;
        // Custom data values are unboxed with a cast, so a TITLE_SIZE value that is not an
        // Integer, or is null, throws here. The same holds for every other int, boolean or typed
        // key below.
        if (cw.getModel().getCustomData().containsKey(CustomDataKey.TITLE_SIZE.toString())) {
            titleSize = (int) model.getCustomData().get(CustomDataKey.TITLE_SIZE.toString());
        }
        // The subtitle falls back to this base colour, never to the clickable colour state list.
        int choosenTitleColor = ResourceIds.color_text_strong;

        TextProps formattedTitle = new TextProps(model.getTitle(), choosenTitleColor, titleSize);

        //This LV has custom logic for coloring titles that should be clickable
        if (model.getCustomData().containsKey(CustomDataKey.TITLE_COLOR.toString())) {

            // An explicit TITLE_COLOR takes precedence over the clickable colour state list.
            formattedTitle.setColor((int) model.getCustomData().get(CustomDataKey.TITLE_COLOR.toString()));
        } else if (makeClickable) {
            formattedTitle.setColorStateList(new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
        }

        title.setVisibility(View.VISIBLE);
        applyTextProps(title, formattedTitle);

        int choosenSubtitleColor;
        if (model.getCustomData().containsKey(CustomDataKey.SUBTITLE_COLOR.toString())) {

            choosenSubtitleColor = (int) model.getCustomData().get(CustomDataKey.SUBTITLE_COLOR.toString());
        } else {
            choosenSubtitleColor = choosenTitleColor;
        }

        // Only the presence of the key matters; its value is never read. The wrapper's layout
        // params are replaced with weight 1 and centre gravity.
        if (model.getCustomData().containsKey(CustomDataKey.CENTER_VIEW.toString())) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1.0f;
            layoutParams.gravity = Gravity.CENTER;

            alignRelativeLayout.setLayoutParams(layoutParams);
        }

        int subtitleTextSize;
        if (cw.getModel().getCustomData().containsKey(CustomDataKey.SUBTITLE_SIZE.toString())) {

            subtitleTextSize = (int) model.getCustomData().get(CustomDataKey.SUBTITLE_SIZE.toString());
        } else {
            subtitleTextSize = R.dimen.font_size_subheader;
        }
        TextProps formattedSubtitle = new TextProps(model.getSubtitle(), choosenSubtitleColor,
                subtitleTextSize);

        // If the key is present with the value false, the regular font from above is kept.
        if (cw.getModel().getCustomData().containsKey(CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString())) {

            if ((boolean) model.getCustomData().get(CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString())) {
                formattedSubtitle = new TextProps(model.getSubtitle(), choosenSubtitleColor, subtitleTextSize,
                        TextProps.FontType.MEDIUM);
            }
        }

        if (model.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())) {

            Margins parsedValues = (Margins) model.getCustomData().get(CustomDataKey.SET_MARGINS.toString());

            // This assumes the row's layout params are LinearLayout.LayoutParams and already set;
            // otherwise the cast or setMargins fails.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rowView.getLayoutParams();
            params.setMargins(parsedValues.getLeft(), parsedValues.getTop(),
                    parsedValues.getRight(), parsedValues.getBottom());

            rowView.setLayoutParams(params);
        }

        // This must run before the SPANNABLE_STRING block, which overwrites the subtitle text set
        // here.
        applyTextProps(subtitle, formattedSubtitle);

        // The tag is set together with each listener, so onClick and onLongClick always find a
        // wrapper on the view.
        if (model.getAction() != null) {
            rowView.setTag(cw);
            rowView.setOnClickListener(this);
        } else {
            rowView.setOnClickListener(null);
        }

        if (model.getLongClickAction() != null) {
            rowView.setTag(cw);
            rowView.setOnLongClickListener(this);
        } else {
            rowView.setOnLongClickListener(null);
        }

        if (cw.getModel().getCustomData().containsKey(CustomDataKey.SQUARE_BLUE_CHECKBOX.toString())) {
            checkBox.setButtonDrawable(R.drawable.blue_checkbox_selector);
        }

        // When both checkbox keys are present, the white selector wins because it is applied last.
        if (cw.getModel().getCustomData().containsKey(CustomDataKey.SQUARE_WHITE_CHECKBOX.toString())) {
            checkBox.setButtonDrawable(R.drawable.white_checkbox_selector);
        }

        checkBox.setChecked(model.isChecked());

        // The spinner and overlay always share one visibility, so a loading row is covered while
        // the spinner shows.
        if (model.isLoading()) {
            spinner.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.VISIBLE);

        } else {
            spinner.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
        }

        if(model.getCustomData().containsKey(CustomDataKey.RIGHT_ICON.toString())){
            rightIcon.setImageResource( (int) model.getCustomData().get(CustomDataKey.RIGHT_ICON.toString()) );
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }

        // The spannable replaces the subtitle text and the title is hidden, so the row shows only
        // this string.
        if (model.getCustomData().containsKey(CustomDataKey.SPANNABLE_STRING.toString())) {

            SpannableString modSpannableString = (SpannableString) model.getCustomData().get(CustomDataKey.SPANNABLE_STRING.toString());

            //Important methods below to make ClickableSpans work...
            subtitle.setMovementMethod(LinkMovementMethod.getInstance());

            // Without the LinkMovementMethod set above, ClickableSpans in this text render but do
            // not react to taps.
            subtitle.setText(modSpannableString);

            title.setVisibility(View.GONE);
        }

        //The presence of the key limits the subtitle to a hard coded 10 max lines
        if (model.getCustomData().containsKey(CustomDataKey.SET_MAX_LINES.toString())) {
            subtitle.setMaxLines(10);
        }

        if (model.getCustomData().containsKey(CustomDataKey.SET_LINE_SPACING.toString())) {

            LineSpacing modValues = (LineSpacing) model.getCustomData().get(CustomDataKey.SET_LINE_SPACING.toString());
            // The extra spacing is added first, then the multiplier is applied to the line height.
            subtitle.setLineSpacing(modValues.getExtra(), modValues.getMultiplier());
        }
    }

    @Override
    public void onClick(View v)
    {
        final ComponentWrapper cw = (ComponentWrapper) v.getTag();
        listener.recyclerViewItemAction(cw);
    }

    @Override
    public boolean onLongClick(final View view)
    {
        final ComponentWrapper cw = (ComponentWrapper) view.getTag();
        // A separate wrapper carries the long click action so the delegate gets the same call
        // for both gestures. Returning true consumes the event, so no click follows it.
        listener.recyclerViewItemAction(new ComponentWrapper(this, cw.getModel(), cw.getModel().getLongClickAction()));
        return true;
    }

    /**
     * Keys of the custom data in the ComponentModel that change the styling of the vertical
     * label pair checkbox row component. The custom data is looked up by the key's name.<br>
     *
     * <ul>
     * <li>Title Size <b>(int)</b> TITLE_SIZE
     * <li>Title Color <b>(int)</b> TITLE_COLOR
     * <li>Subtitle Color <b>(int)</b> SUBTITLE_COLOR
     * <li>Center Both The Title/Subtitle With The Checkbox <b>(any value)</b> CENTER_VIEW
     * <li>Subtitle Size <b>(int)</b> SUBTITLE_SIZE
     * <li>Use Medium Font For Subtitle <b>(boolean)</b> USE_MEDIUM_FONT_FOR_SUBTITLE
     * <li>Set The Row Margins <b>(Margins)</b> SET_MARGINS
     * <li>Blue Square Checkbox <b>(any value)</b> SQUARE_BLUE_CHECKBOX
     * <li>White Square Checkbox <b>(any value)</b> SQUARE_WHITE_CHECKBOX
     * <li>An Extra Icon On The Right Of The Row <b>(int)</b> RIGHT_ICON
     * <li>A Spannable String Shown As Subtitle, Hiding The Title <b>(SpannableString)</b> SPANNABLE_STRING
     * <li>Set The Subtitle's Max Lines To A Hard Coded Value Of 10 <b>(any value)</b> SET_MAX_LINES
     * <li>Set The Line Margins Of The Subtitle <b>(LineSpacing)</b> SET_LINE_SPACING
     * </ul>
     */
    public enum CustomDataKey
    {
        TITLE_SIZE,
        TITLE_COLOR,
        SUBTITLE_COLOR,
        CENTER_VIEW,
        SUBTITLE_SIZE,
        USE_MEDIUM_FONT_FOR_SUBTITLE,
        SET_MARGINS,
        SQUARE_BLUE_CHECKBOX,
        SQUARE_WHITE_CHECKBOX,
        RIGHT_ICON,
        SPANNABLE_STRING,
        SET_MAX_LINES,
        SET_LINE_SPACING
    }
}

/*
 * Inflates a label-row layout and fills it from a ComponentModel on each bind. It sets an optional
 * left icon and a title whose size, font and colour come from string-keyed custom data. It also
 * handles right-side icons, background and margin tweaks, and click wiring. bind finishes by
 * tagging the root view with a ComponentWrapper; onClick and onLongClick read that tag and pass it
 * to the ComponentDelegate, so they depend on bind having run. When a progress LiveData is
 * supplied and the context is an AppCompatActivity, bind observes it with the activity as
 * lifecycle owner, and updateProgressText rewrites the shared titleProps as values arrive. Any
 * earlier observation is removed first, so a rebound row follows only its latest model.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ThemedDrawableResolver;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;
import app.resources.ResourceIds;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;
import com.galrebex.volvoappui.DrawableIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.R;


import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;

import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;

public class LabelRowComponent extends AbstractComponent implements IComponent, View.OnClickListener, View.OnLongClickListener {

    public final View rootView;
    public final ComponentDelegate itemActionHandler;

    public TextProps titleProps;

    private LiveData<Pair<Integer, ?>> observedProgressData;
    private Observer<Pair<Integer, ?>> progressObserver;

    public LabelRowComponent(Context context, ComponentDelegate componentDelegate, ViewGroup parent) {
        super(context);
        // View.inflate attaches the layout to a non-null parent and then returns that parent, so
        // rootView is the parent in that case; with a null parent it is the inflated layout's own
        // root.
        rootView = View.inflate(context, R.layout.view_component_label_row, parent);
        this.itemActionHandler = componentDelegate;
    }

    /**
     * Values are looked up by constant name. Their types are fixed by the casts in bind: Integer
     * resource ids, Boolean flags, Margins, ColorStateListType and LiveData. A wrong type throws
     * ClassCastException.
     */
    public enum CustomDataKey {
        TITLE_SIZE,
        USE_MEDIUM_FONT_FOR_TITLE,
        SET_MARGINS,
        TITLE_COLOR_STATE_TYPE,
        TITLE_COLOR,
        CENTER_TEXT,
        RIGHT_ICON,
        BACKGROUND_COLOR,
        SHOW_RIGHT_ARROW,
        SHOW_RIGHT_LINK_ICON,
        IS_DIALOG,
        PROGRESS_LIVE_DATA,
        PROGRESS_TEXT,
        PROGRESS_COMPLETED_TEXT,
        TOP_MARGIN
    }


    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(final ComponentModel model) {
        View labelRowLinearLayout = rootView.findViewById(R.id.view_component_label_row_linearlayout);
        View labelRowRelativeLayout = rootView.findViewById(R.id.view_component_label_row_relativelayout);
        ImageView iconImage = rootView.findViewById(R.id.view_component_label_row_imageview_icon);
        TextView titleLabel = rootView.findViewById(R.id.view_component_label_row_textview_title);
        ImageView rightImageView = rootView.findViewById(R.id.view_component_label_row_imageview_right_icon);

        // If the icon resource is a negative number we can expect that the icon shall be invisible
        if (model.getIconResId() >= 0) {
            iconImage.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(model.getIconResId()));
            iconImage.setVisibility(View.VISIBLE);
        } else {
            iconImage.setVisibility(View.GONE);
        }

        // Both an action and the enabled flag are needed; the result decides the ripple and the
        // fallback title colour below.
        boolean isClickable = model.getAction() != null && model.isEnabled();

        if (isClickable) {
            ColorStateListUtil colorStateResolver = new ColorStateListUtil();
            ColorStateList colorStateList = colorStateResolver.getColorStateList(getContext(), ColorStateListType.Positive_clickable);
            setRippleColor(rootView, colorStateList);

        }

        // TITLE_SIZE, when present, must hold an Integer dimension resource id that replaces this
        // default heading size.
        int resId = R.dimen.font_size_h7_heading;
        if (model.getCustomData().containsKey(CustomDataKey.TITLE_SIZE.toString())) {
            resId = (int) model.getCustomData().get(CustomDataKey.TITLE_SIZE.toString());
        }

        // Title props
        titleProps = new TextProps(model.getTitle(), ResourceIds.color_text_strong, resId);

        // Builds a new TextProps with the same text, colour and size plus the MEDIUM font; this
        // must come before the colour step, which changes whichever titleProps object exists at
        // that point.
        if (model.getCustomData().containsKey(CustomDataKey.USE_MEDIUM_FONT_FOR_TITLE.toString()) &&
                ((Boolean) model.getCustomData().get(CustomDataKey.USE_MEDIUM_FONT_FOR_TITLE.toString()))) {
            titleProps = new TextProps(model.getTitle(), ResourceIds.color_text_strong, resId, TextProps.FontType.MEDIUM);
        }

        // The root's layout params are cast to LinearLayout.LayoutParams, so this entry only works
        // when the root sits in a LinearLayout; otherwise the cast throws ClassCastException.
        if (model.getCustomData().containsKey(CustomDataKey.SET_MARGINS.toString())) {
            Margins spacing = (Margins) model.getCustomData().get(CustomDataKey.SET_MARGINS.toString());
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            linearLayoutParams.setMargins(spacing.getLeft(), spacing.getTop(), spacing.getRight(), spacing.getBottom());
            rootView.setLayoutParams(linearLayoutParams);
        }

        // The first matching case wins: a state-list type, else a TITLE_COLOR entry, else the
        // clickable state list, else the fallback value. For example, a clickable row that has
        // TITLE_COLOR set takes the TITLE_COLOR branch and never gets the clickable colour.
        ColorStateListType colorStateListType = ((ColorStateListType) model.getCustomData().get(CustomDataKey.TITLE_COLOR_STATE_TYPE.toString()));

        if (colorStateListType != null) {
            ColorStateListUtil stateResolver = new ColorStateListUtil();
            titleProps.setTextColor(stateResolver.getColorStateList(getContext(), colorStateListType));
        } else if (model.getCustomData().containsKey(CustomDataKey.TITLE_COLOR.toString())) {
            titleProps.setSize((int) model.getCustomData().get(CustomDataKey.TITLE_COLOR.toString()));
        } else if (isClickable) {
            ColorStateListUtil stateResolver = new ColorStateListUtil();
            titleProps.setTextColor(stateResolver.getColorStateList(getContext(), ColorStateListType.Positive_clickable));

        } else {
            titleProps.setSize(ResourceIds.color_normal_text);
        }

        if (model.getCustomData().containsKey(CustomDataKey.CENTER_TEXT.toString())) {
            titleProps.setAllCaps((boolean) model.getCustomData().get(CustomDataKey.CENTER_TEXT.toString()));
        }

        // RIGHT_ICON is used twice: here as the title's end compound drawable, and again below for
        // rightImageView.
        if (model.getCustomData().containsKey(CustomDataKey.RIGHT_ICON.toString())) {
            titleLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, (int) model.getCustomData().get(CustomDataKey.RIGHT_ICON.toString()), 0);
        }

        // The stored value is a colour resource id, which getColor resolves; it is not a raw
        // colour int.
        if (model.getCustomData().containsKey(CustomDataKey.BACKGROUND_COLOR.toString())) {
            int color = (int) model.getCustomData().get(CustomDataKey.BACKGROUND_COLOR.toString());
            labelRowRelativeLayout.setBackgroundColor(getContext().getResources().getColor(color));
        }

        if (model.getCustomData().containsKey(CustomDataKey.RIGHT_ICON.toString())) {
            rightImageView.setImageResource((int) model.getCustomData().get(CustomDataKey.RIGHT_ICON.toString()));
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }

        // These checks run after the RIGHT_ICON block and set the final state: an arrow key shows
        // the list arrow, the link key shows the themed exit icon, and otherwise the view ends up
        // hidden.
        if (model.getCustomData().containsKey(CustomDataKey.SHOW_RIGHT_ARROW.toString())) {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(R.drawable.ic_list_arrow);
        } else if (model.getCustomData().containsKey(VerticalLabelPairRowComponent.CustomDataKey.SHOW_RIGHT_LINK_ICON.toString())) {
            rightImageView.setImageDrawable(new ThemedDrawableResolver(getContext()).loadThemedDrawable(R.drawable.ic_list_exit));
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }

        // The key must be present and true; a stored false leaves the background unchanged.
        if (model.getCustomData().containsKey(CustomDataKey.IS_DIALOG.toString()) &&
                ((Boolean) model.getCustomData().get(CustomDataKey.IS_DIALOG.toString()))) {
            labelRowLinearLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // The title is applied once now; later progress updates change titleProps and apply it
        // again.
        applyTextProps(titleLabel, titleProps);
        // A recycled row drops the observer from its previous bind first; without this, old
        // LiveData would keep writing a stale model's text into the same title.
        if (observedProgressData != null) {
            observedProgressData.removeObserver(progressObserver);
            observedProgressData = null;
        }
        // The activity serves as the LifecycleOwner, so with any other kind of context the
        // progress entry is ignored and the title stays static.
        if (model.getCustomData().containsKey(CustomDataKey.PROGRESS_LIVE_DATA.toString()) && getContext() instanceof AppCompatActivity) {
            LiveData<Pair<Integer, ?>> progressData = (LiveData<Pair<Integer, ?>>) model.getCustomData().get(CustomDataKey.PROGRESS_LIVE_DATA.toString());
            // The lambda captures this bind's model and titleLabel, so each update reads progress
            // texts from the model bound at that time.
            progressObserver = progress -> updateProgressText(model, titleLabel, progress);
            progressData.observe((AppCompatActivity) getContext(), progressObserver);
            observedProgressData = progressData;
        }

        // This key is read with name() rather than toString(). The value is a dimension resource
        // id that getDimension turns into pixels, cut to an int. The left, right and bottom
        // margins are set to 0, which replaces any SET_MARGINS values.
        if (model.getCustomData().containsKey(CustomDataKey.TOP_MARGIN.name())) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            int marginTop = (int) getContext().getResources().getDimension((int) model.getCustomData().get(CustomDataKey.TOP_MARGIN.name()));
            layoutParams.setMargins(0, marginTop, 0, 0);
        }

        // The wrapper carries the model and its click action; tagging the root lets both listeners
        // recover it without keeping per-bind fields.
        ComponentWrapper wrapper = new ComponentWrapper(this, model, model.getAction());

        rootView.setTag(wrapper);
        rootView.setOnClickListener(this);
        rootView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are forwarded whether or not bind counted the row as clickable; the delegate gets
        // the wrapper exactly as tagged.
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        itemActionHandler.recyclerViewItemAction(wrapper);
    }

    @Override
    public boolean onLongClick(View v) {
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        // A separate wrapper carries the long-press action, so the tagged one keeps the click action.
        itemActionHandler.recyclerViewItemAction(
                new ComponentWrapper(this, wrapper.getModel(), wrapper.getModel().getLongClickAction()));
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }

    /**
     * A first value below 100 selects PROGRESS_TEXT, and 100 or more selects
     * PROGRESS_COMPLETED_TEXT. For example, 99 shows the in-progress text and 100 shows the
     * completed text. A missing or null entry gives "", a null pair or null first value leaves the
     * title untouched, and the pair's second element is never read.
     */
    public final void updateProgressText(
            ComponentModel model,
            TextView titleLabel,
            Pair<Integer, ?> progress) {
        if (progress != null && progress.first != null) {
            final String progressText;
            if (progress.first < 100) {
                progressText = model.getCustomData().get(CustomDataKey.PROGRESS_TEXT.toString()) != null ?
                        (String) model.getCustomData().get(CustomDataKey.PROGRESS_TEXT.toString()) :
                        "";
            } else {
                progressText = model.getCustomData().get(CustomDataKey.PROGRESS_COMPLETED_TEXT.toString()) != null ?
                        (String) model.getCustomData().get(CustomDataKey.PROGRESS_COMPLETED_TEXT.toString()) :
                        "";
            }
            titleProps.setText(progressText);
            applyTextProps(titleLabel, titleProps);
        }
    }
}

/*
 * Binds a ComponentModel onto an inflated row layout that has an optional left icon, a title and
 * subtitle, and a right-hand area. That area holds an icon, an arrow, texts and a nested progress
 * component, each shown or hidden from custom data entries keyed by CustomDataKey names. bind may
 * run repeatedly on the same view, so it first detaches from the new key and drops any earlier
 * LiveData observer, then looks up and reconfigures every view. Clicks and long clicks reach the
 * ComponentDelegate through a ComponentWrapper stored as the clicked view's tag. The nested
 * progress component is built by the factory from the model's first child, and updateProgress
 * swaps it for text when the observed LiveData reports the max value.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import app.resources.ThemedDrawableResolver;
import se.evtanor.vcc.plugins.voctheme.ColorStateListUtil;
import app.resources.ResourceIds;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;


import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;


import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps;
import se.evtanor.vcc.plugins.voctheme.ColorStateListType;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

/**
 * Acts as its own click and long-click listener for every view it tags, so the handlers read the
 * wrapper from the clicked view's tag rather than from a field.
 */
public class VerticalLabelPairRowComponent extends AbstractComponent implements IComponent,
    View.OnClickListener, View.OnLongClickListener {

    public final View rootView;
    public final ComponentDelegate actionHandler;
    public final IComponentFactory componentFactory;
    /**
     * Kept so the next bind can remove the observer it registered; until then the observer keeps
     * writing into this row's views.
     */
    private LiveData<Pair> progressLiveData;
    private Observer<Pair> progressObserver;

    /**
     * View.inflate attaches the layout to viewGroup when viewGroup is non-null and then returns
     * viewGroup itself, so rootView is whatever inflate returns, and every lookup in bind searches
     * under it.
     */
    public VerticalLabelPairRowComponent(Context context, IComponentFactory componentFactory, ComponentDelegate actionHandler, ViewGroup viewGroup) {
        super(context);
        this.componentFactory = componentFactory;
        rootView = View.inflate(context, R.layout.view_component_vertical_label_pair_row, viewGroup);
        this.actionHandler = actionHandler;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(ComponentModel item) {
        // Called with the new model's key before any view or observer is touched.
        detachFrom(item.getKey());
        // Removes the previous bind's observer so an old LiveData cannot keep writing into views
        // that now show another model.
        if (progressLiveData != null) {
            progressLiveData.removeObserver(progressObserver);
            progressLiveData = null;
        }
        // Views are looked up on every bind rather than cached, so bind always works on rootView
        // as it currently stands.
        ImageView icon = (ImageView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_imageview_icon);
        TextView title = (TextView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_textview_title);
        TextView subtitle = (TextView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_textview_subtitle);
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.view_component_vertical_label_pair_row_progressbar);
        View overlay = rootView.findViewById(R.id.view_component_vertical_label_pair_row_view_overlay);
        ImageView rightIcon = (ImageView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_imageview_right_icon_1);
        ImageView rightArrow = (ImageView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_imageview_right_icon_2);
        TextView rightText = (TextView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_textview_right);
        TextView rightTextBeforeIcon1 = (TextView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_textview_right_before_icon1);
        TextView rightTextBeforeIcon2 = (TextView) rootView.findViewById(R.id.view_component_vertical_label_pair_row_textview_right_before_icon2);
        LinearLayout rightLinearLayout = (LinearLayout) rootView.findViewById((R.id.view_component_vertical_label_pair_row_linearlayout_right));
        FrameLayout progressbarBeforeIcon = (FrameLayout) rootView.findViewById(R.id.view_component_vertical_label_pair_row_progressbar_component_before_icon);

        // A row counts as actionable only with an action and while enabled; a disabled row still
        // gets the ripple if it has a long-click action.
        boolean hasAction = item.getAction() != null && item.isEnabled();
        ComponentWrapper componentWrapper = new ComponentWrapper(this, item, item.getAction());
        // True only when the key exists and its value unboxes to true; the stored value must be a
        // Boolean for the cast.
        boolean onlyRightText = item.getCustomData().containsKey(CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE.toString()) && (boolean) item.getCustomData().get(CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE.toString());
        // Example: an enabled row with an action gets the clickable ripple, but the same row with
        // ONLY_RIGHT_TEXT_CLICKABLE true has its background cleared, since only the right text
        // reacts there.
        if ((!hasAction && item.getLongClickAction() == null) || onlyRightText) {
            rootView.setBackground(null);
        } else {
            setRippleColor(rootView,
                new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
        }
        // TITLE_SIZE, when present, must hold an int dimension resource id and replaces the h7
        // heading default.
        int titleSizeAttr = R.dimen.font_size_h7_heading;
        if (componentWrapper.getModel().getCustomData().containsKey(CustomDataKey.TITLE_SIZE.toString())) {
            titleSizeAttr = (int) item.getCustomData().get(CustomDataKey.TITLE_SIZE.toString());
        }
        TextProps titleTextProps = new TextProps(item.getTitle(), ResourceIds.color_text_strong, titleSizeAttr);
        // Rebuilds the props with the medium font, keeping the text, colour and size chosen above;
        // the steps below then work on this new object.
        if (componentWrapper.getModel().getCustomData().containsKey(CustomDataKey.USE_MEDIUM_FONT_FOR_TITLE.toString()) && (boolean) item.getCustomData().get(CustomDataKey.USE_MEDIUM_FONT_FOR_TITLE.toString())) {
            titleTextProps = new TextProps(item.getTitle(), ResourceIds.color_text_strong, titleSizeAttr, TextProps.FontType.MEDIUM);
        }
        // The first matching case wins: disabled, then a TITLE_COLOR entry, then the clickable
        // colour state list, unless there is no action and only the right text is clickable.
        if (!item.isEnabled()) {
            titleTextProps.setSize(ResourceIds.color_clickable_disabled);
        } else if (item.getCustomData().containsKey(CustomDataKey.TITLE_COLOR.toString())) {
            titleTextProps.setSize((Integer) item.getCustomData().get(CustomDataKey.TITLE_COLOR.toString()));
        } else {
            if (!hasAction && onlyRightText) {
                /*
                 * do nothing
                 */
            } else {
                titleTextProps.setTextColor(new ColorStateListUtil().getColorStateList(getContext(), ColorStateListType.Positive_clickable));
            }
        }
        applyTextProps(title, titleTextProps);

        // A true value turns single-line mode off and a false value forces it on; with no key the
        // view keeps whatever an earlier bind or the layout set.
        if (item.getCustomData().containsKey(CustomDataKey.SUBTITLE_MULTILINE.toString())) {
            subtitle.setSingleLine(!(boolean) item.getCustomData().get(CustomDataKey.SUBTITLE_MULTILINE.toString()));
        }

        int subTitleColor = getSubtitleColor(item);

        // SUBTITLE_SIZE overrides the default subheader dimension resource id in the same way
        // TITLE_SIZE does for the title.
        int subTitleSize;
        subTitleSize = R.dimen.font_size_subheader;
        if (componentWrapper.getModel().getCustomData().containsKey(CustomDataKey.SUBTITLE_SIZE.toString())) {
            subTitleSize = (int) item.getCustomData().get(CustomDataKey.SUBTITLE_SIZE.toString());
        }
        TextProps subTitleTextProps = new TextProps(item.getSubtitle(), subTitleColor, subTitleSize);

        if (componentWrapper.getModel().getCustomData().containsKey(CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString()) && (boolean) item.getCustomData().get(CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString())) {
            subTitleTextProps = new TextProps(item.getSubtitle(), subTitleColor, subTitleSize, TextProps.FontType.MEDIUM);
        }
        // A null or empty subtitle hides the view with GONE so it takes no space; the props are
        // still applied afterwards.
        if (item.getSubtitle() != null && !item.getSubtitle().isEmpty()) {
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }
        applyTextProps(subtitle, subTitleTextProps);

        // The content description goes onto the subtitle view, not onto the row.
        setTestDescription(item.getContentDescription(), subtitle);

        // Click and long-click share the same wrapper tag; onLongClick builds its own wrapper from
        // the model's long-click action rather than using the tagged action.
        if (item.getAction() != null) {
            rootView.setTag(componentWrapper);
            rootView.setOnClickListener(this);
        }

        if (item.getLongClickAction() != null) {
            rootView.setTag(componentWrapper);
            rootView.setOnLongClickListener(this);
        }

        // Icon resource ids above zero are loaded through the themed resolver; zero or a negative
        // id hides the icon.
        if (item.getIconResId() > 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageDrawable(new ThemedDrawableResolver(this.getContext()).loadThemedDrawable(item.getIconResId()));
        } else {
            icon.setVisibility(View.GONE);
        }

        // Disabled rows drop both listeners here. A child component (IS_CHILD_COMPONENT true)
        // stays fully opaque, and any other row fades to 0.4.
        if (item.isEnabled()) {
            rootView.setAlpha(1);
        } else {
            float alpha;
            if (item.getCustomData().containsKey(CustomDataKey.IS_CHILD_COMPONENT.toString()) && (boolean) item.getCustomData().get(CustomDataKey.IS_CHILD_COMPONENT.toString())) {
                alpha = 1;
            } else {
                alpha = (float) 0.4;
            }
            rootView.setAlpha(alpha);
            rootView.setOnClickListener(null);
            rootView.setOnLongClickListener(null);
        }

        // The progress bar and its overlay are always shown and hidden together.
        if (item.isProgressVisible()) {
            progressBar.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
        }

        // RIGHT_ICON must be an int drawable resource id and is set directly, unlike the arrow,
        // which goes through the themed resolver.
        if (item.getCustomData().containsKey(CustomDataKey.RIGHT_ICON.toString())) {
            int iconId = (int) item.getCustomData().get(CustomDataKey.RIGHT_ICON.toString());
            rightIcon.setImageResource(iconId);
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }

        // SHOW_RIGHT_ARROW takes precedence over SHOW_RIGHT_LINK_ICON, and only key presence
        // matters, so an entry stored as false still shows the icon.
        if (item.getCustomData().containsKey(CustomDataKey.SHOW_RIGHT_ARROW.toString())) {
            rightArrow.setVisibility(View.VISIBLE);
            rightArrow.setImageDrawable(new ThemedDrawableResolver(this.getContext()).loadThemedDrawable(R.drawable.ic_list_arrow));
        }
        else if (item.getCustomData().containsKey(CustomDataKey.SHOW_RIGHT_LINK_ICON.toString())) {
            rightArrow.setImageDrawable(new ThemedDrawableResolver(this.getContext()).loadThemedDrawable(R.drawable.ic_list_exit));
            rightArrow.setVisibility(View.VISIBLE);
        }
        else {
            rightArrow.setVisibility(View.GONE);
        }

        // The stored value is the maximum subtitle line count. The right column is then aligned to
        // the top instead of centred vertically, and the arrow gets normal spacing on every side;
        // no branch here reverts these layout params on a later bind.
        if (componentWrapper.getModel().getCustomData().containsKey(CustomDataKey.USE_MULTILINES_FOR_SUBTITLE.toString())) {
            subtitle.setMaxLines((int) item.getCustomData().get(CustomDataKey.USE_MULTILINES_FOR_SUBTITLE.toString()));
            subtitle.setSingleLine(false);
            rightLinearLayout.setGravity(Gravity.TOP);
            ((RelativeLayout.LayoutParams) rightLinearLayout.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((RelativeLayout.LayoutParams) rightLinearLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_TOP);
            ((RelativeLayout.LayoutParams) rightLinearLayout.getLayoutParams()).removeRule(RelativeLayout.CENTER_VERTICAL);
            ((LinearLayout.LayoutParams) rightArrow.getLayoutParams()).setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.spacing_normal),
                getContext().getResources().getDimensionPixelSize(R.dimen.spacing_normal),
                getContext().getResources().getDimensionPixelSize(R.dimen.spacing_normal),
                getContext().getResources().getDimensionPixelSize(R.dimen.spacing_normal));
        }

        // RIGHT_TEXT must be a String; the right text view is visible only while the key exists.
        if (item.getCustomData().containsKey(CustomDataKey.RIGHT_TEXT.toString())) {
            String textDisplay = (String) item.getCustomData().get(CustomDataKey.RIGHT_TEXT.toString());
            TextProps tp = new TextProps(textDisplay);
            if (item.getCustomData().containsKey(CustomDataKey.RIGHT_TEXT_COLOR_ATTR.toString())) {
                tp.setSize((int) item.getCustomData().get(CustomDataKey.RIGHT_TEXT_COLOR_ATTR.toString()));
            }
            applyTextProps(rightText, tp);
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }

        // Reuses the title props with new text and a null text colour, so this label takes the
        // title's size and font but not its colour state list; a null value counts as absent here.
        if (item.getCustomData().get(CustomDataKey.RIGHT_TEXT_BEFORE_ICON1.toString()) != null) {
            titleTextProps.setText(((String) item.getCustomData().get(CustomDataKey.RIGHT_TEXT_BEFORE_ICON1.toString())));
            titleTextProps.setTextColor(null);
            applyTextProps(rightTextBeforeIcon1, titleTextProps);
            rightTextBeforeIcon1.setVisibility(View.VISIBLE);

        } else {
            rightTextBeforeIcon1.setVisibility(View.GONE);
        }

        // Reuses the subtitle props, so this label takes the subtitle's size and font with new
        // text.
        if (item.getCustomData().get(CustomDataKey.RIGHT_TEXT_BEFORE_ICON2.toString()) != null) {
            subTitleTextProps.setText(((String) item.getCustomData().get(CustomDataKey.RIGHT_TEXT_BEFORE_ICON2.toString())));
            subTitleTextProps.setSize(ResourceIds.color_text_strong);
            applyTextProps(rightTextBeforeIcon2, subTitleTextProps);
            rightTextBeforeIcon2.setVisibility(View.VISIBLE);
        } else {
            rightTextBeforeIcon2.setVisibility(View.GONE);
        }

        // Value the progress pair's first element must equal for completion, 100 when MAX_VALUE is
        // absent; it is assigned once, so the anonymous observer can capture it.
        int maxValue;
        if (item.getCustomData().containsKey(CustomDataKey.MAX_VALUE.toString()))
            maxValue = (int) item.getCustomData().get(CustomDataKey.MAX_VALUE.toString());
        else
            maxValue = 100;

        // Emptied on every bind so nested progress views do not accumulate when the row is
        // rebound.
        progressbarBeforeIcon.removeAllViews();
        // Shows a child progress component in place of the right text until the live data reports completion
        if (item.getCustomData().containsKey(CustomDataKey.RIGHT_PROGRESS_BAR_BEFORE_ICON.toString()) && rightTextBeforeIcon1.getText().toString().isEmpty()) {
            progressbarBeforeIcon.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.GONE);
            rightTextBeforeIcon1.setVisibility(View.GONE);
            // The model must have at least one child. The first child receives the parent's
            // PROGRESS_LIVE_DATA entry (possibly null) in its own custom data before a component
            // is created from its identifier and bound to it.
            ComponentModel model = item.getChildren().get(0);
            model.getCustomData().put(CustomDataKey.PROGRESS_LIVE_DATA.toString(), item.getCustomData().get(CustomDataKey.PROGRESS_LIVE_DATA.toString()));
            IComponent progressView = componentFactory.createViewComponent(getContext(), actionHandler, model.getIdentifier(), null);
            progressView.bind(model);
            progressbarBeforeIcon.addView(progressView.getView());
            // The observer is only registered when the context is an AppCompatActivity. It is
            // removed on the next bind of this row, or when that activity is destroyed.
            if (item.getCustomData().containsKey(CustomDataKey.PROGRESS_LIVE_DATA.toString()) && getContext() instanceof AppCompatActivity && (item.getCustomData().get(CustomDataKey.PROGRESS_LIVE_DATA.toString())) != null) {
                // Unchecked cast: the entry is taken to be LiveData of Pair, in the shape
                // updateProgress describes.
                progressLiveData = (LiveData<Pair>) item.getCustomData().get(CustomDataKey.PROGRESS_LIVE_DATA.toString());
                progressObserver = new Observer<Pair>() {
                    @Override
                    public void onChanged(@Nullable Pair pair) {
                        updateProgress(maxValue, progressbarBeforeIcon, rightArrow, rightTextBeforeIcon1, pair);
                    }
                };
                // With the activity as lifecycle owner, an already-set value is delivered once the
                // activity is at least started, so a finished load updates the row straight away.
                progressLiveData.observe((AppCompatActivity) getContext(), progressObserver);
            }

        }
        // ONLY_RIGHT_ICON_CLICKABLE wins over ONLY_RIGHT_TEXT_CLICKABLE; only when neither is true
        // does the whole row get the click listener.
        if (item.getAction() != null) {
            rootView.setClickable(true);
            if ((item.getCustomData().containsKey(CustomDataKey.ONLY_RIGHT_ICON_CLICKABLE.toString())) && (boolean) (item.getCustomData().get(CustomDataKey.ONLY_RIGHT_ICON_CLICKABLE.toString()))) {
                bindClickListener(rightIcon, componentWrapper);
            } else if ((item.getCustomData().containsKey(CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE.toString())) && (boolean) (item.getCustomData().get(CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE.toString())))
                bindClickListener(rightText, componentWrapper);
            else
                bindClickListener(rootView, componentWrapper);
        } else
            rootView.setClickable(false);
    }

    @Override
    public void onClick(View v) {
        // Clicks on disabled models are ignored, which also covers child views bound by
        // bindClickListener; a null wrapper still reaches the delegate.
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        if (wrapper != null && wrapper.getModel() != null && !wrapper.getModel().isEnabled())
            return;
        actionHandler.recyclerViewItemAction(wrapper);
    }

    @Override
    public boolean onLongClick(View v) {
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        // Puts the model's long-click action on a new wrapper so the delegate can tell it apart
        // from a click. Returning true keeps the click from also firing.
        actionHandler.recyclerViewItemAction(
                new ComponentWrapper(this, wrapper.getModel(), wrapper.getModel().getLongClickAction()));
        return true;
    }

    /**
     * Returns a colour attribute id: the SUBTITLE_COLOR entry when present, otherwise the list
     * explanation text colour.
     */
    public final int getSubtitleColor(ComponentModel item) {
        int subTitleColorAttr;
        subTitleColorAttr = ResourceIds.color_list_explanation_text;
        if (item.getCustomData().containsKey(CustomDataKey.SUBTITLE_COLOR.toString())) {
            subTitleColorAttr = (int) item.getCustomData().get(CustomDataKey.SUBTITLE_COLOR.toString());
        }
        return subTitleColorAttr;
    }

    /**
     * Expects a pair of (progress value, pair of (show arrow, text)); once the progress reaches
     * the max value the progress bar is hidden and the text is shown.
     */
    public final void updateProgress(int maxValue, FrameLayout progressbarBeforeIcon, ImageView rightArrow, TextView rightTextBeforeIcon1, @Nullable Pair pair) {
        // Completion is an exact match: with maxValue 100, a pair whose first element is 99 or 101
        // changes nothing. The first element must be an Integer for the unboxing cast.
        if (pair != null && pair.first != null && pair.second != null && maxValue == (int) pair.first) {
            progressbarBeforeIcon.setVisibility(View.GONE);
            Pair progressPair = (Pair) pair.second;
            // A false flag hides the arrow and greys the row out at the same 0.4 alpha used for
            // disabled rows, with both listeners removed.
            if ((boolean) progressPair.first) {
                rightArrow.setVisibility(View.VISIBLE);
            } else {
                rightArrow.setVisibility(View.GONE);
                rootView.setAlpha((float) 0.4);
                rootView.setOnClickListener(null);
                rootView.setOnLongClickListener(null);
            }
            // The second element must be a CharSequence. After this, a later bind without
            // RIGHT_TEXT_BEFORE_ICON1 keeps the text, so the empty-text check skips rebuilding the
            // progress component.
            rightTextBeforeIcon1.setText(((CharSequence) progressPair.second));
            rightTextBeforeIcon1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tags the view with the wrapper and routes its clicks to onClick, which reads that tag back
     * from the clicked view.
     */
    public final void bindClickListener(View view, ComponentWrapper componentWrapper) {
        view.setTag(componentWrapper);
        view.setOnClickListener(this);
    }

    /**
     * Constants are used as custom data map keys through toString(), so renaming one changes the
     * key that callers must put in the model.
     */
    public enum CustomDataKey {
        ONLY_RIGHT_TEXT_CLICKABLE,
        TITLE_SIZE,
        USE_MEDIUM_FONT_FOR_TITLE,
        TITLE_COLOR,
        SUBTITLE_COLOR,
        SUBTITLE_MULTILINE,
        SUBTITLE_SIZE,
        USE_MEDIUM_FONT_FOR_SUBTITLE,
        RIGHT_ICON,
        SHOW_RIGHT_ARROW,
        SHOW_RIGHT_LINK_ICON,
        USE_MULTILINES_FOR_SUBTITLE,
        RIGHT_TEXT,
        RIGHT_TEXT_COLOR_ATTR,
        RIGHT_TEXT_BEFORE_ICON1,
        RIGHT_TEXT_BEFORE_ICON2,
        MAX_VALUE,
        RIGHT_PROGRESS_BAR_BEFORE_ICON,
        PROGRESS_LIVE_DATA,
        ONLY_RIGHT_ICON_CLICKABLE,
        IS_CHILD_COMPONENT
    }
}

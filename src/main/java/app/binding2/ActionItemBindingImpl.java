/*
 * Binds a list item's eleven values to its views with a dirty-bit scheme. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock, notifies property listeners and
 * requests a rebind. executeBindings later takes and clears those bits in one locked step, derives
 * text and visibility from the stored values, and updates only the views whose inputs changed. Bit
 * 0x800 makes every view update, and the constructor sets it through invalidateAll, so the first
 * pass binds everything. setVariable routes generic variable ids to the same setters.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import resources.BR;
import app.ui.binding.VisibilityBinderKt;

import com.galrebex.legacy.ui.components.VOCTextView;

/**
 * Binding for a list item layout
 */
public class ActionItemBindingImpl extends ActionItemBinding  {

    /**
     * Null means there are no included layouts and no extra id-only views for mapBindings to
     * collect.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // one dirty bit per variable, bit 0x800 requests a full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final LinearLayout clickArea;
    public final ImageView iconView;
    public final ProgressBar progressBar;

    /**
     * Maps the eight views of the inflated layout into an array and hands that array to the main
     * constructor.
     */
    public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are 0 container, 1 click area, 2 action button, 3 secondary label, 4 primary
     * label, 5 detail label, 6 icon and 7 progress bar. The casts in the super call must follow
     * this order.
     */
    public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0, 
            (VOCTextView) bindings[2],
            (VOCTextView) bindings[5],
            (VOCTextView) bindings[4],
            (VOCTextView) bindings[3]);
        // The tag of each mapped view is cleared once its reference is stored.
        this.actionButton.setTag(null);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        this.clickArea = (LinearLayout) bindings[1];
        this.clickArea.setTag(null);

        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);

        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);

        this.detailLabel.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        // Registers this binding on the root view, then marks everything dirty so that the first
        // executeBindings sets every view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flags are replaced rather than OR-ed because 0x800 alone is part of every mask
        // tested in executeBindings.
        synchronized(this) {
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means the views are stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String)variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean)variable);
        }
        else if (BR.caption == variableId) {
            setCaption((String)variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String)variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable)variable);
        }
        else if (BR.text == variableId) {
            setButtonText((String)variable);
        }
        else if (BR.contentDescription == variableId) {
            setContentDescription((String)variable);
        }
        else if (BR.detail == variableId) {
            setDetail((String)variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener)variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean)variable);
        }
        else if (BR.toggled == variableId) {
            setToggled((Boolean)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store the value, set its bit under the lock, notify
     * listeners, then request a rebind. Because the bit is set before the rebind request, any pass
     * that request starts already sees the change.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setCaption(String caption) {
        this.caption = caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    public void setDetail(String detail) {
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies BR.text, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    public void setToggled(Boolean toggled) {
        this.toggled = toggled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.toggled);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass keeps its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field to a local once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        String title = this.title;
        Boolean loading = this.loading;
        String caption = this.caption;
        String subtitle = this.subtitle;
        Drawable icon = this.icon;
        String buttonText = this.buttonText;
        String contentDescription = this.contentDescription;
        String detail = this.detail;
        View.OnClickListener clickListener = this.clickListener;
        Boolean visible = this.visible;
        Boolean toggled = this.toggled;
        // Starts true because a non-empty subtitle keeps it; only the empty-subtitle path below
        // replaces it.
        boolean showSecondaryLabel = true;
        // read !TextUtils.isEmpty(title)
        boolean emptyPrimaryLabelCaption = (dirtyFlags & 0x801L) != 0 ? !TextUtils.isEmpty(title) : false;
        // read !TextUtils.isEmpty(caption)
        boolean emptySecondaryLabelCaption = (dirtyFlags & 0x804L) != 0 ? !TextUtils.isEmpty(caption) : false;
        boolean emptySubtitle;
        boolean hasSubtitleLabelCaption;

        // Above 0x800 the local flags record branch outcomes that later expressions test. 0x20000
        // or 0x10000 marks the subtitle as empty or not; 0x1000 or 0x2000 marks it as absent or
        // present; 0x40000 or 0x80000 marks the icon as null or not; 0x8000 or 0x4000 marks
        // visible as null or not. These bits exist only in this local copy.
        if ((dirtyFlags & 0x888L) != 0) {
            // read TextUtils.isEmpty(subtitle)
            emptySubtitle = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0x888L) != 0) {
                dirtyFlags |= emptySubtitle ? 0x20000L : 0x10000L;
            }
            hasSubtitleLabelCaption = !emptySubtitle;
            if ((dirtyFlags & 0x888L) != 0) {
                if (hasSubtitleLabelCaption) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            hasSubtitleLabelCaption = false;
            emptySubtitle = false;
        }
        int iconIsNotNull;
        // Runs when the icon, loading or a full rebind is pending, because the icon's visibility
        // depends on both of these values.
        if ((dirtyFlags & 0x812L) != 0) {
            // read icon != null
            iconIsNotNull = (icon) != (null) ? 1 : 0;
            if ((dirtyFlags & 0x812L) != 0) {
                if (iconIsNotNull != 0) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            iconIsNotNull = 0;
        }
        // read buttonText != null
        boolean showActionButton = (dirtyFlags & 0x820L) != 0 && buttonText != null;
        int visibleIsNull;
        if ((dirtyFlags & 0xa00L) != 0) {
            // read visible == null
            visibleIsNull = (visible) == (null) ? 1 : 0;
            if ((dirtyFlags & 0xa00L) != 0) {
                dirtyFlags |= visibleIsNull != 0 ? 0x8000L : 0x4000L;
            }
        }
        else {
            visibleIsNull = 0;
        }
        // The button's enabled state follows toggled; safeUnbox turns a null toggled into false,
        // so the button stays disabled until toggled is true.
        boolean actionButtonEnabled = (dirtyFlags & 0xc00L) != 0 ? safeUnbox(toggled) : false;
        // the icon is hidden while loading
        boolean showSubtitleLabelCaption = (dirtyFlags & 0x80000L) != 0 && !safeUnbox(loading);
        // a missing visible value counts as visible
        boolean visibleShowDivider = (dirtyFlags & 0xa00L) != 0 ? visibleIsNull != 0 ? true : visible.booleanValue() : false;
        // Checks detail only when bit 0x1000 marks the subtitle as empty; with a non-empty
        // subtitle hasDetail stays false and is not used.
        boolean hasDetail = (dirtyFlags & 0x21000L) != 0 && (dirtyFlags & 0x1000L) != 0 ? !TextUtils.isEmpty(detail) : false;
        // Example: subtitle "" with detail "Due" gives the text "Due" and a visible label.
        // Subtitle "Now" shows "Now" whatever detail holds. Both null or empty give a null text
        // and a hidden label.
        String subtitleSubtitleLabelText = subtitle;
        if ((dirtyFlags & 0x888L) != 0) {
            // read !TextUtils.isEmpty(subtitle) || !TextUtils.isEmpty(detail)
            if (!hasSubtitleLabelCaption) {
                showSecondaryLabel = hasDetail;
            }
            // read TextUtils.isEmpty(subtitle) ? detail : subtitle
            if (emptySubtitle) {
                subtitleSubtitleLabelText = detail;
            }
        }
        else {
            // When neither subtitle nor detail changed, the secondary label is not touched, so
            // these values go unused.
            subtitleSubtitleLabelText = null;
            showSecondaryLabel = false;
        }
        // Together with the loading check above, the icon shows only when it is non-null and
        // loading is not true. A null loading counts as not loading, so a set icon with a null
        // loading is shown.
        if ((dirtyFlags & 0x812L) == 0 || iconIsNotNull == 0) {
            showSubtitleLabelCaption = false;
        }
        // The button is shown for any non-null text, including an empty string, and hidden only
        // for null.
        if ((dirtyFlags & 0x820L) != 0) {
            VisibilityBinderKt.setVisible(this.actionButton, showActionButton);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            this.actionButton.setEnabled(actionButtonEnabled);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            VisibilityBinderKt.setVisible(this.container, visibleShowDivider);
        }
        // Passing a null listener here removes the click area's previous listener.
        if ((dirtyFlags & 0x900L) != 0) {
            this.clickArea.setOnClickListener(clickListener);
        }
        // The content description is applied only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x840L) != 0 && getBuildSdkInt() >= 4) {
            this.clickArea.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            VisibilityBinderKt.setVisible(this.iconView, showSubtitleLabelCaption);
        }
        // The progress bar follows loading directly, separate from the icon rule.
        if ((dirtyFlags & 0x802L) != 0) {
            VisibilityBinderKt.setVisible(this.progressBar, loading);
        }
        // detailLabel shows caption, not detail, and is visible only when caption is non-empty.
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.detailLabel, caption);
            VisibilityBinderKt.setVisible(this.detailLabel, emptySecondaryLabelCaption);
        }
        // primaryLabel shows title and is visible only when title is non-empty.
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, title);
            VisibilityBinderKt.setVisible(this.primaryLabel, emptyPrimaryLabelCaption);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, subtitleSubtitleLabelText);
            VisibilityBinderKt.setVisible(this.secondaryLabel, showSecondaryLabel);
        }
    }
}

/*
 * Declares the views and variables of the VIN guide layout for the generated subclass
 * VinGuideBindingImpl. It holds fourteen view references set once in the constructor, plus a view
 * state and an orchestrator that the subclass's setters store in mViewModel and mPresenter. The
 * static inflate methods create the layout through inflateInternal and cast the result, so the
 * layout must produce a subclass of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galrebex.legacy.ui.views.VOCBottomFadingEdgeScrollView;
import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.legacy.ui.views.VOCTextView;

import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.InputVinGuideOrchestrator;
import se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide.InputVinGuideViewState;

public abstract class VinGuideBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final VOCButton nextButton;

    public final VOCBottomFadingEdgeScrollView contentScroll;

    public final VOCTextView titleText;

    public final VOCTextView hintText;

    public final VOCTextView footnoteText;

    public final AppCompatImageView iconImage;

    public final VOCTextView helpText;

    public final VOCTextView subtitleText;

    public final VOCTextView errorText;

    public final VOCTextView statusText;

    public final VOCTextView descriptionText;

    public final CoordinatorLayout coordinatorLayout;

    public final VOCTextView footerText;

    /**
     * Stored by VinGuideBindingImpl.setViewModel. Its title, description and image flows fill
     * titleText, subtitleText and iconImage.
     */
    public InputVinGuideViewState mViewModel;

    /**
     * Read by VinGuideBindingImpl at click time to call onClose; when it is null, clicks do
     * nothing.
     */
    public InputVinGuideOrchestrator mPresenter;

    /**
     * VinGuideBindingImpl passes its array slots positionally in this parameter order. Many
     * parameters share the VOCTextView type, so reordering them would swap views without any cast
     * failure.
     */
    public VinGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, VOCTextView titleText,
        VOCTextView subtitleText, VOCTextView descriptionText, VOCTextView helpText,
        VOCTextView hintText, VOCTextView footerText, VOCTextView statusText, VOCTextView errorText,
        VOCButton nextButton, AppCompatImageView iconImage,
        VOCBottomFadingEdgeScrollView contentScroll, VOCTextView footnoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.helpText = helpText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.errorText = errorText;
        this.nextButton = nextButton;
        this.iconImage = iconImage;
        this.contentScroll = contentScroll;
        this.footnoteText = footnoteText;
    }

    /** The guide layout's id, by its resource name, so the resource build keeps this number for it. */
    public static final int fragment_add_car_vinguide = 2131558811;

    public static VinGuideBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VinGuideBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // VinGuideBinding.
        return (VinGuideBinding)ViewDataBinding.inflateInternal(inflater, fragment_add_car_vinguide, root, attachToRoot, bindingComponent);
    }
}

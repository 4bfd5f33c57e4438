/*
 * Declares the view references and variable fields of a binding for the non-connected intro
 * layout: title, subtitle, icon, action button, two sections and a scroll view, plus a
 * RenewSubscriptionViewData and a presenter. The static inflate helpers pass the layout id below
 * to ViewDataBinding.inflateInternal, and a subclass fills the final fields through the
 * constructor.
 */
package app.charge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.legacy.ui.views.VOCTextView;

import nonconnected.RenewSubscriptionPresenter;
import nonconnected.RenewSubscriptionViewData;

public abstract class ChargeDetailsBinding extends ViewDataBinding {
    public final VOCButton actionButton;
    public final ImageView iconView;
    public RenewSubscriptionViewData mViewModel;
    public RenewSubscriptionPresenter mPresenter;
    public final ScrollView scrollView;
    public final VOCTextView subtitleView;
    public final VOCTextView titleView;
    public final ConstraintLayout topSection;
    public final ConstraintLayout bottomSection;

    /**
     * Parameter order differs from field order: the first text view becomes titleView and the
     * second subtitleView, and the first ConstraintLayout becomes topSection and the second
     * bottomSection. i goes to ViewDataBinding as the number of observable slots.
     */
    public ChargeDetailsBinding(
        Object obj,
        View view,
        int i,
        VOCTextView vOCTextView,
        VOCButton vOCButton,
        ImageView imageView,
        VOCTextView vOCTextView2,
        ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2,
        ScrollView scrollView
    ) {
        super(obj, view, i);
        this.titleView = vOCTextView;
        this.actionButton = vOCButton;
        this.iconView = imageView;
        this.subtitleView = vOCTextView2;
        this.topSection = constraintLayout;
        this.bottomSection = constraintLayout2;
        this.scrollView = scrollView;
    }

    /** The non-connected intro layout's id, by its resource name, so the resource build keeps this number for it. */
    public static final int fragment_non_connected_intro = 2131558813;

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; z is passed on as the
     * attach-to-parent flag.
     */
    public static ChargeDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the binding component handed to inflateInternal along with the layout id and the
     * parent.
     */
    @Deprecated
    public static ChargeDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ChargeDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, fragment_non_connected_intro, viewGroup, z, obj);
    }
}

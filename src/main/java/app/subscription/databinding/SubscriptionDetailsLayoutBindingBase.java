/*
 * Declares the view fields and variables shared by the subscription details binding. Static
 * factories inflate cbv_subscription_details_layout through the data binding framework and cast
 * the result to this type. Most fields are bindings of included layouts: two-text rows, action
 * items, labels and an icon-text header. The rest are text views, and the constructor stores each
 * one as passed. The view model and presenter variables are only declared here, and nothing in
 * this class reads them.
 */
package app.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.ActionItemBinding;
import app.binding2.IconTextBinding;
import app.binding2.LabelBinding;
import app.binding2.TwoTextBinding;

import com.galrebex.carebyvolvosubscription.ui.LayoutIds;
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsPresenter;
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsViewModel;
import com.galrebex.legacy.ui.components.VOCTextView;

public abstract class SubscriptionDetailsLayoutBindingBase extends ViewDataBinding {

    @NonNull
    public final TwoTextBinding contractDetailsRow;
    @NonNull
    public final TwoTextBinding carDetailsRow;
    @NonNull
    public final TwoTextBinding mileageRow;
    @NonNull
    public final ActionItemBinding contractActionRow;
    @NonNull
    public final LabelBinding usageLabel;
    @NonNull
    public final IconTextBinding carHeaderInclude;
    @NonNull
    public final ActionItemBinding faqActionRow;
    @NonNull
    public final VOCTextView subscriptionTitle;
    @NonNull
    public final LabelBinding mileageLabel;
    @NonNull
    public final VOCTextView contractDaysText;
    /**
     * Typed with a VOCTextView class from a different package than the other text fields. Java
     * allows only one import per simple name, so this one is written fully qualified.
     */
    @NonNull
    public final com.galrebex.legacy.ui.views.VOCTextView driveLessLink;
    @NonNull
    public final TwoTextBinding insuranceRow;
    @NonNull
    public final LabelBinding insuranceLabel;
    @NonNull
    public final VOCTextView descriptionText;
    @NonNull
    public final VOCTextView phoneText;
    @NonNull
    public final VOCTextView emailText;
    @NonNull
    public final VOCTextView faqText;
    @NonNull
    public final VOCTextView legalText;
    @NonNull
    public final TwoTextBinding priceRow;
    @NonNull
    public final TwoTextBinding billingRow;
    @NonNull
    public final ActionItemBinding cancelAction;
    @NonNull
    public final LabelBinding priceLabel;
    @NonNull
    public final ActionItemBinding renewalAction;
    @NonNull
    public final TwoTextBinding statusRow;
    @NonNull
    public final ActionItemBinding supportAction;
    @NonNull
    public final ActionItemBinding documentsAction;
    @NonNull
    public final ActionItemBinding contactAction;
    @NonNull
    public final ActionItemBinding termsAction;

    /**
     * Hold the most recently assigned view model and presenter; this class has no setters for them
     * and never reads them.
     */
    @Nullable
    public SubscriptionDetailsViewModel viewModel;
    @Nullable
    public SubscriptionDetailsPresenter presenter;

    /**
     * Arguments are matched to fields by position only. Several types repeat: seven
     * TwoTextBinding, eight ActionItemBinding and four LabelBinding. Swapping two arguments of the
     * same type therefore compiles but attaches the wrong view. For example, the first
     * TwoTextBinding becomes contractDetailsRow and the seventh becomes statusRow.
     */
    public SubscriptionDetailsLayoutBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, TwoTextBinding twoTextBinding, TwoTextBinding twoTextBinding2, TwoTextBinding twoTextBinding3, ActionItemBinding actionItemBinding, LabelBinding labelBinding, IconTextBinding iconTextBinding, ActionItemBinding actionItemBinding2, VOCTextView vOCTextView, LabelBinding labelBinding2, VOCTextView vOCTextView2, com.galrebex.legacy.ui.views.VOCTextView vOCTextView3, TwoTextBinding twoTextBinding4, LabelBinding labelBinding3, VOCTextView vOCTextView4, VOCTextView vOCTextView5, VOCTextView vOCTextView6, VOCTextView vOCTextView7, VOCTextView vOCTextView8, TwoTextBinding twoTextBinding5, TwoTextBinding twoTextBinding6, ActionItemBinding actionItemBinding3, LabelBinding labelBinding4, ActionItemBinding actionItemBinding4, TwoTextBinding twoTextBinding7, ActionItemBinding actionItemBinding5, ActionItemBinding actionItemBinding6, ActionItemBinding actionItemBinding7, ActionItemBinding actionItemBinding8) {
        // localFieldCount is the number of observable slots the binding reserves for change
        // notifications.
        super(bindingComponent, root, localFieldCount);
        this.contractDetailsRow = twoTextBinding;
        this.carDetailsRow = twoTextBinding2;
        this.mileageRow = twoTextBinding3;
        this.contractActionRow = actionItemBinding;
        this.usageLabel = labelBinding;
        this.carHeaderInclude = iconTextBinding;
        this.faqActionRow = actionItemBinding2;
        this.subscriptionTitle = vOCTextView;
        this.mileageLabel = labelBinding2;
        this.contractDaysText = vOCTextView2;
        this.driveLessLink = vOCTextView3;
        this.insuranceRow = twoTextBinding4;
        this.insuranceLabel = labelBinding3;
        this.descriptionText = vOCTextView4;
        this.phoneText = vOCTextView5;
        this.emailText = vOCTextView6;
        this.faqText = vOCTextView7;
        this.legalText = vOCTextView8;
        this.priceRow = twoTextBinding5;
        this.billingRow = twoTextBinding6;
        this.cancelAction = actionItemBinding3;
        this.priceLabel = labelBinding4;
        this.renewalAction = actionItemBinding4;
        this.statusRow = twoTextBinding7;
        this.supportAction = actionItemBinding5;
        this.documentsAction = actionItemBinding6;
        this.contactAction = actionItemBinding7;
        this.termsAction = actionItemBinding8;
    }

    @NonNull
    public static SubscriptionDetailsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionDetailsLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding the framework builds for this layout
        // id is not a subclass of this type.
        return (SubscriptionDetailsLayoutBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.cbv_subscription_details_layout, root, attachToRoot, bindingComponent);
    }
}

/*
 * Wraps one inflated layout by finding twelve TextViews by id once in the constructor and keeping
 * them in final fields, so callers reach them without searching the tree again. Instances come
 * from inflate, which builds the view tree and hands its root to bind, which calls the constructor
 * with no binding component. A view model and a listener, both untyped, are only stored for
 * callers to read back. No method here reads them to update a view, and every binding hook either
 * does nothing or returns false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_legal_documents: its views by id, and the variables it is given.
 */
public class FragmentLegalDocumentsBinding extends ViewDataBinding {
    /**
     * Each view field below is filled once by the constructor from root.findViewById; if the bound
     * tree lacks that id, the field holds null rather than failing.
     */
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewTitle;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewTerms;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewNotices;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewTermsLink;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewLbsTermsLink;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewPrivacyNoticeVoCLink;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewPrivacyNoticeVolvoIdLink;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewPrivacyNoticeVolvoCarLink;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewPrivacyNoticeConsumerSurveyLink;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewCnUserPrivacy;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewCnUserThirdSdkPrivacy;
    @NonNull
    public final TextView fragmentLegalDocumentsTextviewCnPrivacyPolicy;
    /**
     * Only held for callers: no method in this class reads it, and storing it schedules no rebind.
     */
    @Nullable
    private Object mViewModel;
    /**
     * Held the same way as the view model, with no link to any of the views above.
     */
    @Nullable
    private Object mListener;

    /**
     * The third super argument, 0, declares no observable local fields, which is why onFieldChange
     * has nothing to react to.
     */
    public FragmentLegalDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root view with this binding, so the data binding library can return this same
        // instance when later asked for the binding of that view.
        setRootTag(root);
        // findViewById searches the whole subtree under root, not only its direct children, and
        // returns null for an id it cannot find.
        this.fragmentLegalDocumentsTextviewTitle = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_title);
        this.fragmentLegalDocumentsTextviewTerms = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_terms);
        this.fragmentLegalDocumentsTextviewNotices = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_notices);
        this.fragmentLegalDocumentsTextviewTermsLink = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_terms_link);
        this.fragmentLegalDocumentsTextviewLbsTermsLink = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_lbs_terms_link);
        this.fragmentLegalDocumentsTextviewPrivacyNoticeVoCLink = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_privacy_notice_vo_c_link);
        this.fragmentLegalDocumentsTextviewPrivacyNoticeVolvoIdLink = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_privacy_notice_volvo_id_link);
        this.fragmentLegalDocumentsTextviewPrivacyNoticeVolvoCarLink = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_privacy_notice_volvo_car_link);
        this.fragmentLegalDocumentsTextviewPrivacyNoticeConsumerSurveyLink = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_privacy_notice_consumer_survey_link);
        this.fragmentLegalDocumentsTextviewCnUserPrivacy = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_cn_user_privacy);
        this.fragmentLegalDocumentsTextviewCnUserThirdSdkPrivacy = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_cn_user_third_sdk_privacy);
        this.fragmentLegalDocumentsTextviewCnPrivacyPolicy = root.findViewById(se.evtanor.vcc.R.id.fragment_legal_documents_textview_cn_privacy_policy);
    }

    /**
     * Only stores the reference. There is no notifyPropertyChanged or requestRebind call, so
     * calling it changes no view.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Stores the reference without touching any view, the same as setViewModel.
     */
    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is bound, so the pass that follows a rebind request has no work to do.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * requestRebind schedules a binding pass that ends in the empty executeBindings, so
     * invalidating changes nothing on screen.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Returns false even right after invalidateAll or a setter, because no binding state is
     * tracked.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * With zero local fields nothing is observed, so every change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root gets layout params
     * generated from the parent's type but is not yet added. It is then added by hand only when
     * attachToParent is true, and a null parent with true fails with a NullPointerException at
     * addView.
     */
    @NonNull
    public static FragmentLegalDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_legal_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated view without checking which layout it came from, so ids that are
     * absent leave their fields null.
     */
    @NonNull
    public static FragmentLegalDocumentsBinding bind(@NonNull View view) {
        return new FragmentLegalDocumentsBinding(null, view);
    }
}

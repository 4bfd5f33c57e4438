/*
 * Holds direct references to seven TextViews of the inflated layout, found once by id in the
 * constructor, so callers can set their text and links without searching the tree. inflate creates
 * the tree and passes its root to bind, which builds the instance with no binding component. Two
 * untyped values, a view model and a terms screen, are stored only for callers to read back.
 * Nothing in the class reads them, and no binding hook does any work.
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
 * Binding for layout/fragment_terms_and_conditions: its views by id, and the variables it is given.
 */
public class FragmentTermsAndConditionsBinding extends ViewDataBinding {
    /**
     * Each of these fields is filled once by findViewById and holds null if the bound tree lacks
     * its id.
     */
    @NonNull
    public final TextView fragmentTermsAndConditionsTextviewTitle;
    @NonNull
    public final TextView fragmentTermsAndConditionsTextviewTermsText;
    @NonNull
    public final TextView fragmentTermsAndConditionsTextviewNoticeText;
    @NonNull
    public final TextView fragmentTermsAndConditionsTextviewTermsLink;
    @NonNull
    public final TextView fragmentTermsAndConditionsTextviewVocLink;
    @NonNull
    public final TextView fragmentTermsAndConditionsTextviewVolvoIdLink;
    @NonNull
    public final TextView fragmentTermsAndConditionsTextviewVolvoCarLink;
    /**
     * Returned only by getViewModel; no view is updated from it.
     */
    @Nullable
    private Object mViewModel;
    /**
     * Held the same way: stored by setTermsScreen and returned unchanged by getTermsScreen.
     */
    @Nullable
    private Object mTermsScreen;

    public FragmentTermsAndConditionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super declares no observable local fields, so there is nothing for
        // onFieldChange to handle.
        super(bindingComponent, root, 0);
        // Tags the root view with this binding so the library can map the view back to this
        // instance.
        setRootTag(root);
        this.fragmentTermsAndConditionsTextviewTitle = root.findViewById(se.evtanor.vcc.R.id.fragment_terms_and_conditions_textview_title);
        this.fragmentTermsAndConditionsTextviewTermsText = root.findViewById(se.evtanor.vcc.R.id.fragment_terms_and_conditions_textview_terms_text);
        this.fragmentTermsAndConditionsTextviewNoticeText = root.findViewById(se.evtanor.vcc.R.id.fragment_terms_and_conditions_textview_notice_text);
        this.fragmentTermsAndConditionsTextviewTermsLink = root.findViewById(se.evtanor.vcc.R.id.fragment_terms_and_conditions_textview_terms_link);
        this.fragmentTermsAndConditionsTextviewVocLink = root.findViewById(se.evtanor.vcc.R.id.fragment_terms_and_conditions_textview_voc_link);
        this.fragmentTermsAndConditionsTextviewVolvoIdLink = root.findViewById(se.evtanor.vcc.R.id.fragment_terms_and_conditions_textview_volvo_id_link);
        this.fragmentTermsAndConditionsTextviewVolvoCarLink = root.findViewById(se.evtanor.vcc.R.id.fragment_terms_and_conditions_textview_volvo_car_link);
    }

    /**
     * Stores the reference only; with no notifyPropertyChanged or requestRebind call, the screen
     * does not change.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    /**
     * Same pattern as setViewModel: the value is kept and never pushed to a view.
     */
    public void setTermsScreen(@Nullable Object termsScreen) {
        this.mTermsScreen = termsScreen;
    }

    @Nullable
    public Object getTermsScreen() {
        return mTermsScreen;
    }

    /**
     * The layout has no binding expressions, so no variable is set through an id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // The pass this schedules reaches only the empty executeBindings, so invalidating has no
        // visible effect.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays false even after the setters or invalidateAll, since no state is tracked.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
        return new FragmentTermsAndConditionsBinding(null, view);
    }
}

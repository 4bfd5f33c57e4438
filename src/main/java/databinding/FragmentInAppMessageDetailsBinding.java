/*
 * Holds the in-app message details views, covering the action, navigation and feedback controls,
 * the feedback texts, and a carousel pager with its indicator, each found once by id. Several
 * fields are typed only as View, so only View methods are reachable on them without a cast.
 * inflate builds the root detached, optionally adds it to the parent, and calls bind, which runs
 * the constructor. The binding writes nothing to these views, because executeBindings is empty and
 * nothing is observed.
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
import androidx.viewpager.widget.ViewPager;
import com.galrebex.uiviews.VOCButton;

/**
 * Binding for layout/fragment_in_app_message_details: its views by id.
 */
public class FragmentInAppMessageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final VOCButton acceptButton;
    @NonNull
    public final VOCButton positiveFeedbackButton;
    @NonNull
    public final VOCButton negativeFeedbackButton;
    /**
     * Typed as plain View, so only View methods are available on it without a cast, whatever
     * widget the layout places under this id.
     */
    @NonNull
    public final android.view.View requestFeedbackText;
    @NonNull
    public final TextView feedbackDescriptionTextView;
    @NonNull
    public final android.view.View feedbackConfirmation;
    @NonNull
    public final VOCButton nextButton;
    @NonNull
    public final android.view.View doneButton;
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final ViewPager carouselViewPager;
    @NonNull
    public final android.view.View carouselIndicator;

    public FragmentInAppMessageDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // All eleven lookups run against the same root and none depends on another, so their order
        // is free to change.
        this.acceptButton = root.findViewById(se.evtanor.vcc.R.id.accept_button);
        this.positiveFeedbackButton = root.findViewById(se.evtanor.vcc.R.id.positive_feedback_button);
        this.negativeFeedbackButton = root.findViewById(se.evtanor.vcc.R.id.negative_feedback_button);
        this.requestFeedbackText = root.findViewById(se.evtanor.vcc.R.id.request_feedback_text);
        this.feedbackDescriptionTextView = root.findViewById(se.evtanor.vcc.R.id.feedback_description_text_view);
        this.feedbackConfirmation = root.findViewById(se.evtanor.vcc.R.id.feedback_confirmation);
        this.nextButton = root.findViewById(se.evtanor.vcc.R.id.next_button);
        this.doneButton = root.findViewById(se.evtanor.vcc.R.id.done_button);
        this.closeButton = root.findViewById(se.evtanor.vcc.R.id.close_button);
        // The pager is taken as found; neither its adapter nor the indicator's link to it is set
        // here.
        this.carouselViewPager = root.findViewById(se.evtanor.vcc.R.id.carousel_view_pager);
        this.carouselIndicator = root.findViewById(se.evtanor.vcc.R.id.carousel_indicator);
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
        // Triggers only the empty executeBindings, so no view state is reset.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentInAppMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call so the returned view is the layout root rather
        // than the parent.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_in_app_message_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInAppMessageDetailsBinding bind(@NonNull View view) {
        return new FragmentInAppMessageDetailsBinding(null, view);
    }
}

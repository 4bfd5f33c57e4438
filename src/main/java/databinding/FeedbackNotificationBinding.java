/*
 * Holds the feedback notification's image, text and progress views, each found by id once in the
 * constructor. There are two inflate overloads. The one-argument form delegates with a null parent
 * and no attaching. The three-argument form inflates, optionally adds the root to the parent, and
 * calls bind, which runs the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/feedback_notification: its views by id.
 */
public class FeedbackNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dismissButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ProgressBar progressBar;

    public FeedbackNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.dismissButton = root.findViewById(se.evtanor.vcc.R.id.dismiss_button);
        this.iconImage = root.findViewById(se.evtanor.vcc.R.id.icon_image);
        this.messageText = root.findViewById(se.evtanor.vcc.R.id.message_text);
        this.progressBar = root.findViewById(se.evtanor.vcc.R.id.progress_bar);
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
    public static FeedbackNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied. The false flag keeps the parent.addView
        // branch from being reached with that null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.feedback_notification, parent, false);
        // Reached only from the three-argument call with attachToParent true, as the one-argument
        // form always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackNotificationBinding bind(@NonNull View view) {
        return new FeedbackNotificationBinding(null, view);
    }
}

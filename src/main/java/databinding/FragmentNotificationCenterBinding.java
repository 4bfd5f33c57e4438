/*
 * Holds direct references to seven views of the inflated layout, each found once by id in the
 * constructor. They are a RecyclerView, three text views of a custom type, two ImageViews and a
 * plain View. inflate creates the tree and passes its root to bind, which builds the instance with
 * no binding component. A view model is stored only for callers to read back, and the binding
 * hooks do no work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galrebex.uiviews.VOCTextView;

/**
 * Binding for layout/fragment_notification_center: its views by id, and the variables it is given.
 */
public class FragmentNotificationCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView notificationsRecyclerView;
    @NonNull
    public final VOCTextView fragmentNotificationCenterTitle;
    @NonNull
    public final ImageView fragmentNotificationCenterErrorViewImage;
    @NonNull
    public final VOCTextView fragmentNotificationCenterErrorViewTitle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View dividerTitle;
    @NonNull
    public final VOCTextView fragmentNotificationCenterErrorViewSubtitle;
    @NonNull
    public final ImageView fragmentNotificationCenterButtonClose;
    /**
     * Read only by getViewModel; setting it triggers no update of the views.
     */
    @Nullable
    private Object mViewModel;

    public FragmentNotificationCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tagging the root lets the library map this view back to this binding instance.
        setRootTag(root);
        // An id missing from the bound tree leaves its field null, because findViewById does not
        // throw.
        this.notificationsRecyclerView = root.findViewById(se.evtanor.vcc.R.id.notifications_recycler_view);
        this.fragmentNotificationCenterTitle = root.findViewById(se.evtanor.vcc.R.id.fragment_notification_center_title);
        this.fragmentNotificationCenterErrorViewImage = root.findViewById(se.evtanor.vcc.R.id.fragment_notification_center_error_view_image);
        this.fragmentNotificationCenterErrorViewTitle = root.findViewById(se.evtanor.vcc.R.id.fragment_notification_center_error_view_title);
        this.dividerTitle = root.findViewById(se.evtanor.vcc.R.id.divider_title);
        this.fragmentNotificationCenterErrorViewSubtitle = root.findViewById(se.evtanor.vcc.R.id.fragment_notification_center_error_view_subtitle);
        this.fragmentNotificationCenterButtonClose = root.findViewById(se.evtanor.vcc.R.id.fragment_notification_center_button_close);
    }

    /**
     * Stores the reference only, with no property notification and no rebind request.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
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
        // Schedules a pass that reaches only the empty executeBindings, so no view is updated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing is ever queued for binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.fragment_notification_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationCenterBinding bind(@NonNull View view) {
        return new FragmentNotificationCenterBinding(null, view);
    }
}

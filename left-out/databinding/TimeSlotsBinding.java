/*
 * Binds the time slots layout: the constructor finds two lists, a calendar and an included button
 * bar under the given root and keeps them in final fields. inflate inflates the layout and passes
 * the root to bind. setVariable accepts nothing and executeBindings is empty, so a rebind never
 * changes the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybemex.cosmocalendar.view.CalendarView;

/**
 * Binding for layout/time_slots: its views by id.
 */
public class TimeSlotsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView timeSlotsRecyclerView;
    @NonNull
    public final RecyclerView timeSlotsSummaryRecyclerView;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final BottomButtonsViewBinding bottomButtonsView;

    public TimeSlotsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding before the lookups, so the binding can later be found
        // from the view.
        setRootTag(root);
        this.timeSlotsRecyclerView = root.findViewById(se.evtanor.vcc.R.id.time_slots_recycler_view);
        this.timeSlotsSummaryRecyclerView = root.findViewById(se.evtanor.vcc.R.id.time_slots_summary_recycler_view);
        this.calendarView = root.findViewById(se.evtanor.vcc.R.id.calendar_view);
        // The included bar's root is found by id and handed to BottomButtonsViewBinding.bind, so
        // its own views are reached through this nested binding.
        this.bottomButtonsView = BottomButtonsViewBinding.bind(root.findViewById(se.evtanor.vcc.R.id.bottom_buttons_view));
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
    public static TimeSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters without attaching the view, and addView attaches
        // it only when asked.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.time_slots, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeSlotsBinding bind(@NonNull View view) {
        return new TimeSlotsBinding(null, view);
    }
}

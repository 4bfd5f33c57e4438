/*
 * Binds the car-container layout and exposes its ViewPager2, looked up once when the binding is
 * built. The binding sets nothing on the pager, so adapter, page and callback setup all happen in
 * the caller through that field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for layout/my_car_container: its views by id.
 */
public class MyCarContainerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    public MyCarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // A pager missing from the layout leaves this field null; a view of another type at this
        // id fails the cast.
        this.pager = root.findViewById(se.evtanor.vcc.R.id.pager);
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
        // Only schedules the empty executeBindings; the pager's adapter and current page are
        // untouched.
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
    public static MyCarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(se.evtanor.vcc.R.layout.my_car_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCarContainerBinding bind(@NonNull View view) {
        // Passes a null DataBindingComponent; with no expressions there are no adapters for it to
        // supply.
        return new MyCarContainerBinding(null, view);
    }
}

/*
 * Abstract holder for the car selector screen's views (a spinner, an action button and a title),
 * plus presenter and view data fields for a subclass to fill. inflate passes the default binding
 * component to inflateInternal. inflateInternal inflates the car selector layout and casts the
 * result to this type, so that layout must be bound to a subclass of this class.
 */
package app.support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.support.resources.LayoutRes;
import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.legacy.ui.views.VOCButton;
import com.galrebex.presentation.support.ui.supportcarselector.CarSelectorViewData;
import com.galrebex.presentation.support.ui.supportcarselector.SupportCarSelectorPresenter;

public abstract class CarSelectorLayoutBinding extends ViewDataBinding {
    public final Spinner carSpinner;
    public final VOCButton actionButton;
    public final VOCTextView titleText;
    public SupportCarSelectorPresenter presenter;
    public CarSelectorViewData viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses. The three views come
     * already located from the subclass's mapped array.
     */
    public CarSelectorLayoutBinding(Object bindingComponent, View root, int localFieldCount, VOCButton actionButton, VOCTextView titleText, Spinner carSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.carSpinner = carSpinner;
    }

    public static CarSelectorLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarSelectorLayoutBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CarSelectorLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.support_car_selector_layout, root, attachToRoot, bindingComponent);
    }
}

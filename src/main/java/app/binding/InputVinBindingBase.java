/*
 * Binds layout/input_vin for the add-car VIN screen. The constructor finds the views, setVariable
 * stores the presenter and the view data, and executeBindings wires the VIN field both ways to the
 * view data's vinText and the two next buttons to the presenter and nextEnabled. Each listener and
 * observer it adds is recorded in unbinders, so the next pass removes them first. Wiring waits
 * until a lifecycle owner is set, because the LiveData observers are tied to it.
 */
package app.binding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.galrebex.legacy.ui.views.VOCButton;

import androidx.core.widget.TextViewKt;
import binding.BR;
import databinding.InputVinLayoutBinding;
import kotlin.Unit;
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.CarImageLayout;
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.InputVinPresenter;
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.InputVinViewModel;

/**
 * Binding of layout/input_vin for the add-car VIN screen (InputVinFragment): its views by id.
 */
public class InputVinBindingBase extends ViewDataBinding {
    @NonNull
    public final InputVinLayoutBinding vinInput;
    @NonNull
    public final VOCButton nextButton;
    @NonNull
    public final VOCButton keyboardNextButton;
    @NonNull
    public final CarImageLayout carImageLayout;
    @NonNull
    public final ImageView carImage;

    public InputVinBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields; this binding follows LiveData through its
        // own observers instead.
        super(bindingComponent, root, 0);
        // Tagging the root lets DataBindingUtil.getBinding on the root view return this binding.
        setRootTag(root);
        // The included layout is bound through its own binding class, which exposes vinEditText.
        this.vinInput = InputVinLayoutBinding.bind(root.findViewById(se.evtanor.vcc.R.id.input_vin_layout));
        this.nextButton = root.findViewById(se.evtanor.vcc.R.id.next_button);
        this.keyboardNextButton = root.findViewById(se.evtanor.vcc.R.id.keyboard_next_button);
        this.carImageLayout = root.findViewById(se.evtanor.vcc.R.id.car_image_layout);
        this.carImage = root.findViewById(se.evtanor.vcc.R.id.car_image);
    }

    @Nullable
    private InputVinPresenter handler;
    @Nullable
    private InputVinViewModel viewData;
    /**
     * pending stays true until a pass finds the presenter, the view data and the lifecycle owner
     * all present.
     */
    private boolean pending;
    /**
     * Each entry undoes one text watcher or LiveData observer added in the last completed pass.
     */
    private final List<Runnable> unbinders = new ArrayList<>();

    /**
     * The screen's presenter (handler) and view data, which the layout's bindings use: the VIN field both ways with
     * the view data's vinText, and the next buttons, enabled once the VIN is verified, to the presenter's next.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the framework knows the variable is not this binding's,
        // and pending is left as it was.
        if (variableId == BR.handler) handler = (InputVinPresenter) variable;
        else if (variableId == BR.viewData) viewData = (InputVinViewModel) variable;
        else return false;
        // Setting a variable only marks the binding; the wiring happens on the next
        // executeBindings.
        pending = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        InputVinPresenter presenter = handler;
        InputVinViewModel data = viewData;
        // Bound once a presenter, view data and lifecycle owner are all set; a later pass adds no second listener.
        if (!pending || presenter == null || data == null || getLifecycleOwner() == null) return;
        pending = false;
        // Removing the old listeners first means that after a rebind with a new presenter or view
        // data, each view has exactly one watcher, observer and click handler.
        for (Runnable unbind : unbinders) unbind.run();
        unbinders.clear();
        TextWatcher watcher = TextViewKt.doAfterTextChanged(vinInput.vinEditText, text -> {
            String value = text == null ? "" : text.toString();
            // The equality check breaks a loop. When a user types a character, the watcher sets
            // vinText, and the observer then finds it equal to the field text and does nothing.
            if (!value.equals(data.getVinText().getValue())) data.getVinText().setValue(value);
            return Unit.INSTANCE;
        });
        unbinders.add(() -> vinInput.vinEditText.removeTextChangedListener(watcher));
        observe(data.getVinText(), vin -> {
            // setText runs only for a differing value, so the cursor is not reset while typing and
            // the watcher does not echo the same text.
            if (vin != null && !vin.equals(vinInput.vinEditText.getText().toString())) vinInput.vinEditText.setText(vin);
        });
        // Both buttons share the click handler and the enabled state, so the on-screen and
        // keyboard next buttons act alike.
        for (VOCButton button : new VOCButton[] {nextButton, keyboardNextButton}) {
            button.setOnClickListener(v -> presenter.onNextButtonClick());
            observe(data.getNextEnabled(), button::setStateEnable);
        }
    }

    /**
     * Observers follow the current lifecycle owner, and the matching removal is queued so the next
     * pass can undo them.
     */
    private <T> void observe(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observe(getLifecycleOwner(), observer);
        unbinders.add(() -> liveData.removeObserver(observer));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change notices never request a rebind.
        return false;
    }

    @NonNull
    public static InputVinBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind always runs on the layout's
        // own root. With attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(se.evtanor.vcc.R.layout.input_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputVinBindingBase bind(@NonNull View view) {
        // No DataBindingComponent is passed, which matches the component having no getters.
        return new InputVinBindingBase(null, view);
    }
}

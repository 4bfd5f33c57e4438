/*
 * Binds exactly four choice buttons from the first four children of a ComponentModel. Each enabled
 * button carries a ComponentWrapper tag and routes clicks through onClick to the action handler,
 * while a disabled button has its listener removed. An optional SELECTED flag per child switches a
 * button between filled and bordered styles.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class ChoicesCarSharingComponent extends AbstractComponent implements View.OnClickListener{

    public final View rootView;

    public final ComponentDelegate actionHandler;

    public final IComponentFactory componentFactory;

    public ChoicesCarSharingComponent(Context context, IComponentFactory factory, ComponentDelegate actionHandler, ViewGroup viewGroup) {
        super(context);

        rootView = View.inflate(context, R.layout.view_component_choices_car_sharing, viewGroup);
        this.actionHandler = actionHandler;
        this.componentFactory = factory;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bind(ComponentModel itemRoot) {
        // Button ids are in display order, so child i is bound to button i+1.
        final int[] buttonsIds = {
                R.id.view_component_choices_car_sharing_button1,
                R.id.view_component_choices_car_sharing_button2,
                R.id.view_component_choices_car_sharing_button3,
                R.id.view_component_choices_car_sharing_button4};

        // Fewer than four children binds nothing and leaves the buttons as they were. More than
        // four binds only the first four.
        if(itemRoot.getChildren().size() >= 4){
            for (int i = 0; i < 4; i++) {
                TextView textView = (TextView) rootView.findViewById(buttonsIds[i]);
                bindButton(itemRoot.getChildren().get(i),textView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only enabled buttons get this listener, and each gets its wrapper tag just before, so
        // the tag is expected here.
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        actionHandler.recyclerViewItemAction(wrapper);
    }

    public final void bindButton(final ComponentModel itemRoot, TextView textView) {
        ComponentWrapper wrapper = new ComponentWrapper(this, itemRoot, itemRoot.getAction());
        if(itemRoot.isEnabled()) {
            textView.setTag(wrapper);
            textView.setOnClickListener(this);
            // Alpha is applied to the whole component, not the button, so the last bound child
            // decides it. If children 1–3 are enabled and 4 is disabled, the result is 0.5.
            rootView.setAlpha(1);
        } else {
            textView.setOnClickListener(null);
            rootView.setAlpha(0.5f);
        }
        textView.setText(itemRoot.getTitle());

        // Without the SELECTED key the button keeps whatever colours it already had.
        if (itemRoot.getCustomData().containsKey(CustomDataKey.SELECTED.toString())) {
            // The value must be a Boolean, or the cast throws.
            boolean selected =  (boolean) itemRoot.getCustomData().get(CustomDataKey.SELECTED.toString());
            if (selected) {
                textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_text));
                textView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            } else {
                textView.setBackground(getContext().getDrawable(R.drawable.button_border));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_text));
            }
        }
    }

    public enum CustomDataKey {
        SELECTED
    }
}

/*
 * Renders a footer of up to two stacked text buttons, taken from the first two children of a
 * ComponentModel. Each enabled button carries a ComponentWrapper of its child as its tag and sends
 * that wrapper to the ComponentDelegate on tap. The parent model's enabled flag switches the
 * listeners and dims the whole view. A second child also reveals the bottom container and may set
 * its top spacing.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components;

import se.evtanor.vcc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

public class DoubleButtonsFooterComponent extends AbstractComponent implements View.OnClickListener{

    /*
     * order: top to bottom
     * */
    public final View view;
    public final ComponentDelegate listener;
    public final IComponentFactory componentFactory;

    public enum CustomDataKey {
        VERTICAL_SPACE
    }

    public DoubleButtonsFooterComponent(Context context, IComponentFactory factory,
                                        ComponentDelegate listener, ViewGroup scrollView) {
        super(context);
        this.view = View.inflate(context, R.layout.view_component_double_buttons_footer, scrollView);
        this.listener = listener;
        this.componentFactory = factory;

    }

    @Override
    public void bind(ComponentModel model) {
        View container = view.findViewById(R.id.view_component_double_buttons_footer_bottom_container);
        TextView tvTop = (TextView) view.findViewById(R.id.view_component_double_buttons_footer_upper_button);
        TextView tvBottom = (TextView) view.findViewById(R.id.view_component_double_buttons_footer_bottom_button);

        // With no children, bind returns before touching any view, leaving whatever the last bind
        // showed.
        if (!(model.getChildren().size() > 0)) {
            return;
        }

        ComponentModel topChild = model.getChildren().get(0);
        ComponentWrapper topWrapper = new ComponentWrapper(this, topChild, topChild.getAction());
        // If the top button view is absent, the top child is skipped but the bottom child is still
        // handled.
        if (tvTop != null){
            if (model.isEnabled()) {
                tvTop.setTag(topWrapper);
                tvTop.setOnClickListener(this);

                view.setAlpha(1.0f);
            } else {
                // When disabled, the tag is left as it was; only removing the listener stops taps.
                tvTop.setOnClickListener(null);

                view.setAlpha(0.5f);
            }

            tvTop.setText(topChild.getTitle());
        }

        // Children beyond the second are ignored. Example: one child hides the bottom button and
        // its container with GONE, which frees their space.
        if(model.getChildren().size() > 1){
            ComponentModel bottomChild = model.getChildren().get(1);
            ComponentWrapper bottomWrapper = new ComponentWrapper(this, bottomChild, bottomChild.getAction());
            tvBottom.setText(bottomChild.getTitle());
            tvBottom.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);

            // Both buttons follow the same enabled flag, so this alpha matches the one set for the
            // top button: 1.0 when enabled, 0.5 when disabled.
            if (model.isEnabled()) {
                tvBottom.setTag(bottomWrapper);
                tvBottom.setOnClickListener(this);

                view.setAlpha(1.0f);
            } else {
                tvBottom.setOnClickListener(null);

                view.setAlpha(0.5f);
            }

            String key_vertical_space = CustomDataKey.VERTICAL_SPACE.toString();
            if (model.getCustomData().containsKey(key_vertical_space)) {
                // The value must be a non-null Integer and is used as a top margin in pixels. It
                // replaces the container's layout params with match-parent width and wrap-content
                // height. Example: 24 gives a 24 px gap above the bottom button.
                int lastMarginTop = (int) model.getCustomData().get(key_vertical_space);
                LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tvParams.setMargins(0, lastMarginTop, 0, 0);

                container.setLayoutParams(tvParams);
            }
        } else {
            tvBottom.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        // Reads the clicked view's own tag, so each button reports the wrapper of its own child.
        ComponentWrapper wrapper = (ComponentWrapper) v.getTag();
        listener.recyclerViewItemAction(wrapper);
    }
}

/*
 * Shows a clickable row with the model's themed icon and an optional map-provider image. `bind`
 * stores a ComponentWrapper as the root view's tag and registers this component as the click
 * listener. `onClick` reads that tag back and hands it to the delegate, so a click always acts on
 * the most recent bind.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;

import app.resources.ThemedDrawableResolver;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent;

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;

public class MapResultHandleComponent extends AbstractComponent implements IComponent,
    View.OnClickListener {

  public final View rootView;
  public final ComponentDelegate listener;

  public enum CustomDataKey {
    MAP_PROVIDER_ICON,
    NO_DIVIDER
  }

  @Override
  public View getView() {
    return rootView;
  }

  @Override
  public void bind(final ComponentModel model) {

    ImageView carImage = (ImageView) rootView.findViewById(R.id.chevron_image);
    ImageView poiImage = (ImageView) rootView.findViewById(R.id.map_provider_image);
    carImage.setImageDrawable(
        new ThemedDrawableResolver(getContext()).loadThemedDrawable(model.getIconResId()));

    // The value is an Integer drawable resource id, set directly without the theme resolver used
    // for the other image. Without it the image is GONE.
    if (model.getCustomData()
        .containsKey(CustomDataKey.MAP_PROVIDER_ICON.toString())) {
      poiImage.setImageResource((Integer) model.getCustomData().get(
          CustomDataKey.MAP_PROVIDER_ICON.toString()));
      poiImage.setVisibility(View.VISIBLE);
    } else {
      poiImage.setVisibility(View.GONE);
    }

    final ComponentWrapper wrapper = new ComponentWrapper(MapResultHandleComponent.this, model,
        model.getAction());
    // The tag carries the wrapper to `onClick`, so no field has to hold it.
    rootView.setTag(wrapper);
    rootView.setOnClickListener(this);
  }

  public MapResultHandleComponent(final Context context,
      final ComponentDelegate listener, final ViewGroup parent) {
    super(context);
    this.listener = listener;
    rootView = View.inflate(context, R.layout.component_map_result_handler, parent);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is not used; the wrapper always comes from the root view's tag.
    ComponentWrapper wrapper = (ComponentWrapper) rootView.getTag();
    listener.recyclerViewItemAction(wrapper);
  }
}

/*
 * Shows a map with a marker for a charging location and/or the car, and stacks child components in
 * a container laid over it. bind stores the model, adds a marker and recentres for each coordinate
 * present, rebuilds the child views through the component factory, and registers a layout
 * listener. That listener passes the children's height to the map as bottom padding. When the map
 * reports it has finished loading, the markers and centre are applied again from the stored model
 * and the map is shown.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Map;

import mapdelegate.MapDelegate;
import mapdelegate.MapDelegateFactory;
import mapdelegate.MapDelegateListener;

import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent;
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponentFactory;
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapDelegateType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCMarkerOptionsType;

import mapmarkers.MapMarkerOptions;

public class StaticMapComponent extends AbstractComponent implements MapDelegateListener, View.OnClickListener {

    /**
     * Converted with toString into custom-data keys whose values are cast to VOCLatLng.
     */
    public enum CustomDataKey {
        CHARGE_LOCATION_POSITION, CAR_LOCATION
    }

    public final FrameLayout mapContainer;
    public final View root;
    public final MapDelegate mapDelegate;
    public final int zoom = 11;
    public final IComponentFactory componentFactory;
    public final ComponentDelegate componentListener;
    /**
     * Set by bind and read when the map finishes loading. While it is null, that event is ignored.
     */
    public ComponentModel component;
    /**
     * Looked up in bind, so updatePadding, which is only registered there, always finds it set.
     */
    public LinearLayout itemsContainer;
    public int itemsHeight;
    /**
     * Kept as one field so the remove call in bind matches the exact object added earlier. A new
     * lambda made on each call would never match and would not be removed.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener paddingListener = this::updatePadding;

    public StaticMapComponent(Context context, IComponentFactory componentFactory,
                              ComponentDelegate componentListener, ViewGroup parent) {
        super(context);

        root = View.inflate(context, R.layout.view_component_static_map, parent);
        this.componentFactory = componentFactory;
        this.componentListener = componentListener;
        mapDelegate = MapDelegateFactory.create();
        mapContainer = (FrameLayout) root.findViewById(R.id.view_component_static_map_framelayout);
        View view = mapDelegate.createView(new Bundle(), context, this, false);
        // Stays hidden until bind finds a coordinate or the map finishes loading with a stored
        // model.
        mapContainer.setVisibility(View.INVISIBLE);
        mapContainer.addView(view, 0);
    }

    private void updatePadding() {
        // Runs on every global layout of the items container. Children 300 px tall give the map a
        // bottom padding of 300.
        itemsHeight = itemsContainer.getHeight();
        mapDelegate.setPadding(0, 0, 0, itemsHeight);
    }

    @Override
    public void bind(ComponentModel model) {
        component = model;
        itemsContainer = (LinearLayout) root.findViewById(R.id.view_component_static_map_items_container);

        if (model.getCustomData().containsKey(CustomDataKey.CHARGE_LOCATION_POSITION.toString())) {
            VOCLatLng latLng = (VOCLatLng) model.getCustomData().get(CustomDataKey.CHARGE_LOCATION_POSITION.toString());
            MapMarkerOptions marker = new MapMarkerOptions(latLng, VOCMarkerOptionsType.Charging);
            mapDelegate.addMarker(marker);
            mapDelegate.setCenter(latLng, zoom, false);
            mapContainer.setVisibility(View.VISIBLE);
        }
        // This block runs after the charging one, so when both keys are present the map ends
        // centred on the car.
        if (model.getCustomData().containsKey(CustomDataKey.CAR_LOCATION.toString())) {
            VOCLatLng latLng = (VOCLatLng) model.getCustomData().get(CustomDataKey.CAR_LOCATION.toString());
            MapMarkerOptions marker = new MapMarkerOptions(latLng, VOCMarkerOptionsType.Vehicle);
            mapDelegate.addMarker(marker);
            mapDelegate.setCenter(latLng, zoom, false);
            mapContainer.setVisibility(View.VISIBLE);
        }

        // Clears the children first so that binding again does not stack duplicate child views.
        itemsContainer.removeAllViews();
        for (ComponentModel childModel : model.getChildren()) {
            // Each child is created under itemsContainer from its own identifier and then bound to
            // its own model.
            componentFactory.createViewComponent(getContext(), componentListener, childModel.getIdentifier(), itemsContainer).bind(childModel);
        }

        // Removing before adding leaves exactly one registration however often bind runs.
        itemsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(paddingListener);
        itemsContainer.getViewTreeObserver().addOnGlobalLayoutListener(paddingListener);
    }

    @Override
    public void onMapDelegateEvent(MapDelegateType type, VOCLatLng position, String extra) {
        switch (type) {
            case Map_finish_loaded: {

                if (component != null) {
                    VOCLatLng latLng = new VOCLatLng(0, 0);
                    if (component.getCustomData().containsKey(CustomDataKey.CHARGE_LOCATION_POSITION.toString())) {
                        latLng = (VOCLatLng) component.getCustomData().get(CustomDataKey.CHARGE_LOCATION_POSITION.toString());
                        MapMarkerOptions marker = new MapMarkerOptions(latLng, VOCMarkerOptionsType.Charging);
                        mapDelegate.addMarker(marker);
                        mapDelegate.setCenter(latLng, zoom, false);
                    }

                    if (component.getCustomData().containsKey(CustomDataKey.CAR_LOCATION.toString())) {
                        latLng = (VOCLatLng) component.getCustomData().get(CustomDataKey.CAR_LOCATION.toString());
                        MapMarkerOptions marker = new MapMarkerOptions(latLng, VOCMarkerOptionsType.Vehicle);
                        mapDelegate.addMarker(marker);
                        mapDelegate.setCenter(latLng, zoom, false);
                    }
                    // Shown whenever a model is stored, even if neither key is present.
                    mapContainer.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                // Do nothing
            }
        }
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void onClick(View v) {

    }
}

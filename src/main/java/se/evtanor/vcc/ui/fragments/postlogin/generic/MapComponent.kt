/*
 * Shows a map inside a component and places markers from a bound ComponentModel's user dictionary.
 * Construction inflates the layout, creates a map view through MapViewAdapter and adds it to a
 * container that starts invisible. bindModel stores the model, then for each location key present
 * adds a marker, moves the camera and reveals the container. When the map reports
 * Map_finish_loaded, onMapDelegateEvent repeats that work from the stored model. The init block
 * must stay below the view property, because it reads view through getView().
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import jj0.MapViewAdapter
import jj0.MapViewAdapterProvider
import jj0.MapComponentListener
import kj0.MapMarkerOptions
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.AbstractComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapDelegateType
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCMarkerOptionsType

class MapComponent(
    context: Context, viewGroup: ViewGroup?
) : AbstractComponent(context), MapComponentListener, View.OnClickListener {
    @JvmField
    var model: ComponentModel? = null
    override val identifier: ComponentIdentifier = ComponentIdentifier.Map
    private var mapViewAdapter: MapViewAdapter = MapViewAdapterProvider.getMapViewAdapter()
    private var mapContainer: FrameLayout
    override fun getView(): View {
        return this.view
    }

    /**
     * When viewGroup is non-null, View.inflate attaches the layout to it and returns viewGroup
     * itself, so getView() yields the parent. When viewGroup is null, it returns the inflated
     * layout root.
     */
    private val view: View = View.inflate(context, R.layout.view_component_map, viewGroup)

    override fun onClick(view: View) {

    }

    override fun bindModel(model: ComponentModel?) {
        // A null model leaves any previously bound model and its markers unchanged.
        if (model == null) return

        this.model = model

        // Keys are the enum names from toString(), such as "CHARGE_LOCATION_POSITION". The cast is
        // non-null, so a key mapped to null or to a non-VOCLatLng value throws here, unlike the
        // nullable cast in onMapDelegateEvent.
        if (model.getUserDictionary().containsKey(CustomDataKey.CHARGE_LOCATION_POSITION.toString())) {
            val coordinate =
                model.getUserDictionary()[CustomDataKey.CHARGE_LOCATION_POSITION.toString()] as VOCLatLng
            mapViewAdapter.addMarker(
                MapMarkerOptions(
                    coordinate,
                    VOCMarkerOptionsType.Charging
                )
            )
            mapViewAdapter.moveCamera(coordinate, 14, false)
            mapContainer.visibility = View.VISIBLE
        }

        // The car location is handled after the charge location, so when both keys are present
        // both markers are added but the camera ends on the car coordinate.
        if (model.getUserDictionary()
                .containsKey(CustomDataKey.CAR_LOCATION.toString())
        ) {
            val coordinate =
                model.getUserDictionary()[CustomDataKey.CAR_LOCATION.toString()] as VOCLatLng
            mapViewAdapter.addMarker(
                MapMarkerOptions(
                    coordinate,
                    VOCMarkerOptionsType.Vehicle
                )
            )
            mapViewAdapter.moveCamera(
                coordinate,
                14,
                false
            )
            mapContainer.visibility = View.VISIBLE
        }
    }

    override fun onMapDelegateEvent(
        mapDelegateType: MapDelegateType, location: VOCLatLng?, address: String?
    ) {
        // Does nothing until bindModel has stored a model, and it ignores every event type except
        // Map_finish_loaded.
        model?.let {
            when (mapDelegateType) {
                MapDelegateType.Map_finish_loaded -> {
                    var coordinate: VOCLatLng?
                    if (it.getUserDictionary()
                            .containsKey(CustomDataKey.CHARGE_LOCATION_POSITION.toString())
                    ) {
                        coordinate =
                            it.getUserDictionary()[CustomDataKey.CHARGE_LOCATION_POSITION.toString()] as VOCLatLng?

                        if (coordinate == null) {
                            // On this path, a key present with a null value falls back to
                            // VOCLatLng(0.0, 0.0) instead of throwing.
                            coordinate = VOCLatLng(0.0, 0.0)
                        }

                        mapViewAdapter.addMarker(
                            MapMarkerOptions(
                                coordinate,
                                VOCMarkerOptionsType.Charging
                            )
                        )

                        mapViewAdapter.moveCamera(
                            coordinate,
                            14,
                            false
                        )
                    }

                    if (it.getUserDictionary()
                            .containsKey(CustomDataKey.CAR_LOCATION.toString())
                    ) {
                        coordinate =
                            it.getUserDictionary()[CustomDataKey.CAR_LOCATION.toString()] as VOCLatLng?

                        if (coordinate == null) {
                            coordinate = VOCLatLng(0.0, 0.0)
                        }

                        mapViewAdapter.addMarker(
                            MapMarkerOptions(
                                coordinate,
                                VOCMarkerOptionsType.Vehicle
                            )
                        )

                        mapViewAdapter.moveCamera(
                            coordinate,
                            14,
                            false
                        )
                    }

                    // Runs even when neither key exists, so the map shows after loading whatever
                    // the markers. bindModel reveals it only when a key matches.
                    mapContainer.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    enum class CustomDataKey {
        CHARGE_LOCATION_POSITION, CAR_LOCATION
    }

    companion object {}

    init {
        mapContainer = getView().findViewById(R.id.view_component_map_framelayout)
        val bundle = Bundle();
        // Passes this component, which implements MapComponentListener, together with a fresh
        // empty Bundle.
        val mapView =
            mapViewAdapter.createMapView(
                bundle,
                context,
                this,
                true
            )
        // Stays invisible until bindModel finds a location key or the map finishes loading. Index
        // 0 puts the map view first among the container's children, so it is drawn beneath any
        // others.
        mapContainer.setVisibility(View.INVISIBLE);
        mapContainer.addView(mapView, 0);
    }
}

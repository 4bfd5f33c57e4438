/*
 * Shows a valet appointment's driver and booking status and a map of the pickup, valet and
 * destination positions. The binding is inflated from the view data. Status flags from the view
 * data switch label fonts. A flow of map readiness is combined with the three position flows, so
 * markers are redrawn only once the map reports it is ready. The map view is created once in
 * onViewCreated, added to its container in onResume and removed in onPause. Readiness arrives
 * through the map delegate callback.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.galrebex.presentation.volvo.BaseDatabindingViewFragment

import iw.ValetFragmentBinding

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

import lw.MapController
import lw.MapControllerFactory
import lw.MapDelegateListener

import mw.MapMarkerOptions

import rj.FontHelper

import se.evtanor.vcc.servicebooking.IdRes
import se.evtanor.vcc.servicebooking.map.managers.MapDelegateType
import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.map.models.VOCMarkerOptionsType
import se.evtanor.vcc.servicebooking.view.observe

class AppointmentDetailsValetView : BaseDatabindingViewFragment<AppointmentDetailsValetActions, AppointmentDetailsContract.ViewData>(), MapDelegateListener {

    private var mapDelegate: MapController? = null
    private var mapView: View? = null
    /**
     * Starts false and is set only by onMapDelegateStateChanged; it gates every marker update
     * below.
     */
    private var mapReadyState = MutableStateFlow(false)

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: AppointmentDetailsValetActions,
        viewData: AppointmentDetailsContract.ViewData
    ): ViewDataBinding {

        val binding = ValetFragmentBinding.inflate(layoutInflater, container, false)
        binding.bindFontUpdates(viewData)

        // combine emits only after all four flows have produced a value, then again on each
        // change. A null result while the map is not ready is dropped by filterNotNull, so the
        // latest positions are drawn as soon as readiness turns true.
        combine(
            mapReadyState,
            viewData.pdsPosition(),
            viewData.valetPosition(),
            viewData.destinationPosition(),
        ) { mapReady, pdsPosition, valetPosition, getToPosition ->
            if (mapReady) Triple(pdsPosition, valetPosition, getToPosition) else null
        }.filterNotNull().observe(this) { (pdsPosition, valetPosition, getToPosition) ->
            this.updateValetMarkers(pdsPosition, valetPosition, getToPosition)
        }
        return binding
    }

    override fun onReleaseBinding() {
        super.onReleaseBinding()
        orchestrator.setActive(false)
    }

    private fun ValetFragmentBinding.bindFontUpdates(
        viewData: AppointmentDetailsContract.ViewData,
    ) {
        // For en route, arrived and completed, a false value leaves the label's current font
        // unchanged. Only the nearby label switches back to the light font.
        viewData.isDriverEnroute().observe(this@AppointmentDetailsValetView) {
            if (it) {
                valetDriverStatus.valetDriverStatusInfoEnroute.applyMediumFont()
            } else {
                // nop
            }
        }
        viewData.isDriverNearby().observe(this@AppointmentDetailsValetView) {
            if (it) {
                valetDriverStatus.valetDriverStatusInfoNearby.applyMediumFont()
            } else {
                valetDriverStatus.valetDriverStatusInfoNearby.applyLightFont()
            }
        }
        viewData.isDriverArrived().observe(this@AppointmentDetailsValetView) {
            if (it) {
                valetDriverStatus.valetDriverStatusInfoArrived.applyMediumFont()
            } else {
                // nop
            }
        }
        viewData.isBookingCompleted().observe(this@AppointmentDetailsValetView) {
            if (it) {
                bookingStatus.bookingStatusInfoCompleted.applyMediumFont()
            } else {
                // nop
            }
        }
    }

    private fun TextView.applyMediumFont() {
        FontHelper.applyFont(this, "volvo_sanspro_medium.otf")
    }

    private fun TextView.applyLightFont() {
        FontHelper.applyFont(this, "volvo_sanspro_light.otf")
    }

    private fun updateValetMarkers(pdsPosition: VOCLatLng?, valetPosition: VOCLatLng?, destination: VOCLatLng?) {
        // Clearing first stops markers from an earlier emission from staying on the map. Each null
        // position is then skipped, both as a marker and for zooming.
        mapDelegate?.clear()

        // Holds only the non-null positions. For example, a null pickup with a set valet and
        // destination gives two markers and a zoom over those two points.
        val markerPositions = mutableListOf<VOCLatLng>()

        pdsPosition?.let {
            markerPositions.add(it)
            // Pickup and destination share the POIActive style, while the valet gets VehicleValet.
            val pickupMarkerOption = MapMarkerOptions(
                it,
                VOCMarkerOptionsType.POIActive
            )
            mapDelegate?.addMarker(pickupMarkerOption)
        }

        valetPosition?.let {
            markerPositions.add(it)
            val valetMarkerOption = MapMarkerOptions(
                it,
                VOCMarkerOptionsType.VehicleValet
            )
            mapDelegate?.addMarker(valetMarkerOption)
        }

        destination?.let {
            markerPositions.add(it)
            val destinationMarkerOption = MapMarkerOptions(
                it,
                VOCMarkerOptionsType.POIActive
            )
            mapDelegate?.addMarker(destinationMarkerOption)
        }



        // Zooms only when the map container is in the current view and at least one position
        // exists, so an all-null update just leaves the map cleared.
        if (this.view?.findViewById<LinearLayout>(IdRes.service_booking_fragment_valet_map_main_view) != null &&
            markerPositions.isNotEmpty()) {

            markerPositions.let { positions ->
                mapDelegate?.zoomToFit(
                    positions,
                    120,
                    true
                )
            }
        }
    }

    override fun onMapDelegateStateChanged(type: MapDelegateType?, position: VOCLatLng?, data: String?) {
        // Any type other than Map_ready, including null, marks the map not ready, which pauses
        // marker drawing until the next Map_ready.
        when (type) {
            MapDelegateType.Map_ready -> {
                mapReadyState.value = true
            }
            else -> {
                mapReadyState.value = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the map from its container here pairs with onResume adding the same mapView
        // back.
        view?.findViewById<LinearLayout>(IdRes.service_booking_fragment_valet_map_main_view)?.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<LinearLayout>(IdRes.service_booking_fragment_valet_map_main_view)?.addView(mapView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller and map view are built at most once per fragment instance, so a recreated
        // view reuses them. The saved state, or an empty Bundle when there is none, is passed on,
        // with this fragment as the listener.
        if (mapDelegate == null && mapView == null) {
            mapDelegate = MapControllerFactory.create()
            mapDelegate?.let { delegate ->
                val bundle = savedInstanceState ?: Bundle()
                mapView = delegate.createMapView(bundle, requireContext(), this, false, false)
            }
        }
    }
}

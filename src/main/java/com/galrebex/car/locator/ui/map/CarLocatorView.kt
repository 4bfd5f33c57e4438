/*
 * Declares the car locator screen contract and the fragment that renders it with Compose.
 * CarLocatorView lists the user actions and lifecycle callbacks the screen can call. The base
 * fragment receives an implementation of it together with the state flows and hands both to
 * CarLocatorComposeView inside the app theme. newInstance packs the launch choices into the
 * fragment arguments, and the companion reads the registration flag back from a Bundle.
 */
package com.galrebex.car.locator.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import geo.CameraUpdateRequest
import geo.MapBounds
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

interface CarLocatorView : LifecycleScreen {
    fun updateVisibleRegion(
        centerCoordinates: CameraUpdateRequest?,
        centerToEdgeRadiusInMts: Long,
        cameraPositionState: CameraPositionState?,
        visibleRegionBounds: MapBounds
    )

    /**
     * Both the centre and the Compose camera state are nullable, so implementations must handle a
     * search that starts before the map has a camera position.
     */
    fun searchStationsInArea(
        centerLocation: CameraUpdateRequest?,
        radius: Long,
        composeCameraPositionState: CameraPositionState?,
    )

    fun hideSearchBar()
    fun showNoStationsMessage()
    fun hideMap()
    fun setMapVisible(visible: Boolean)
    fun showMapTab(screenName: MapTabScreen)
    fun hideBanner()
    fun showRegistrationIntro()
    fun dismissRegistrationIntro()
    fun updateBatteryStatus(batteryStatus: Float)
    fun showLoading()
    fun hideLoading()
    fun refreshStations()
    fun openTabScreen(screenName: MapTabScreen)
    fun selectTabScreen(screenName: MapTabScreen)
    fun moveCameraToLocation(
        latLng: LatLng?,
        positionState: CameraPositionState?,
        zoomLevel: Float
    )

    fun moveCameraToCoordinates(coordinates: Coordinates?, zoomLevel: Float)
    fun clearSearchResults()
    fun clearSelectedStation()
    fun hideFilters()
    fun hideSearchResults()
    fun selectStation(evsLocation: EVSLocation?)
    fun showTalviTec()
    fun showChargingDisclaimer()
    fun showDetailedFilter()
    fun showLocationRationale()
    fun showLanveZoBanner()
    fun showStationDetails(coordinates: Coordinates?, zoomLevel: Float, stationId: String?)
    fun dismissErrorDialog()
    fun openDirections()
    fun hideOutageBanner()
    fun showPromotions()
    fun showInvoice()
    fun showTabDeepLink(screenName: MapTabScreen?)
    fun showFilters()
    fun stopChargingSession(sessionId: String?)
    fun refreshChargingSession()
    fun pollChargingSession(sessionId: String?)
    fun showSessionDetails(sessionId: String?)
    fun onAddPaymentMethodClick(screenName: MapTabScreen)
    fun zoomToPosition(
        position: LatLng?,
        cameraPositionState: CameraPositionState?,
        nextZoom: Float
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty on purpose: it exists so that createCarLocatorOrchestrator can be declared as an
     * extension on CarLocatorView.Companion.
     */
    companion object
}

/**
 * The first type argument is the orchestrator that the composable sends actions to, and the second
 * is the set of state flows it reads from.
 */
class CarLocatorView2 : BaseToolbarFragment<CarLocatorView, CarLocatorViewData.CarLocatorStateFlows>() {
    @Composable
    override fun ComposeView(
        orchestrator: CarLocatorView,
        viewData: CarLocatorViewData.CarLocatorStateFlows
    ) {
        VolvoAppTheme {
            CarLocatorComposeView(MAP_CONTAINER_WEIGHT_SPLIT, orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever the base class set.
        loader.setVisible(false)
    }

    companion object {
        /**
         * Passed as the first argument of CarLocatorComposeView, which uses it as the weight split
         * for the map container.
         */
        private const val MAP_CONTAINER_WEIGHT_SPLIT = 0.15f
        private const val EXTRA_NAVIGATE_TO_REGISTRATION_INTRO = "navigateToRegistrationIntro"
        private const val EXTRA_VIN = "vin"

        /**
         * Stores the Vin as its plain string value, so whoever reads that argument gets a String
         * and must build a Vin from it.
         */
        fun newInstance(navigateToRegistrationIntro: Boolean, vin: Vin): CarLocatorView2 {
            val fragment = CarLocatorView2()
            val args = Bundle()
            args.putBoolean(EXTRA_NAVIGATE_TO_REGISTRATION_INTRO, navigateToRegistrationIntro)
            args.putString(EXTRA_VIN, vin.value)
            fragment.arguments = args
            return fragment
        }
        /**
         * Returns false when the flag was never stored, for example in a Bundle that newInstance
         * did not build.
         */
        fun getNavigateToRegistrationIntro(arguments: Bundle): Boolean {
            return arguments.getBoolean(EXTRA_NAVIGATE_TO_REGISTRATION_INTRO, false)
        }
    }
}

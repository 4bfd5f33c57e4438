/*
 * Turns map screen actions into navigation. Back handling is delegated entirely to the injected
 * ScreenCloser, and destination screens go through NavigationController. The station details
 * screen is loaded as a content fragment through AndroidScreenHelper.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixSearchDestination
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsDestination
import com.galrebex.navigation.destinations.publicharging.map.MapGuideViewDestination
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingStationDetailsView
import Uo.NavigationController
import se.evtanor.vcc.R

internal class MapNavigator(
    private val backNavigation: ScreenCloser,
    private val androidHelper: AndroidScreenHelper,
    private val navigation: NavigationController
): ScreenCloser by backNavigation {
    fun navigateToMapGuide(vin: Vin) {
        // The guide destination gets a fixed identifier string along with the vin.
        navigation.navigateTo(MapGuideViewDestination("MAP_INFORMATION", vin))
    }
    /**
     * A null tariffs value is passed to newInstance unchanged. The animations pair up so that the
     * details screen slides in over a fading map, and popping it back reverses this: the map fades
     * in while the details slide out.
     */
    fun showChargingStationDetails(evsLocation: EVSLocation, tariffs: Tariffs? = null, region: Region, vin: Vin) {
        androidHelper.loadContentFragment(
            ChargingStationDetailsView.newInstance(evsLocation, tariffs, region, vin),
            enter = R.anim.slide_in,
            exit = R.anim.fade_out,
            popEnter = R.anim.fade_in,
            popExit = R.anim.slide_out
        )
    }
    /**
     * Opens the search screen; the place picked there comes back through the navigator's result (the search screen's
     * navigateUp), while this map is the current screen.
     */
    fun registerLocationResultListener(resultHandler: (locationText: String?, location: Location?) -> Unit){
        // Recent searches are limited on the search screen. The callback runs only when a result
        // comes back, so resultHandler is held until then. It reads the keys "searched-terms-arg"
        // and "location-arg" and passes both to the handler as nullable values.
        navigation.navigateTo(FenriTixSearchDestination(isRecentLimited = true)) {
            argsCallback = { result ->
                resultHandler(result.getString("searched-terms-arg"), result.getParcelable("location-arg"))
            }
        }
    }
    fun navigateToSessions(vin: Vin) {
        navigation.navigateTo(FenriTixSessionsDestination(vin))
    }
}

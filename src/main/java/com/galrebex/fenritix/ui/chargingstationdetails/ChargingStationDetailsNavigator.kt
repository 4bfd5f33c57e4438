/*
 * Carries out the details screen's outward actions: closing it, showing a short error toast,
 * opening the operator guide or start-charging screen as content fragments, launching map
 * directions and dialing a number. It fulfils ScreenCloser by delegating to the injected
 * backNavigation. The toast, fragment and map actions go through androidHelper, and dialing goes
 * through phoneNavigation.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.entity.ChargingStationsProvider
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.ui.chargingstationdetails.guidebanner.ChargingStationGuideView
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.fenritix.ui.managecharging.StartChargingView

internal class ChargingStationDetailsNavigator(
    private val backNavigation: ScreenCloser,
    private val androidHelper: AndroidScreenHelper,
    private val phoneNavigation: PhoneDialer
) : ScreenCloser {

    private val mapsApiVersion = "1"

    /**
     * The toast takes its text from navigationErrorTextRes(), a plain resource id, so no
     * composition is needed here.
     */
    fun showNavigationError() {
        Toast.makeText(
            androidHelper.activity,
            navigationErrorTextRes(),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun openOperatorPartner(operatorPartner: String?) {
        androidHelper.loadContentFragment(
            ChargingStationGuideView.newInstance(
                ChargingStationsProvider.parseValue(
                    operatorPartner
                )
            )
        )
    }

    override fun close() {
        backNavigation.close()
    }

    fun openGoogleMapsDirections(latitude: Double, longitude: Double) {
        val uriBuilder: Uri.Builder = Uri.Builder()
        uriBuilder.scheme("https")
        uriBuilder.authority("www.google.com")
        uriBuilder.appendPath("maps")
        uriBuilder.appendPath("dir")
        uriBuilder.appendPath("")
        uriBuilder.appendQueryParameter("api", mapsApiVersion)
        uriBuilder.appendQueryParameter("destination", "$latitude,$longitude")
        val uri = uriBuilder.build()

        with(androidHelper) {
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = uri })
        }
    }

    /**
     * The station, connector and VIN are handed unchanged to the start-charging fragment.
     */
    fun openManageCharging(
        chargingStation: EVSLocation,
        connector: ConnectorDetailViewData,
        vin: Vin
    ) {
        androidHelper.loadContentFragment(
            StartChargingView.newInstance(chargingStation, connector, vin)
        )
    }

    fun callNumber(number: String) {
        phoneNavigation.dialNumber(number)
    }
}

/*
 * Builds ConnectorDetailViewData from a domain Connector. createViewData picks the icon from
 * region and market, converts the raw power value to a kW string, and derives the remote start
 * flag from capability strings. It leaves priceState at its Loading default. applyPriceState is
 * then run on the resulting object to fill priceState from tariffs. Whether that yields text or
 * structured price elements depends on whether the region is North or South America.
 */
package com.galrebex.fenritix.ui.connectordetail

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.Connector
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.isACPower
import java.text.DecimalFormat
import fenritix.AppDrawables

/**
 * Works in place on priceState. The tariff lookup matches an EVS whose uid equals chargerUId, then
 * a connector with the same id. If tariffs, the match or its price is null, priceState is left as
 * it was, for example Loading.
 */
internal fun ConnectorDetailViewData.applyPriceState(tariffs: Tariffs?, region: Region) {
    tariffs?.evs?.find { it.uid == chargerUId }?.connectors
        ?.find { it.id == id }
        ?.price
        ?.let { price ->
            if (region !in listOf(Region.NorthAmerica, Region.SouthAmerica)) {
                // Outside the Americas, a missing description text yields Unavailable rather than
                // leaving Loading.
                priceState = price.description?.let {
                    PriceState.Description(it)
                } ?: PriceState.Unavailable
            } else {
                // In the Americas, null elements leave priceState unchanged instead of setting
                // Unavailable.
                price.elements?.let { elements -> priceState = PriceState.USDescription(elements) }
            }

        }
}

/**
 * Europe, and AsiaOthers with the HK market, get the plain AC/DC icons. Every other case uses the
 * _na variants or the Tesla icon.
 */
fun Connector.getConnectorIconRes(region: Region, market: FenriTixVehicleMarketCode?): Int {
    return when (region) {
        Region.Europe ->
            if (isACPower) {
                AppDrawables.ic_connector_ac_big
            } else {
                AppDrawables.ic_connector_dc_big
            }

        Region.AsiaOthers -> {
            if (market == FenriTixVehicleMarketCode.HK) {
                if (isACPower) {
                    AppDrawables.ic_connector_ac_big
                } else {
                    AppDrawables.ic_connector_dc_big
                }
            } else {
                if (isACPower) {
                    AppDrawables.ic_connector_ac_big_na
                } else {
                    AppDrawables.ic_connector_dc_big_na
                }
            }
        }

        Region.NorthAmerica, Region.SouthAmerica -> {
            when {
                // Checked before isACPower, so a Tesla connector shows the Tesla icon whether it
                // is AC or DC.
                isTeslaConnector -> AppDrawables.ic_connector_tesla_big
                isACPower -> AppDrawables.ic_connector_ac_big_na
                else -> AppDrawables.ic_connector_dc_big_na
            }
        }

        else -> {
            if (isACPower) {
                AppDrawables.ic_connector_ac_big_na
            } else {
                AppDrawables.ic_connector_dc_big_na
            }
        }
    }
}

/**
 * supportRemoteStartStop is true when either capability string appears at least once in
 * capabilities. An empty list gives false.
 */
fun Connector.createViewData(evsId: String?, uId: String?, appJumpUrl: String?, region: Region, capabilities: List<String>, market:FenriTixVehicleMarketCode?) =
    ConnectorDetailViewData(
        id = id,
        evsId = evsId,
        chargerUId = uId,
        iconResId = getConnectorIconRes(region, market),
        powerInKw = power?.toDouble()?.times(0.001)?.let { number ->
            val integerPart = number.toInt()
            // Power is scaled by 0.001 to get kW. A null power gives a null powerInKw.
            val decimalPart = number - integerPart

            // For example, 7400 scales to 7.4 and prints "7.4", and 22123 scales to 22.123, which
            // "#.##" trims to "22.12". A result of exactly 50.0 has no fractional part and prints
            // "50".
            if (decimalPart > 0) {
                DecimalFormat("#.##").format(number)
            } else {
                integerPart.toString()
            }
        },
        isFastCharger = isFastCharger,
        isTeslaStation = isTeslaConnector,
        appJumpUrl = appJumpUrl,
        supportRemoteStartStop = capabilities.any{it == "REMOTE_START_STOP_CAPABLE" || it == "REMOTE_START_CAPABLE"}
    )

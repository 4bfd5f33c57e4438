package com.galrebex.fenritix.ui.chargingstationdetails

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.Evs
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.fenritix.ui.connectordetail.applyPriceState
import com.galrebex.fenritix.ui.connectordetail.createViewData

/** Maps Domain data [Evs] [Tariffs] and [Region] to [ConnectorDetailViewData] */
internal fun List<Evs>.mapConnectorDetails(
    tariffs: Tariffs?,
    region: Region,
    vehicleMarketCode: FenriTixVehicleMarketCode?
): List<ConnectorDetailViewData> {
    return mapToConnectorDetails(
        tariffs = tariffs,
        region = region,
        vehicleMarketCode = vehicleMarketCode
    )
}

/** Creates the view data mapper used by the charging station details screen. */
internal fun ChargingStationDetailsContract.Companion.createViewDataMapper(): ChargingStationDetailsContract.ViewAndPresenter =
    ChargingStationDetailsViewDataMapper()

/**
 * Flattens every EVSE into one list with one entry per connector, in EVSE order and then connector
 * order. An EVSE with no connectors adds nothing. Each entry carries its parent EVSE's id, uid,
 * app link and capabilities.
 */
private fun List<Evs>.mapToConnectorDetails(
    tariffs: Tariffs?,
    region: Region,
    vehicleMarketCode: FenriTixVehicleMarketCode?
): List<ConnectorDetailViewData> {
    // Map each connector to view data and update it with the tariff information
    return flatMap { evs ->
        evs.connectors
            .map { connector ->
                connector.createViewData(
                    evsId = evs.evseId,
                    uId = evs.uid,
                    appJumpUrl = evs.appJumpUrl,
                    region = region,
                    capabilities = evs.capabilities,
                    market = vehicleMarketCode
                ).apply {
                    // Price state is set on the freshly created view data, with the same tariffs
                    // and region for every connector.
                    applyPriceState(tariffs, region)
                }
            }
    }
}

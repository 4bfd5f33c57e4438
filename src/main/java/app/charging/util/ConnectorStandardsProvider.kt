/*
 * Chooses which list of connector standard names applies to a charging-station search, from the
 * vehicle's region, market and propulsion plus two filter flags. The region decides the branch:
 * the Americas share one set of lists, AsiaOthers is resolved by market in a helper, and every
 * other region uses the generic lists. In the Americas and Asia branches a PHEV vehicle wins over
 * the flags. The Tesla flag is only considered in the Americas, and the market only in AsiaOthers.
 */
package app.charging.util

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.domain.entity.supportedConnectorStandards
import com.galrebex.fenritix.domain.entity.supportedConnectorStandardsAO
import com.galrebex.fenritix.domain.entity.supportedConnectorStandardsHK
import com.galrebex.fenritix.domain.entity.supportedConnectorStandardsTesla
import com.galrebex.fenritix.domain.entity.supportedConnectorStandardsUS
import com.galrebex.fenritix.domain.entity.supportedFastConnectorStandards
import com.galrebex.fenritix.domain.entity.supportedFastConnectorStandardsAO
import com.galrebex.fenritix.domain.entity.supportedFastConnectorStandardsHK
import com.galrebex.fenritix.domain.entity.supportedFastConnectorStandardsUS
import com.galrebex.fenritix.domain.entity.supportedPHEVConnectorStandardsAO
import com.galrebex.fenritix.domain.entity.supportedPHEVConnectorStandardsHK
import com.galrebex.fenritix.domain.entity.supportedPHEVConnectorStandardsUS

object ConnectorStandardsProvider {

    fun getConnectorStandards(
        isFilterFastChargingActive: Boolean,
        isTeslaSuperChargersActive: Boolean,
        region: Region,
        propulsion: PropulsionType,
        market: FenriTixVehicleMarketCode
    ): List<String> {
        return when (region) {
            Region.NorthAmerica, Region.SouthAmerica -> {
                // Order matters: PHEV wins even when a filter flag is set, and for a non-PHEV
                // vehicle with both flags on the Tesla list is returned and the fast-charging flag
                // is ignored.
                if (propulsion == PropulsionType.PHEV) {
                    supportedPHEVConnectorStandardsUS
                } else if (isTeslaSuperChargersActive) {
                    supportedConnectorStandardsTesla
                } else if (isFilterFastChargingActive) {
                    supportedFastConnectorStandardsUS
                } else {
                    supportedConnectorStandardsUS
                }
            }

            // The Tesla flag is not passed on, so it has no effect for this region.
            Region.AsiaOthers -> getAsiaConnectorStandards(
                isFilterFastChargingActive,
                market,
                propulsion
            )

            else -> {
                // Here propulsion, market and the Tesla flag play no part; only the fast-charging
                // filter changes the result.
                if (isFilterFastChargingActive) supportedFastConnectorStandards
                else supportedConnectorStandards
            }
        }
    }

    private fun getAsiaConnectorStandards(
        isFilterFastChargingActive: Boolean,
        market: FenriTixVehicleMarketCode,
        propulsion: PropulsionType
    ): List<String> {
        // HK gets its own lists; any other market code in this region falls to the AO lists, with
        // the same PHEV-then-fast-filter order.
        return when (market) {
            FenriTixVehicleMarketCode.HK -> {
                if (propulsion == PropulsionType.PHEV) {
                    supportedPHEVConnectorStandardsHK
                } else if (isFilterFastChargingActive) {
                    supportedFastConnectorStandardsHK
                } else {
                    supportedConnectorStandardsHK
                }
            }

            else -> {
                if (propulsion == PropulsionType.PHEV) {
                    supportedPHEVConnectorStandardsAO
                } else if (isFilterFastChargingActive) {
                    supportedFastConnectorStandardsAO
                } else {
                    supportedConnectorStandardsAO
                }
            }
        }
    }
}

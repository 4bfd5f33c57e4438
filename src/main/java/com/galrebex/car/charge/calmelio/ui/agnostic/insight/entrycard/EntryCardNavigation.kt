/*
 * Handles the entry card's exits: closing calls go to backNavigation through class delegation, and
 * navigateToInsightList opens the insight list.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import Uo.NavigationController
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikInsightListViewDestination
import com.galrebex.presentation.ScreenCloser
import java.time.ZoneId

internal class EntryCardNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun navigateToInsightList(
        vin: Vin,
        siteId: String,
        siteZoneId: ZoneId,
        optimizer: Optimizer
    ) {
        // The destination gets the zone only as its id string, such as "Europe/Berlin", and the
        // optimizer only as its type.
        navigation.navigateTo(
            TormeVikInsightListViewDestination(
                vin,
                siteId,
                siteZoneId.id,
                optimizer.type
            )
        )
    }
}

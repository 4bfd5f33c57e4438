/*
 * Registers the insight-list destination with a FragmentRegistry as a full screen. It also
 * supplies a builder that turns each destination instance into a TormeVikInsightListView by
 * copying its fields across.
 */
package tormevik

import Uo.FragmentRegistry
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view.TormeVikInsightListView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikInsightListViewDestination
import java.time.ZoneId

public fun FragmentRegistry.registerDestination() {
    registerPresentationType(TormeVikInsightListViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(TormeVikInsightListViewDestination::class) {
        it.createInsightListView()
    }
}

/**
 * siteZoneId is parsed with ZoneId.of, which throws for a malformed or unknown zone ID, so no view
 * is built in that case.
 */
public fun TormeVikInsightListViewDestination.createInsightListView(): TormeVikInsightListView =
    TormeVikInsightListView.newInstance(
        vin = this.vin,
        siteId = this.siteId,
        siteZoneId = ZoneId.of(this.siteZoneId),
        optimizer = this.optimizer
    )

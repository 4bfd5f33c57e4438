package se.evtanor.vcc.ui.fragments.hometab.climate.control

import app.common.functional.StringSupplier
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.NavGraphBuilder
import destination.AnalyticsTest

/**
 * The legacy climate control destination opens the built climate screen (ClimateHomeView) of the
 * selected car, whose VIN [vin] supplies when the destination is opened. The built screen reads its
 * own about-view flag.
 */
fun NavGraphBuilder.addLegacyClimateViewEntry(
    @Suppress("UNUSED_PARAMETER") supportsClimateAboutView: suspend () -> Boolean,
    vin: StringSupplier,
) {
    addEntry(AnalyticsTest::class) {
        ClimateHomeView.createFor(Vin(vin().orEmpty()))
    }
}

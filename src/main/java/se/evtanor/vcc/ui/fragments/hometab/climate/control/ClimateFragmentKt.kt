package se.evtanor.vcc.ui.fragments.hometab.climate.control

import com.galrebex.navigation.NavGraphBuilder
import destination.AnalyticsTest
import kotlinx.coroutines.runBlocking

fun NavGraphBuilder.addLegacyClimateViewEntry(
    supportsClimateAboutView: suspend () -> Boolean,
) {
    addEntry(AnalyticsTest::class) {
        // The entry factory isn't suspending, so runBlocking blocks the calling thread until
        // supportsClimateAboutView returns.
        runBlocking {
            ClimateFragment.newInstance(true, supportsClimateAboutView())
        }
    }
}

/*
 * Gathers the Koin modules made by four screen module factories into one list, so that they can be
 * loaded together.
 */
package braderel.ui.guide

import com.galrebex.braderel.ui.chargingsummary.ChargingSummaryModule
import com.galrebex.braderel.ui.remotechargingguide.BradeRelGuideModule
import com.galrebex.braderel.ui.startchargingscreen.DeleteConnectionScreenModule
import com.galrebex.braderel.ui.startchargingscreen.StartChargingScreenModule
import org.koin.core.module.Module as DiModule

/** DI modules of the remote charging screens. */
object ChargingGuideSteps {

    /**
     * Built once, when the object is first accessed. Each createModule() call runs at that point,
     * and the list keeps the order shown.
     */
    val steps: List<DiModule> =
        listOf(
            DeleteConnectionScreenModule.createModule(),
            StartChargingScreenModule.createModule(),
            BradeRelGuideModule.createModule(),
            ChargingSummaryModule.createModule(),
        )
}

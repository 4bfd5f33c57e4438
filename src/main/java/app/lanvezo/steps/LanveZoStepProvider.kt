/*
 * Collects the Koin modules of the LanveZo feature into one list, so callers can load them
 * together.
 */
package app.lanvezo.steps

import org.koin.core.module.Module as DiModule
import charging.ui.LanveZoModule
import charging.ui.chargingModule
import com.galrebex.fenritix.ui.lanvezo.activation.createLanveZoActivationModule
import com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure.createLanveZoErrorModule
import com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure.lanveZoModule
import com.galrebex.fenritix.ui.lanvezo.settings.createModule as lanveZoSettingsCreateModule
import com.galrebex.fenritix.ui.lanvezo.settings.createLanveZoSettingsModule
import com.galrebex.fenritix.ui.lanvezo.timeline.createLanveZoTimelineModule

object LanveZoStepProvider {

    /**
     * The list is built once, when the object is first accessed, and it calls every factory at
     * that moment. Both settings modules come from the same package. The import alias on
     * createModule keeps its name distinct from LanveZoModule.createModule.
     */
    val steps: List<DiModule> = listOf(
        createLanveZoActivationModule(),
        createLanveZoTimelineModule(),
        lanveZoSettingsCreateModule(),
        createLanveZoSettingsModule(),
        chargingModule(),
        LanveZoModule.createModule(),
        lanveZoModule(),
        createLanveZoErrorModule(),
    )
}

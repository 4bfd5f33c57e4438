/*
 * Gathers the SoldeRo data, home, core and feature Koin modules into one list.
 */
package se.evtanor.vcc.application.koinmodules

import com.galrebex.car.soldero.data.di.SoldeRoData
import engineremotestartcore.SoldeRoCoreModules
import engineremotestartfeature.SoldeRoFeatureModules
import engineremotestarthome.SoldeRoHomeModules
import enginestart.di.soldeRoModule
import org.koin.core.module.Module

/**
 * The property getter rebuilds the list on every read, calling each `getModules()` and
 * `soldeRoModule()` again.
 */
object SoldeRoModules {
    /**
     * Data, home, core and feature modules in that order, with soldeRoModule() added
     * last.
     */
    val soldeRoModules: List<Module>
        get() =
            SoldeRoData.modules +
                SoldeRoHomeModules.getModules() +
                SoldeRoCoreModules.getModules() +
                SoldeRoFeatureModules.getModules() +
                soldeRoModule()
}

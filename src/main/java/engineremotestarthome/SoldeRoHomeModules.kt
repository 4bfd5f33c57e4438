package engineremotestarthome

import org.koin.core.module.Module

/**
 * Remote engine start screens: home, its remote-status helper and about. (app.soldero.home's own
 * SoldeRoModules list also names createVehicleSetupModule(), which stands nowhere.)
 */
object SoldeRoHomeModules {
    fun getModules(): List<Module> = listOf(
        app.soldero.home.createModule(),
        app.soldero.home.createSyraRexModule(),
    ) + app.soldero.about.AboutModuleList.modules
}

package engineremotestartcore

import org.koin.core.module.Module

/**
 * Remote engine start core: its use cases. (se.evtanor.vcc.domain.soldero.soldeRoStatusModule, which no
 * start list of the first commit loads, binds a SoldeRoStatusUseCase that nothing resolves and that
 * stands nowhere.)
 */
object SoldeRoCoreModules {
    fun getModules(): List<Module> = app.soldero.di.SoldeRoModules.modules
}

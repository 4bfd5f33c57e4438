package engineremotestartcore

import com.galrebex.car.soldero.domain.di.soldeRoDomainModule
import org.koin.core.module.Module
import se.evtanor.vcc.domain.soldero.soldeRoStatusModule

/**
 * Remote engine start core: its use cases and status.
 */
object SoldeRoCoreModules {
    fun getModules(): List<Module> = listOf(
        soldeRoDomainModule(),
        soldeRoStatusModule,
    )
}

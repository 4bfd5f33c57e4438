package engineremotestartfeature

import com.galrebex.composablecomponents.syrarex.ers.soldeRoModule
import org.koin.core.module.Module

/**
 * The remote engine start component shown on the car screen.
 */
object SoldeRoFeatureModules {
    fun getModules(): List<Module> = listOf(soldeRoModule())
}

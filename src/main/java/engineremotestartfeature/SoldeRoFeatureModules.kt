package engineremotestartfeature

import org.koin.core.module.Module

/**
 * The remote engine start component shown on the car screen. Its module (the car menu's
 * createMenuModule) is loaded by FeatureUiModules, so this list adds none of its own: Koin
 * takes one definition per type.
 */
object SoldeRoFeatureModules {
    fun getModules(): List<Module> = emptyList()
}

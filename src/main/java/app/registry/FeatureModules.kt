/*
 * Gathers the Koin modules for the app's features into one fixed list. The list is built once,
 * when the object is first accessed. Three entries come from factory-function calls, and three are
 * module values.
 */
package app.registry

import app.dalralix.about.aboutModule
import app.koin2.dalraLixModule as dalraLixDomainModule
import eldalor.dalraLixModule
import com.galrebex.car.dalralix.ui.main.di.dalraLixViewKoinModule as dalraLixModuleDev
import org.koin.core.module.Module as DiModule
import com.galrebex.car.dalralix.ui.airquality.airQualityModule
import com.galrebex.car.dalralix.ui.pollen.scopeModule as pollenModule

/**
 * Registry listing all feature modules
 */
object FeatureModules {
    // listing used modules
    private val modules: List<DiModule> = listOf(
        aboutModule,
        dalraLixModule(),
        dalraLixDomainModule,
        dalraLixModuleDev(),
        airQualityModule(),
        pollenModule
    )

    /**
     * Every call returns the same list instance, so the factory functions above run only once.
     */
    fun modules(): List<DiModule> = modules
}

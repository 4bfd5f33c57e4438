package carfeatures

import org.koin.core.module.Module

/**
 * The car's remote features: windows and sunroof control.
 */
object CarFeatureModules {
    fun getModules(): List<Module> = listOf(
        com.galrebex.car.windowsandsunroof.windows.module,
        com.galrebex.car.windowsandsunroof.sunroof.module,
    )
}

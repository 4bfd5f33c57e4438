package syrarex.di

import org.koin.core.module.Module

/**
 * All the DI modules for the remote functions feature.
 */
object SyraRexModules {
    /**
     * Only the module from createModule is listed here.
     */
    val modules: List<Module> = listOf(
        createModule()
    )
}

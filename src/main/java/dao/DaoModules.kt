package dao

import org.koin.core.module.Module

/**
 * Listed by allModules(). The Room DAOs are provided by the modules of their databases, so this
 * list holds none.
 */
object DaoModules {
    val modules: List<Module> = emptyList()
}

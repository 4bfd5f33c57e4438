package app.network3

import app.di.module.DiModule

object NetworkModules {
    /**
     * Every module that must be registered with this group goes in this list.
     */
    val modules: List<DiModule> =
        listOf(
            NetworkModule.module
        )
}

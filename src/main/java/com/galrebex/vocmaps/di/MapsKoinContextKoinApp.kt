/*
 * Loads the maps module into the given KoinApplication, then creates its root scope.
 */
package com.galrebex.vocmaps.di

import org.koin.core.KoinApplication

object MapsKoinContextKoinApp : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        app.koin.loadModules(listOf(getMapsModule()))
        app.koin.createRootScope()
    }
}

/*
 * Keeps named modules added at runtime and reloads them into the given Koin application together.
 */
package com.galrebex.vocmosdk.utils.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module

class RuntimeModule(private val koinApplication: KoinApplication) {

    private val runtimeModules = mutableMapOf<String, Module>()

    /**
     * A name that is already present is replaced, and then every stored module is unloaded and
     * loaded again.
     */
    fun add(module: Pair<String, Module>) {
        runtimeModules[module.first] = module.second
        koinApplication.koin.unloadModules(runtimeModules.values.toList())
        koinApplication.koin.loadModules(runtimeModules.values.toList())
    }

    fun unload() {
        koinApplication.koin.unloadModules(runtimeModules.values.toList())
    }
}

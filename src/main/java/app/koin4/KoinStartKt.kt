package app.koin4

import org.koin.core.module.Module as DiModule
import org.koin.core.KoinApplication

/**
 * These functions forward to KoinHolder, so every caller shares the one Koin it holds.
 */
fun loadModules(modules: List<DiModule>) = KoinHolder.loadModules(modules)

fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication =
    KoinHolder.startKoin(appDeclaration)

fun unloadModules(modules: List<DiModule>) =
    KoinHolder.unloadModules(modules)

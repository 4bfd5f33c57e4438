package app.koin4

import org.koin.core.module.Module as DiModule
import app.koin.registrar.ScopeDefinitionRegistrar
import org.koin.core.KoinApplication

/**
 * These functions forward to ScopeDefinitionRegistrar.manager, so every caller shares the one
 * manager it holds.
 */
fun loadModules(modules: List<DiModule>) = ScopeDefinitionRegistrar.manager.loadModules(modules)

fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication =
    ScopeDefinitionRegistrar.manager.startKoin(appDeclaration)

fun unloadModules(modules: List<DiModule>) =
    ScopeDefinitionRegistrar.manager.unloadModules(modules)

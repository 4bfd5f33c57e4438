package app.insurance.koin

import app.di.module.DiModule
import org.koin.core.qualifier.Qualifier

/**
 * Keeps a module together with the scope qualifier it is declared under.
 */
class ModuleScopePair(val scopeQualifier: Qualifier, val module: DiModule)

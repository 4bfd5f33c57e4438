/*
 * Plain holder pairing a scope qualifier with a Koin module.
 */
package app.insurance.koin

import org.koin.core.module.Module as DiModule
import org.koin.core.qualifier.Qualifier

class ModuleScopePair(val scopeQualifier: Qualifier, val module: DiModule)

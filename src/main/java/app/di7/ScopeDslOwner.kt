package app.di7

import app.di.module.DiModule
import app.insurance.koin.ModuleScopePair

/**
 * Owns a DSL scope declaration and its parent module. Provides convenience accessors.
 */
interface ScopeDslOwner {
    val scopeDsl: ModuleScopePair
    /**
     * Derived from scopeDsl, so module always matches the pair's own module.
     */
    val module: DiModule get() = scopeDsl.module
}

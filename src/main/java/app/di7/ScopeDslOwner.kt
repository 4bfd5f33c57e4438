package app.di7

import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL

/**
 * Owns a DSL scope declaration and its parent module. Provides convenience accessors.
 */
interface ScopeDslOwner {
    val scopeDsl: ScopeDSL
    /**
     * Derived from scopeDsl, so module always matches the pair's own module.
     */
    val module: Module get() = scopeDsl.module
}

package com.galrebex.mvpvm

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module

/** Creates a Koin module declaring a scope named after [T].
 */
inline fun <reified T> mvp(noinline scopeSet: ScopeDSL.() -> Unit): Module = module {
    // Declarations in scopeSet resolve only within a scope created with this qualifier.
    scope(named<T>(), scopeSet)
}

package com.galrebex.koin

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import org.koin.mp.KoinPlatformTools
import org.koin.core.scope.Scope

/**
 * Composition local to provide a [Scope] for dependency injection with Koin.
 * Defaults to the root scope of the default Koin context.
 */
public val LocalComposableKoinScope: ProvidableCompositionLocal<Scope?> = compositionLocalOf {
    // Evaluated only when no value is provided higher in the tree, so the default Koin context
    // must already be started.
    KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope
}

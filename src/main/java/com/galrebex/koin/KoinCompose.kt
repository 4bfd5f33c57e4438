package com.galrebex.koin

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

/**
 * Returns the root scope of the default Koin context.
 */
internal fun currentScope(): Scope = KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope

/**
 * [ProvidableCompositionLocal] that contains the scope, defaulting to [currentScope].
 */
val LocalScope: ProvidableCompositionLocal<Scope> = compositionLocalOf { currentScope() }

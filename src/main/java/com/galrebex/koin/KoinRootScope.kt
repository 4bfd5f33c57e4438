package com.galrebex.koin

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * Returns the root scope of this [Koin] instance.
 */
public fun Koin.rootScope(): Scope = scopeRegistry.rootScope

/**
 * Returns the root scope on a [KoinComponent].
 */
public val KoinComponent.rootScope: Scope get() = getKoin().rootScope()

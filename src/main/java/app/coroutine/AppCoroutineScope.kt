/*
 * Gives any Koin scope typed access to a CoroutineScope registered under a qualifier that is kept
 * private to this file.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin's get throws when no CoroutineScope is registered under this name, so that registration
 * must exist before appCoroutineScope is read.
 */
private val appCoroutineQualifier: StringQualifier = named("AppCoroutineScope")

/**
 * The [CoroutineScope] registered under the "AppCoroutineScope" qualifier.
 */
val Scope.appCoroutineScope: CoroutineScope get() = get(qualifier = appCoroutineQualifier)

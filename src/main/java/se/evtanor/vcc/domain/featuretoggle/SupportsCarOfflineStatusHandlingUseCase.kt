/*
 * Each call of the returned check passes this Koin scope and its flag id to
 * supportsFeatureFlagForId.
 */
package se.evtanor.vcc.domain.featuretoggle

import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

internal fun Scope.carOfflineStatusHandlingCheck(): suspend () -> Boolean =
    { supportsFeatureFlagForId(this)("SupportsCarOfflineStatusHandling") }

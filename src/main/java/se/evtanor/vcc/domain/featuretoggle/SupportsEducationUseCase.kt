/*
 * Each call of the returned check hands this Koin scope and the Education id to
 * supportsFeatureFlagForId.
 */
package se.evtanor.vcc.domain.featuretoggle

import com.galrebex.featureflags.domain.supportsFeatureFlagForId

import org.koin.core.scope.Scope

internal fun Scope.educationCheck(): suspend () -> Boolean =
    { supportsFeatureFlagForId(this)("Education") }

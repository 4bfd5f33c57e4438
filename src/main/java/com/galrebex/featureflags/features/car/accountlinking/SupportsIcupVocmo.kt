/*
 * Returns a deferred suspend check of the "SupportsIcupVocmo" flag, evaluated only when invoked.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsIcupVocmo(): suspend () -> Boolean =
    { supportsFeatureFlagForId("SupportsIcupVocmo") }

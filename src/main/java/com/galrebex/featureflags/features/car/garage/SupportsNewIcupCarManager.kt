/*
 * Gives a suspend check for "SupportsNewIcupCarManager" whose flag lookup happens only when the
 * lambda is called, not when it is built.
 */
package com.galrebex.featureflags.features.car.garage

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsNewIcupCarManager(): suspend () -> Boolean =
    { supportsFeatureFlagForId()("SupportsNewIcupCarManager") }

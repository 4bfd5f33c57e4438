/*
 * Wraps the SupportsHuanfuC3 flag check in a suspend lambda from a Koin scope, evaluated each time
 * it runs.
 */
package com.galrebex.featureflags.features.car.accountlinking

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

const val SupportsHuanfuC3id = "SupportsHuanfuC3"

fun Scope.supportsHuanfuC3(): suspend () -> Boolean = {
    supportsFeatureFlagForId()(SupportsHuanfuC3id)
}

/*
 * Wraps a single flag lookup in a suspend lambda; the lookup function is fetched again each
 * invocation.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createFenriTixOrderNewChargingCardFormCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsFenriTixOrderNewChargingCardForm")
}

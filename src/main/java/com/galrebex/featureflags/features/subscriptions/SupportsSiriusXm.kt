/*
 * Exposes the "SupportsSiriusXM" flag, with XM in upper case, as a suspend check.
 */
package com.galrebex.featureflags.features.subscriptions

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsSiriusXm(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsSiriusXM")
}

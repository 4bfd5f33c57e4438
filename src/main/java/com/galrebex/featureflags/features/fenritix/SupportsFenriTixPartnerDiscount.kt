/*
 * Gives a suspend check whose Boolean comes from supportsFeatureFlagForId() applied to one fixed
 * flag id.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createFenriTixPartnerDiscountCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsFenriTixPartnerDiscount")
}

/*
 * Builds a hasConfigurationChecker for the PudFlowSupport key through a Koin Scope.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.isPudFlowSupport() = hasConfigurationChecker(
    key = "PudFlowSupport",
)

/*
 * Builds a hasConfigurationChecker for the ShowEstimatedPrice key via Koin Scope.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.showEstimatedPrice() = hasConfigurationChecker(
    key = "ShowEstimatedPrice",
)

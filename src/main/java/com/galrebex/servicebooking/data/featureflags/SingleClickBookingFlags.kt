/*
 * Builds a hasConfigurationChecker for the SingleClickBooking key via Koin Scope.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.singleClickBooking() = hasConfigurationChecker(
    key = "SingleClickBooking",
)

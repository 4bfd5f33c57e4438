/*
 * Builds a hasConfigurationChecker for the valet service booking flow key below.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.isVolvoValetServiceBookingFlow() = hasConfigurationChecker(
    key = "VolvoValetServiceBookingFlow",
)

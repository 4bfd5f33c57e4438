/*
 * Exposes the "DigitalServiceBooking" flag as a Boolean Flow that is built only when the lambda
 * runs.
 */
package com.galrebex.featureflags.features.servicebooking

import com.galrebex.featureflags.domain.onFeatureFlagSupportedForId
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

internal fun Scope.onServiceBookingSupported(): suspend () -> Flow<Boolean> {
    return suspend {
        // The lookup is called on each invocation, not when the lambda is created.
        onFeatureFlagSupportedForId()("DigitalServiceBooking")
    }
}

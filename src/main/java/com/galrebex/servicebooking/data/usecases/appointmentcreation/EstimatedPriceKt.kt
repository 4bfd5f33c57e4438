/*
 * Adds a SuspendCondition factory that wraps a HasConfigurationChecker and delegates each
 * invocation to it, returning its Boolean result.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.SuspendCondition
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal operator fun SuspendCondition.Companion.invoke(showEstimatedPrice: HasConfigurationChecker): SuspendCondition {
    return object : SuspendCondition {
        override suspend fun invoke(): Boolean = showEstimatedPrice.invoke()
    }
}

/*
 * The returned suspend check reads the DigitalServiceBooking flag, resolving the lookup on each
 * call.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsServiceBooking(): suspend () -> Boolean = { this.supportsFeatureFlagForId()("DigitalServiceBooking") }

/*
 * Suspend lambda reporting whether the DigitalServiceBooking flag is supported, rechecked on each
 * call.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.isServiceBookingAvailable(): suspend () -> Boolean = { supportsFeatureFlagForId().invoke("DigitalServiceBooking") }

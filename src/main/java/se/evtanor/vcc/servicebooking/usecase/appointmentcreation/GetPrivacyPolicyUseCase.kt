/*
 * Exposes the luxe appointment cache's privacyPolicy StateFlow unchanged, through an object that
 * the companion's build extension creates.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.LuxeAppointmentCache
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel

/** The valet privacy policy that FetchPrivacyPolicyUseCase cached; null until it is fetched. */
interface GetPrivacyPolicyUseCase {
    operator fun invoke(): StateFlow<PrivacyPolicyModel?>

    companion object
}

fun GetPrivacyPolicyUseCase.Companion.build(
    luxeBookingCache: LuxeAppointmentCache
): GetPrivacyPolicyUseCase = object : GetPrivacyPolicyUseCase {
    // Returns the cache's own flow on each call, so collectors see later updates without calling
    // again.
    override fun invoke(): StateFlow<PrivacyPolicyModel?> = luxeBookingCache.privacyPolicy
}

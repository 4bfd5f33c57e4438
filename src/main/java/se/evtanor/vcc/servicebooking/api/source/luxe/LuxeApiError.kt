/*
 * Describes one failed Luxe call. Every field is optional, so a caller may know only some of these
 * details.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode
import se.evtanor.vcc.servicebooking.domain.model.MetaInfo

class LuxeApiError(
    val status: Int? = null,
    val apiErrorCode: LuxeApiErrorCode? = null,
    val errorMessage: String? = null,
    val metaInfo: MetaInfo? = null
) {

    companion object {
        /**
         * Both fallbacks carry status 500, so only apiErrorCode tells a network failure apart from
         * any other failure.
         */
        val UNKNOWN = LuxeApiError(500, LuxeApiErrorCode.UNKNOWN)
        val CONNECTIVITY = LuxeApiError(500, LuxeApiErrorCode.CONNECTIVITY)
    }

}

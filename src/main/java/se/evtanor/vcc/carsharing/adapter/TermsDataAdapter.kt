package se.evtanor.vcc.carsharing.adapter

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.domain.Settings

/**
 * The car-sharing terms as the manager uses them: whether they are accepted, and accepting them.
 */
interface TermsDataAdapter {
    fun fetchHasAcceptedTerms(username: String?, market: String, settings: Settings, response: Response<Boolean>)

    fun updateAcceptedTerms(username: String, accepted: Boolean, market: String, settings: Settings, response: Response<Boolean>)

    fun close()
}

// Stand-in for the Salesforce chat SDK (not served here): the entry point ChatController asks for
// agent availability.
package com.salesforce.android.chat.core

import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.service.common.utilities.control.Async

object ChatCore {
    fun configureAgentAvailability(
        configuration: ChatConfiguration,
        enableLogging: Boolean,
    ): AgentAvailabilityClient = AgentAvailabilityClient(configuration)
}

/** Asks the chat service of one configuration whether agents are available. */
class AgentAvailabilityClient internal constructor(val configuration: ChatConfiguration) {
    /** The chat service can't be reached here, so the check ends with an error. */
    fun check(): Async<AvailabilityState> = Async.error(ChatServiceUnavailableException())
}

// Stand-in for the in-app messaging SDK, which is not served here: the wait the server estimates for a routed
// conversation (RoutingResultPayload carries it; the chat feed shows it when the server made it available).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

data class EstimatedWaitTime(
    val isEWTRequested: Boolean?,
    val estimatedWaitTimeInSeconds: Int?,
)

/*
 * Adapts a RestClient to TspAccountAdapter. build returns an anonymous adapter whose calls go
 * straight to the client, translating its ResultListener callbacks into Response or SimpleResponse
 * callbacks. Raw messages are ignored; only parsed results and errors are passed on.
 */
package tspaccount

import app.network.ResultListener
import restclient.RestClient
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VehicleAccountRelation

/**
 * Builds the session's account adapter over the TSP client, which resolves a relation's address
 * against its base URL.
 */
object TspAccountAdapterBuilder {
    /**
     * Lets Java callers write TspAccountAdapterBuilder.build(client) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun build(client: RestClient): TspAccountAdapter = object : TspAccountAdapter {
        override fun loadRelation(relation: String, response: Response<VehicleAccountRelation>) {
            client.get(relation, VehicleAccountRelation::class.java, object : ResultListener<VehicleAccountRelation> {
                override fun onError(exception: Exception) = response.onException(exception)
                override fun onMessage(message: String?) {}
                // The parsed relation may be null; it is passed on as is.
                override fun onResponse(data: VehicleAccountRelation?) = response.onResponse(data)
            })
        }

        // A null relation names nothing to revoke and completes at once.
        override fun revoke(relation: String?, response: SimpleResponse) {
            if (relation == null) return response.onCompleted(null)
            // The reply is read as a String and discarded. Any success completes with a null
            // error, and a failure completes with the exception wrapped in VOCError.
            client.delete<Any?, Any?>(relation, null, null, String::class.java, object : ResultListener<Any?> {
                override fun onError(exception: Exception) = response.onCompleted(VOCError(exception))
                override fun onMessage(message: String?) {}
                override fun onResponse(data: Any?) = response.onCompleted(null)
            })
        }
    }
}

/*
 * Implements the car-sharing REST service on one HttpRestClient, built from the context, request
 * executor and JSON codec. get, post and delete each pass their URL, headers, body and response
 * type straight on. They also wrap the caller's ApiCallback in a ResultListener, which relays a
 * parsed result to onResponse, a message to onRawResponse and an error to onError.
 */
package se.evtanor.vcc.servicelayer.carsharing

import android.content.Context
import api.ApiCallback
import app.network.RequestExecutor
import app.network.ResultListener
import json.JsonCodec
import rest.CarSharingRestService
import restclient.HttpRestClient

/**
 * The car-sharing REST calls over the app's HttpRestClient (its request executor and JSON codec).
 */
class CarSharingRestServiceImpl(
    context: Context,
    transport: RequestExecutor,
    serializer: JsonCodec
) : CarSharingRestService {

    private val client = HttpRestClient(context, transport, serializer)

    override fun <T> get(url: String, headers: Map<String, String>, responseType: Class<*>, callback: ApiCallback<T>) {
        // getWithParams hands its map on as the request headers.
        client.getWithParams(url, headers, responseType, listenerOf(callback))
    }

    override fun <T> post(url: String, body: Any?, headers: Map<String, String>, responseType: Class<*>, callback: ApiCallback<T>) {
        client.post(url, body, headers, responseType, listenerOf(callback))
    }

    override fun <T> delete(url: String, body: Any?, headers: Map<String, String>, responseType: Class<*>, callback: ApiCallback<T>) {
        client.delete(url, body, headers, responseType, listenerOf(callback))
    }

    /**
     * A new listener is made for each request, so every call keeps its own callback.
     */
    private fun <T> listenerOf(callback: ApiCallback<T>) = object : ResultListener<T> {
        override fun onResponse(data: T) {
            callback.onResponse(data)
        }

        override fun onMessage(message: String?) {
            callback.onRawResponse(message)
        }

        override fun onError(exception: Exception) {
            callback.onError(exception)
        }
    }
}

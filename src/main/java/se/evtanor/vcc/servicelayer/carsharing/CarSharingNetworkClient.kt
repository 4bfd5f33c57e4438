package se.evtanor.vcc.servicelayer.carsharing

import android.net.Uri
import api.ApiCallback
import java.lang.reflect.Type
import json.JsonCodec
import rest.CarSharingRestService
import se.evtanor.vcc.carsharing.CarSharingManagerImpl
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.managers.ServerSettings
import token.TokenProvider

/**
 * The relative path of each car-sharing REST call on the car-sharing base URL.
 */
object CarSharingRestPaths {
    // The code names no paths for these calls: each uses its own method name as its path.
    fun pathOf(method: String): String = method
}

/**
 * The car-sharing REST calls other than terms and access delegation. A call's String parameters
 * go as query parameters under their own names, its object parameters as a JSON body keyed by
 * their names; fetch and get calls are GETs, the others POSTs. Every call carries the bearer token.
 */
abstract class CarSharingNetworkClient(
    private val carSharingRestService: CarSharingRestService,
    private val jsonParser: JsonCodec,
    private val serverSettings: ServerSettings,
    private val tokenProvider: TokenProvider
) {

    protected fun <T> call(method: String, params: Map<String, Any?>, type: Type?, response: Response<T>) =
        call<T>(method, params, type, { response.onResponse(it) }, { response.onException(it) })

    protected fun <T> call(method: String, params: Map<String, Any?>, type: Type?, response: ApiCallback<T>) =
        call<T>(method, params, type, { response.onResponse(it) }, { response.onError(it) })

    protected fun <T> call(method: String, params: Map<String, Any?>, type: Type?, response: CarSharingResponse<T>) =
        call<T>(method, params, type, { response.onSuccess(it as T) }, { response.onError(it) })

    private fun <T> call(
        method: String,
        params: Map<String, Any?>,
        type: Type?,
        onResult: (T?) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val uri = Uri.parse(CarSharingManagerImpl.baseUrl(serverSettings) + CarSharingRestPaths.pathOf(method)).buildUpon()
        params.forEach { (name, value) -> if (value is String) uri.appendQueryParameter(name, value) }
        val body = params.filterValues { it != null && it !is String }.takeIf { it.isNotEmpty() }
        val headers = mutableMapOf("Authorization" to "Bearer " + tokenProvider.getToken())
        val callback = object : ApiCallback<String> {
            override fun onResponse(json: String?) {
                val result = try {
                    if (type == null || json.isNullOrBlank()) null else jsonParser.deSerialize<T>(json, type)
                } catch (e: Exception) {
                    onFailure(e)
                    return
                }
                onResult(result)
            }

            override fun onRawResponse(json: String?) {
            }

            override fun onError(exception: Exception) {
                onFailure(exception)
            }
        }
        if (method.startsWith("fetch") || method.startsWith("get")) {
            carSharingRestService.get(uri.toString(), headers, String::class.java, callback)
        } else {
            headers["Content-Type"] = "application/json"
            carSharingRestService.post(uri.toString(), body, headers, String::class.java, callback)
        }
    }
}

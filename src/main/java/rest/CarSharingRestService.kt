package rest

import api.ApiCallback

/**
 * HTTP calls to the car-sharing backend. The URL is absolute; the response body is parsed to
 * responseType (a String response is handed on as it came).
 */
interface CarSharingRestService {
    fun <T> get(url: String, headers: Map<String, String>, responseType: Class<*>, callback: ApiCallback<T>)

    fun <T> post(url: String, body: Any?, headers: Map<String, String>, responseType: Class<*>, callback: ApiCallback<T>)

    fun <T> delete(url: String, body: Any?, headers: Map<String, String>, responseType: Class<*>, callback: ApiCallback<T>)
}

/*
 * Turns two callback-based car-sharing calls into suspend functions by resuming a cancellable
 * coroutine from an ApiCallback. Both names start with fetch, so the helper sends them as GETs
 * with their String arguments as query parameters. For example, fetchRedKeyEnabled becomes a GET
 * on the path fetchRedKeyEnabled with volvoId and vin in the query. fetchFeatures returns Success
 * or Failure, while fetchRedKeyEnabled folds every outcome into a Boolean.
 */
package se.evtanor.vcc.servicelayer.carsharing

import api.ApiCallback
import com.galrebex.utils.ApiResult
import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureApi
import com.galrebex.vocconfigurationapi.model.FeatureList
import json.JsonCodec
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import rest.CarSharingRestService
import se.evtanor.vcc.managers.ServerSettings
import token.TokenProvider

/**
 * The car-sharing features on the car-sharing backend, called like its other calls.
 */
class FeatureNetworkClient(
    carSharingRestService: CarSharingRestService,
    jsonParser: JsonCodec,
    serverSettings: ServerSettings,
    tokenProvider: TokenProvider
) : CarSharingNetworkClient(carSharingRestService, jsonParser, serverSettings, tokenProvider), FeatureApi {

    /**
     * A null userId is left out of the query rather than sent.
     */
    override suspend fun fetchFeatures(userId: String?): ApiResult<FeatureList> =
        suspendCancellableCoroutine { continuation ->
            call("fetchFeatures", mapOf("userId" to userId), FeatureList::class.java, object : ApiCallback<FeatureList> {
                override fun onResponse(response: FeatureList?) {
                    // A blank answer is parsed as null by the helper, so it ends as a Failure
                    // holding an IllegalStateException.
                    continuation.resume(response?.let { ApiResult.Success(it) } ?: ApiResult.Failure(IllegalStateException("No features in the answer")))
                }

                // The helper's ApiCallback overload calls only onResponse and onError, so the
                // coroutine resumes from one of those.
                override fun onRawResponse(json: String?) {
                }

                override fun onError(exception: Exception) {
                    // Both network errors and JSON parse errors arrive here, because the helper
                    // routes a failed deserialization to onError too.
                    continuation.resume(ApiResult.Failure(exception))
                }
            })
        }

    /**
     * A failed call counts as not enabled.
     */
    override suspend fun fetchRedKeyEnabled(volvoId: String, vin: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            call("fetchRedKeyEnabled", mapOf("volvoId" to volvoId, "vin" to vin), Boolean::class.javaObjectType,
                object : ApiCallback<Boolean> {
                    override fun onResponse(response: Boolean?) {
                        // A null or blank answer counts as not enabled, the same as false.
                        continuation.resume(response == true)
                    }

                    override fun onRawResponse(json: String?) {
                    }

                    override fun onError(exception: Exception) {
                        // Any error, including a parse error, resumes with false rather than
                        // throwing.
                        continuation.resume(false)
                    }
                })
        }
}

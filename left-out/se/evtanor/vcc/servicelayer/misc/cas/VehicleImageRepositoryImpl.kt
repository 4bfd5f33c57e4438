/*
 * Resolves vehicle image URIs: cropped banner and side-view URIs built from a per-vehicle image
 * template, plus a local Android resource URI for a car model. Both template-based methods go
 * through fetchCasImageUriTemplate, which checks the CasService cache keyed by VIN and market
 * before asking CasApiClient. A fetched non-null template is put into that cache for later calls.
 * Template and network failures reach the caller as ImageResourceError inside a Result rather than
 * as thrown exceptions.
 */
package se.evtanor.vcc.servicelayer.misc.cas

import java.net.URI
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.Logger
import app.network.ResponseCallback
import se.evtanor.vcc.common.model.models.CarModel
import se.evtanor.vcc.domain.vehicleimage.Heading
import se.evtanor.vcc.domain.vehicleimage.ImageResourceError
import se.evtanor.vcc.domain.vehicleimage.VehicleImageRepository
import se.evtanor.vcc.servicelayer.misc.cas.api.CasApiClient
import se.evtanor.vcc.servicelayer.misc.cas.model.CASModel
import se.evtanor.vcc.servicelayer.misc.cas.model.cropBannerUri
import se.evtanor.vcc.servicelayer.misc.cas.model.isValidTemplate
import se.evtanor.vcc.servicelayer.misc.cas.model.sideViewUri
import se.evtanor.vcc.utils.AndroidContextWrapper
import se.evtanor.vcc.utils.UserSelectedTimeSlot
import se.evtanor.vcc.utils.getCarImageResId

class VehicleImageRepositoryImpl(
    private val apiClient: CasApiClient,
    private val resourceUriUtil: AndroidContextWrapper,
    private val casImageTemplateCache: CasService
) : VehicleImageRepository {

    override suspend fun retrieveCroppedBannerFor(vin: String, vehicleMarket: String): Result<URI> {
        // mapCatching catches the InvalidParameters thrown below and turns it into a failed
        // Result, so a template that yields no banner URI reaches the caller as a failure; a
        // failed fetch passes through unchanged.
        return fetchCasImageUriTemplate(vin, vehicleMarket).mapCatching { casImageTemplate ->
            casImageTemplate.cropBannerUri()
                ?: run {
                    Logger.d(LOG_TAG, "invalid banner crop URL parameters. Unable to create URI")
                    throw ImageResourceError.InvalidParameters()
                }
        }
    }

    override fun getCarImageUri(carModel: CarModel?): URI {
        // A null carModel, or a model for which getCarImageResId gives null, falls back to the
        // dark transparent image resource before it is turned into an Android resource URI string
        // and parsed.
        val resourceUri = carModel?.getCarImageResId()
            ?: UserSelectedTimeSlot.darkTransparentImageRes
        return URI.create(resourceUriUtil.getAndroidResourceUri(resourceUri))
    }

    override suspend fun retrieveSideViewFor(vin: String, heading: Heading, vehicleMarket: String): Result<URI> {
        // The side-view URI is kept only when the template as a whole passes isValidTemplate;
        // otherwise InvalidParameters is thrown and mapCatching wraps it into a failed Result.
        return fetchCasImageUriTemplate(vin, vehicleMarket).mapCatching { casImageTemplate ->
            casImageTemplate.sideViewUri(heading)
                .takeIf { casImageTemplate.isValidTemplate() }
                ?: run {
                    Logger.d(LOG_TAG, "A valid URL could not be created with the template")
                    throw ImageResourceError.InvalidParameters()
                }
        }
    }

    // --------------------------------
    // Private
    // --------------------------------

    private suspend fun fetchCasImageUriTemplate(vin: String, vehicleMarket: String)
        : Result<CASModel?> {
        // A cache hit returns at once without touching the network; only a miss triggers the
        // remote load.
        val disconnectImageUrlTemplate = casImageTemplateCache.get(CasImageKey(vin, vehicleMarket))
        return if (disconnectImageUrlTemplate == null) {
            loadCasImageUriTemplateFromRemote(vin, vehicleMarket)
        } else {
            Result.success(disconnectImageUrlTemplate)
        }
    }

    private suspend fun loadCasImageUriTemplateFromRemote(vin: String, vehicleMarket: String)
        : Result<CASModel?> {
        // Bridges the callback API into this suspend function: the coroutine stays suspended until
        // onSuccess or onError resumes it, with errors wrapped as DataOperationError.
        return suspendCoroutine { continuation ->

            val responseCallback = ResponseCallback<CASModel?>(
                onSuccess = { casImageTemplate ->
                    if (casImageTemplate != null) {
                        // Only non-null templates are cached, so a null success is still returned
                        // as success but the next request for the same VIN and market goes to the
                        // remote again.
                        casImageTemplateCache.put(
                            template = casImageTemplate,
                            casImageKey = CasImageKey(vin, vehicleMarket)
                        )
                    }
                    continuation.resume(Result.success(casImageTemplate))
                },
                onError = { error ->
                    continuation.resume(Result.failure(ImageResourceError.DataOperationError(error)))
                }
            )
            // The third argument is passed as null; the outcome arrives only through
            // responseCallback.
            apiClient.loadImageTemplate(vin, vehicleMarket, null, callback = responseCallback)
        }
    }

    companion object {
        private const val LOG_TAG = "VehicleImageRepository"
    }

}

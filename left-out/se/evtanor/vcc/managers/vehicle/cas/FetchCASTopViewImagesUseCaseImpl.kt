/*
 * Downloads a vehicle's top-view images for a VIN and country code, stores them as files, and then
 * broadcasts that the download has finished. invoke first asks the CAS adapter for a base url
 * through a suspending callback bridge. It then fills that url's placeholder once per expected
 * file name and downloads every image in parallel on the IO dispatcher. Each stream goes to the
 * file helper for storage. A failure of an individual image is only logged and tracked, while a
 * blank VIN, a failed url lookup or a null base url fails the whole call.
 */
package se.evtanor.vcc.managers.vehicle.cas

import logging.Logger as Logger2
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.common.model.waitFor
import se.evtanor.vcc.servicelayer.misc.cas.api.CASAdapter
import se.evtanor.vcc.servicelayer.misc.cas.api.CASEnvironment
import xt.BooleanStateHolder
import xw.CasImageUrls

class FetchCASTopViewImagesUseCaseImpl(
    private val casAdapter: CASAdapter,
    private val casFileHelper: GetVehicleUseCase,
    private val casImageDownloadRetrofitService: EventTracker,
    private val broadcastEvents: BooleanStateHolder,
    private val serverEnvironment: ServerEnvironment,
    private val expectedFileNames: List<String>,
    private val casAnalytics: ConfigureUserMarketUseCase
) : EnvironmentProviderFactory {
    private val logTag = "CAS Top View"

    /**
     * The outer runCatching returns Unit, so the inner Result from mapCatching is discarded. The
     * rethrow in onFailure is what turns a url lookup failure or a null base url into a failed
     * Result here. The blank-VIN check runs before any network call.
     */
    override suspend fun invoke(vin: String, countryCode: String): Result<Unit> = runCatching {
        if (vin.isBlank()) {
            Logger2.error(logTag, "VIN is empty, can't get CAS url images")
            throw IllegalArgumentException("Unexpected blank vin")
        }
        val environment = getEnvironment()
        Logger2.info(logTag, "CAS Fetch image urls with $vin, $countryCode, $environment")
        fetchImageUrls(vin, countryCode, environment).mapCatching { casImageUrlsResponse ->
            val baseUrl = casImageUrlsResponse.baseUrl
            Logger2.info(logTag, "CAS image base url: $baseUrl")
            if (baseUrl == null) {
                Logger2.error(logTag, "CAS base image base url is null. Not proceeding any further.")
                throw IllegalStateException("CAS base image base url is null. Not proceeding any further.")
            }
            downloadImagesToFile(
                vin = vin,
                baseUrl = baseUrl,
                pendingDownloadImageNames = expectedFileNames
            )
            Logger2.info(logTag, "All cas images saved. Calling a broadcast")
            // This fires even when some or all images failed, because downloadImage never
            // rethrows. It also fires when expectedFileNames is empty.
            broadcastEvents.broadcast()
        }.onFailure { e ->
            Logger2.error(logTag, "Unable to download images: $e")
            throw e
        }
    }

    private fun saveFile(profile: String, vin: String, inputStream: InputStream): File? =
        casFileHelper.storeFile(vin, profile, inputStream)

    // The base url carries a "{profile}" placeholder for the image name
    private fun getProfileUrl(baseUrl: String, profile: String): String =
        baseUrl.replace("{profile}", profile)

    /**
     * A non-2xx status or a missing body both become an HttpException inside the Result. On
     * success, the open body stream is handed on unread, and storeFile consumes it.
     */
    private suspend fun downloadFile(profileUrl: String): Result<InputStream> = runCatching {
        casImageDownloadRetrofitService.download(profileUrl).let { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw HttpException(response)
            } else {
                body.byteStream()
            }
        }
    }

    private suspend fun downloadImage(
        profile: String,
        baseUrl: String,
        vin: String
    ) {
        val fileUrl = getProfileUrl(baseUrl, profile)
        Logger2.info(logTag, "Downloading url: $fileUrl")
        downloadFile(fileUrl)
            .onFailure { exception ->
                if (exception is Exception) {
                    casAnalytics.trackDownloadError(exception, fileUrl)
                }
                Logger2.error(logTag, "$profile not downloaded with exception $exception")
            }.onSuccess { biStream ->
                saveFile(profile = profile, vin = vin, inputStream = biStream)
                    .also {
                        // storeFile may return null, in which case the log prints null instead of
                        // a path.
                        Logger2.info(logTag, "${it?.absoluteFile} downloaded and saved.")
                    }
            }
    }

    private suspend fun downloadImagesToFile(
        vin: String,
        baseUrl: String,
        pendingDownloadImageNames: List<String>
    ) {
        // coroutineScope returns only after every async child completes. The children cannot fail,
        // since downloadImage handles its own errors, so awaitAll waits for all images rather than
        // cancelling early.
        coroutineScope {
            pendingDownloadImageNames
                .map { profile ->
                    async(Dispatchers.IO) {
                        downloadImage(profile, baseUrl, vin)
                    }
                }.awaitAll()
        }
    }

    // Suspends until the callback-based adapter delivers the image urls
    private suspend fun fetchImageUrls(
        vin: String,
        countryCode: String,
        environment: CASEnvironment
    ): Result<CasImageUrls> = runCatching {
        waitFor { continuationResponse ->
            casAdapter.getImageUrls(
                vin = vin,
                countryCode = countryCode,
                profile = null,
                environment = environment,
                features = null,
                continuationResponse = continuationResponse
            )
        }
    }

    /**
     * Only the Qa server environment maps to CAS QA. Every other value, including any non-Qa test
     * environment, uses PROD.
     */
    private fun getEnvironment() =
        if (serverEnvironment == ServerEnvironment.Qa) {
            CASEnvironment.QA
        } else {
            CASEnvironment.PROD
        }
}

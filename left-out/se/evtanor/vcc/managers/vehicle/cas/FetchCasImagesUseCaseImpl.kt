/*
 * Fetches the image URLs for a vehicle from the CAS adapter, then downloads a configured set of
 * images to local files and broadcasts when they are saved. invoke resolves the environment, gets
 * the URLs, prefetches the banner and, when a top-view URL template exists, downloads every
 * expected file name in parallel by substituting it into that template. Each downloaded stream is
 * stored through the file helper under the vehicle's VIN. Download failures are logged and tracked
 * per image, and the returned Result reflects only whether the URL fetch succeeded.
 */
package se.evtanor.vcc.managers.vehicle.cas

import broadcast.BroadcastEvents
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.Logger as Logger2
import model.CasImageUrls
import retrofit2.HttpException
import se.evtanor.vcc.common.model.waitFor
import se.evtanor.vcc.servicelayer.misc.cas.api.CASEnvironment
import se.evtanor.vcc.servicelayer.misc.cas.api.CasAdapter

/**
 * expectedFileNames lists the profiles substituted into the top-view URL, one download each, and
 * prefetchBanner receives the banner URL unchanged.
 */
class FetchCasImagesUseCaseImpl(
    private val casAdapter: CasAdapter,
    private val casFileHelper: CasFileHelper,
    private val casImageDownloadRetrofitService: CasDataSource,
    private val broadcastEvents: BroadcastEvents,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val expectedFileNames: List<String>,
    private val casAnalytics: CasAnalytics,
    private val prefetchBanner: (url: String) -> Unit,
) : CasRepository {

    companion object {
        private const val LOG_TAG = "CasUrls"
        /**
         * Placeholder in the top-view URL that each expected file name replaces.
         */
        private const val PROFILE = "{profile}"
    }

    override suspend operator fun invoke(
        vin: String,
        countryCode: String,
    ): Result<CasImageUrls> {
        val environment = resolveCasEnvironment()

        val imageUrlsResult = fetchImageUrls(vin, countryCode, environment)

        // Downloads run only after a successful URL fetch, and their outcome never changes the
        // Result returned below.
        if (imageUrlsResult.isSuccess) {
            val urls = imageUrlsResult.getOrThrow()
            Logger2.info(LOG_TAG, "CAS topView url: ${urls.topViewUrl}")
            Logger2.info(LOG_TAG, "CAS banner url: ${urls.bannerUrl}")

            // Prefetch banner image
            urls.bannerUrl?.let { prefetchBanner(it) }

            // A null top-view URL skips all downloads and the broadcast, yet the successful Result
            // is still returned.
            urls.topViewUrl?.let { baseUrl ->
                downloadImagesToFile(vin, baseUrl, expectedFileNames)
                Logger2.info(LOG_TAG, "All cas images saved. Calling a broadcast")

                // Reached once every download has finished, even if some failed, because
                // downloadImage logs download errors instead of throwing them; with an empty name
                // list it fires right away.
                broadcastEvents.notifyImagesSaved()
            } ?: Logger2.error(
                LOG_TAG,
                "CAS base image base url is null. Not proceeding any further.",
            )
        }

        imageUrlsResult.exceptionOrNull()?.let { exception ->
            Logger2.error(LOG_TAG, "Unable to download images: $exception")
        }

        return imageUrlsResult
    }

    private suspend fun fetchImageUrls(
        vin: String,
        countryCode: String,
        environment: CASEnvironment,
    ): Result<CasImageUrls> {
        return try {
            // The blank-VIN check throws inside the try, so the caller gets a Result.failure
            // rather than an exception.
            if (vin.isBlank()) {
                Logger2.error(LOG_TAG, "VIN is empty, can't get CAS url images")
                throw IllegalArgumentException("Unexpected blank vin")
            }

            Logger2.info(
                LOG_TAG,
                "CAS Fetch image urls for $vin, $countryCode, $environment",
            )
            // The adapter reports back through the continuation passed in; the value waitFor
            // returns becomes the success, and anything it throws becomes the failure.
            val imageUrls =
                waitFor<CasImageUrls> { continuationResponse ->
                    casAdapter.getImageUrls(
                        vin = vin,
                        countryCode = countryCode,
                        environment = environment,
                        continuationResponse = continuationResponse,
                    )
                }

            Result.success(imageUrls)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    private fun resolveCasEnvironment(): CASEnvironment {
        val environment = getSelectedEnvironmentUseCase()
        // Every environment other than QA maps to PROD.
        return if (environment == Environment.QA) CASEnvironment.QA else CASEnvironment.PROD
    }

    private suspend fun downloadImagesToFile(
        vin: String,
        casBaseImageBaseUrl: String,
        pendingDownloadImageNames: List<String>,
    ) {
        // coroutineScope keeps this call suspended until all child downloads, one per name on the
        // IO dispatcher, complete.
        coroutineScope {
            val downloads = pendingDownloadImageNames.map { pendingFileName ->
                async(Dispatchers.IO) {
                    downloadImage(pendingFileName, casBaseImageBaseUrl, vin)
                }
            }

            downloads.awaitAll()
        }
    }

    /**
     * Downloads an image from the CAS server
     */
    private suspend fun downloadImage(
        pendingFileName: String,
        casBaseImageBaseUrl: String,
        vin: String,
    ) {
        // For example, template "cars/{profile}.jpg" with name "front" gives "cars/front.jpg";
        // every occurrence of the placeholder is replaced.
        val url = buildFileUrl(casBaseImageBaseUrl, pendingFileName)
        Logger2.info(LOG_TAG, "Downloading url: $url")
        val downloadFileResult = downloadFile(fileUrl = url)
        if (downloadFileResult.isSuccess) {
            // storeFile may return null, in which case the log line prints null as the path.
            val file = saveImageFile(profile = pendingFileName, vin = vin, downloadFileResult.getOrThrow())

            Logger2.info(LOG_TAG, "${file?.absoluteFile} downloaded and saved.")
        }

        downloadFileResult.exceptionOrNull()?.also {
            // Only Exception subclasses are sent to analytics; other throwables are just logged.
            if (it is Exception) {
                casAnalytics.trackError(it, url)
            }
            Logger2.error(
                LOG_TAG,
                "$pendingFileName not downloaded with exception $it",
            )
        }
    }

    private fun buildFileUrl(
        casBaseImageBaseUrl: String,
        pendingFileName: String,
    ): String {
        return casBaseImageBaseUrl.replace(PROFILE, pendingFileName)
    }

    private suspend fun downloadFile(fileUrl: String): Result<InputStream> {
        return try {
            val response = casImageDownloadRetrofitService.getFile(fileUrl)

            // A non-2xx response or an empty body becomes an HttpException, so the caller sees
            // both as a failed Result.
            return if (response.isSuccessful && response.body() != null) {
                // success so no exception wrapping is necessary
                Result.success(response.body()!!.byteStream())
            } else {
                throw HttpException(response)
            }
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    /**
     * Saves the downloaded image stream to a file for the given vin and profile
     */
    private fun saveImageFile(profile: String, vin: String, inputStream: InputStream): File? {
        // The profile name doubles as the stored file name.
        return casFileHelper.storeFile(vin = vin, fileName = profile, inputStream = inputStream)
    }
}

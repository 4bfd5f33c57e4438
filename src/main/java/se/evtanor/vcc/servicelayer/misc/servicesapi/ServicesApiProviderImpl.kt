/*
 * Wraps a Retrofit services API so that every call reports its outcome as a Result2 value rather
 * than throwing. Each public method reaches the API through getServicesApi, which builds it on
 * first need. The build sets up an OkHttp client with the SSL context, body logging, an auth
 * interceptor and an authenticator. It then creates a Retrofit instance whose base URL comes from
 * the fetched configuration. The built API is cached only after a successful build, so a failed
 * build is tried again on the next call.
 */
package se.evtanor.vcc.servicelayer.misc.servicesapi

import android.content.Context
import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import com.galrebex.retrofit.createRetrofit
import com.galrebex.servicesapi.model.Service
import com.galrebex.servicesapi.model.ServiceStateUpdate
import com.galrebex.servicesapi.model.ServiceStatus
import com.galrebex.utils.ApiResult as Result2
import com.galrebex.logger.AppLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.environment.authInterceptor
import se.evtanor.vcc.environment.authenticator
import se.evtanor.vcc.utils.SslContextProvider
import se.evtanor.vcc.utils.TrustManagerProvider
import servicesapi.ServicesApi
import se.evtanor.vcc.managers.ServerSettings

class ServicesApiProviderImpl(
    private val cepmobConfigurationRepository: CepmobConfigurationRepository,
    private val serverSettings: ServerSettings,
    private val context: Context,
    private val getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase
) : ServicesApiProvider {

    // Lazy init, created on first use and stored for later use
    private var servicesApi: ServicesApi? = null

    /**
     * Every exception, including one from building the API, is returned as Result2.Failure rather
     * than thrown.
     */
    override suspend fun getServicesStatus(
        vin: String,
        language: String
    ): Result2<List<ServiceStatus>> =
        try {
            Result2.Success(getServicesApi().getServicesStatus(vin, language))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }

    override suspend fun getServices(vin: String, language: String): Result2<List<Service>> =
        try {
            Result2.Success(getServicesApi().getServices(vin, language))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }

    override suspend fun updateService(vin: String, serviceStateUpdate: ServiceStateUpdate): Result2<Unit> =
        try {
            val response = getServicesApi().updateService(vin, serviceStateUpdate)
            // Retrofit hands back a non-2xx Response instead of throwing. Throwing HttpException
            // here sends that status into the catch below, so it comes back as Result2.Failure.
            if (response.isSuccessful) {
                Result2.Success(Unit)
            } else {
                throw HttpException(response)
            }
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }

    override suspend fun getService(vin: String, serviceId: String, language: String): Result2<Service> =
        try {
            Result2.Success(getServicesApi().getService(vin, serviceId, language))
        } catch (exception: Exception) {
            Result2.Failure(exception)
        }

    /**
     * Runs only while no API is cached. Anything thrown here, including a null SSL context hitting
     * the non-null assertion, reaches the caller's catch and becomes Result2.Failure.
     */
    private suspend fun createServicesApi(): ServicesApi {
        val sslContext = SslContextProvider().getSslContext(
            serverSettings = serverSettings,
            context = context,
        )
        val okHttpClient = OkHttpClient.Builder()
            .sslSocketFactory(
                sslContext?.socketFactory!!,
                TrustManagerProvider().getTrustManager(),
            )
            .addInterceptor(HttpLoggingInterceptor(Logger()).apply { setLevel(HttpLoggingInterceptor.Level.BODY) })
            .addInterceptor(authInterceptor(getAuthenticationTokenUseCase))
            .authenticator(authenticator(getAuthenticationTokenUseCase))
            .build()

        // A failed configuration fetch is rethrown by getOrThrow, and the public methods return it
        // as Result2.Failure.
        return cepmobConfigurationRepository.getConfiguration()
            .map {
                // The base URL is taken from the configuration's userServicesUrl, so the API
                // cannot exist until the configuration fetch succeeds.
                createRetrofit(
                    baseUrl = it.userServicesUrl,
                    httpClient = okHttpClient,
                ).create(ServicesApi::class.java)
            }
            .onSuccess { servicesApi = it }
            .getOrThrow()
    }

    /**
     * Builds the API only while no cached instance exists. Because createServicesApi stores its
     * result only on success, every call rebuilds the API until one build succeeds.
     */
    private suspend fun getServicesApi(): ServicesApi = servicesApi ?: createServicesApi()

    /**
     * Sends each OkHttp log line to the app logger under the fixed tag "OkHttp".
     */
    class Logger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            AppLogger.instance.log("OkHttp", message)
        }
    }
}

/*
 * Calls the car-sharing terms-and-conditions endpoint to check, accept or delete a user's
 * acceptance. Each request gets an Authorization header built from the TokenProvider's current
 * token. The check and accept replies go to TermsCheckCallback and TermsAcceptCallback, which turn
 * the raw string response into a Boolean for the caller's ApiCallback. A successful delete starts
 * a normal sign-out through a use case that Koin injects, run in this class's IO coroutine scope.
 */
package se.evtanor.vcc.servicelayer.carsharing

import android.net.Uri
import api.ApiCallback
import se.evtanor.vcc.managers.ServerSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rest.CarSharingRestService
import se.evtanor.vcc.carsharing.CarSharingManagerImpl
import se.evtanor.vcc.carsharing.api.models.AcceptTermsAndConditionsRequest
import se.evtanor.vcc.domain.Settings
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import token.TokenProvider

class CarSharingTermsAndConditionsClient(
    private var carSharingRestService: CarSharingRestService,
    private val serverSettings: ServerSettings,
    private var tokenProvider: TokenProvider
) : TermsAndConditionsApi, KoinComponent, CoroutineScope {
    /**
     * Each read builds a new context from Dispatchers.IO and a fresh SupervisorJob, so coroutines
     * started with launch run on the IO pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    /**
     * This value is the runtime class's toString. Both callback classes use it as their log tag.
     */
    val tag = this.javaClass.toString()
    /**
     * Koin resolves this through inject() when it is first accessed.
     */
    private val authManagerLazy: RestartSignOutUseCase by inject()

    /**
     * The caller's callback always gets its answer from TermsCheckCallback: true for any
     * successful reply, false for a 404, and an error otherwise.
     */
    override fun checkTermsAccepted(username: String, market: String?, settings: Settings, response: ApiCallback<Boolean>) {
        val headers = getHeaders()

        // The market query parameter is added only when market is non-null. Uri.Builder encodes
        // its value.
        val uri: Uri.Builder = Uri.parse(termsUrl).buildUpon()
        if (market != null) {
            uri.appendQueryParameter("market", market)
        }

        carSharingRestService.get(uri.toString(),
            headers,
            String::class.java,
            TermsCheckCallback(response, this))
    }

    override fun acceptTerms(username: String, accepted: Boolean, market: String, settings: Settings, response: ApiCallback<Boolean>) {
        val headers = getHeaders()
        // getHeaders returns a mutable map, so the JSON content type can be added for this POST
        // body.
        headers["Content-Type"] = "application/json"
        val request = AcceptTermsAndConditionsRequest().apply {
            this.market = market
            this.url = "https://support.vendor.example/$market/legal"
        }

        carSharingRestService.post(termsUrl,
            request,
            headers,
            String::class.java,
            TermsAcceptCallback(settings, username, accepted, response, this)
        )
    }

    /**
     * A successful delete signs the user out. Failures are only logged, and no callback is told
     * about them.
     */
    override fun deleteTermsAndConditions() {
        carSharingRestService.delete(termsUrl, null, getHeaders(), Void::class.java, object :
            ApiCallback<Void> {
            override fun onResponse(response: Void?) {
                // The sign-out use case is called through its invoke operator inside a coroutine
                // launched in this class's scope.
                launch {
                    authManagerOf()(SignOutType.NORMAL)
                }
            }

            override fun onRawResponse(json: String?) {
            }

            override fun onError(exception: Exception) {
                Logger.debug(tag, "deleteTermsAndConditions onError(): $exception")
            }
        })
    }

    /**
     * The token is read from TokenProvider for every request, so each call uses whatever token is
     * current.
     */
    private fun getBearerToken() = "Bearer " + tokenProvider.getToken()

    private fun getHeaders(): MutableMap<String, String> = mutableMapOf("Authorization" to getBearerToken())

    private fun authManagerOf(): RestartSignOutUseCase {
        return authManagerLazy
    }

    /**
     * This URL is recomputed on each access, so a change in serverSettings applies to the next
     * request.
     */
    private val termsUrl: String get() = CarSharingManagerImpl.baseUrl(serverSettings) + "terms-and-conditions"
}

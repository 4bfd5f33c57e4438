/*
 * Builds one shared HTTP client for the service and subscription API clients, tracks the access
 * token, the enabled state, the cached service list and the ids already sent for confirmation.
 * Every network operation goes through refreshAccessTokenIfNeeded, which fetches a token on a
 * background coroutine and pushes it to both API clients. It then runs a block that launches on
 * Main, makes the call on the IO dispatcher, updates state, sends a local broadcast and calls the
 * callback. update() only reloads services when the manager is ready, marked invalidated and
 * outside the window measured from lastUpdateMillis with a 5-second interval. Login, grant and
 * feature broadcasts re-trigger that path.
 */
package se.evtanor.vcc.hse.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import api.client.mobile.service.apis.ServicesApi
import api.client.mobile.service.apis.TokenApi
import api.client.mobile.service.infrastructure.config.ServiceApiClient
import app.subscriptions.SubscriptionApi
import api.client.mobile.subscription.infrastructure.config.SubscriptionApiClient

import com.galrebex.vocconfigurationapi.model.FeatureType

import core.app.shared.auth.AuthRepository
import se.evtanor.vcc.config.BuildConfiguration
import core.app.shared.features.CarStatusService
import core.app.shared.hse.data.ServicesCache
import core.app.shared.hse.data.callbacks.ResultCallback
import core.app.shared.hse.data.callbacks.ServiceCallback
import core.app.shared.hse.data.errors.LinkError
import core.app.shared.hse.manager.ErrorMapper
import core.app.shared.hse.manager.ServiceListener
import core.app.shared.hse.manager.ServiceListenerImpl
import core.app.shared.hse.manager.SessionFeature
import analytics2.SessionTracker
import core.app.shared.hse.operations.ServiceOps
import core.app.shared.network.ApiFactory
import core.app.shared.network.RequestTags
import core.app.shared.network.SslContextFactory
import core.app.shared.network.TrustManagerProvider
import core.app.shared.session.Session
import se.evtanor.vcc.managers.ServerSettings
import core.app.shared.utils.json.parsing.JsonParser
import logging.Logger
import core.app.shared.vehicle.VehicleRepository

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime
import org.openapitools.client.servicemobile.models.ServiceCancelRequest
import org.openapitools.client.servicemobile.models.ServiceStatus
import org.openapitools.client.vocsubscriptionmobile.models.ExtensionRequest
import org.openapitools.client.vocsubscriptionmobile.models.ExtensionResponse

import okhttp3.OkHttpClient

import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.MessagesDialog
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.environment.createInterceptor
import se.evtanor.vcc.hse.model.Service
import se.evtanor.vcc.utils.DateUtil

class HSEServiceManager(
    val context: Context,
    session: Session,
    val settings: Settings,
    private val amazonGrantSource: SessionFeature?,
    val jsonParser: JsonParser,
    receiver: BroadcastReceiver? = null,
    val buildConfiguration: BuildConfiguration,
    private val serverSettingsValue: ServerSettings,
    val authRepository: AuthRepository,
    val vehicleRepository: VehicleRepository,
    val vehicleFeaturesRepository: CarStatusService
) : SessionTracker, ServiceOps {

    /**
     * Used as the log tag and as the prefix of every request tag built by newRequestTag.
     */
    private val tag: String = javaClass.simpleName
    /**
     * Only the keys matter: filterUnconfirmed checks containsKey, and failed or tokenless
     * confirmations remove their keys again.
     */
    private val pendingServiceIds = hashMapOf<String, Boolean>()

    /**
     * Replaced as a whole by setServices. invalidate clears the list returned by getServices in
     * place, so holders of that reference see it empty.
     */
    private var services: MutableList<Service> = mutableListOf()

    private val enabledState: MutableLiveData<Boolean> = MutableLiveData()
    private val subjectIdState: MutableLiveData<String> = MutableLiveData()

    private val servicesCache: ServicesCache = ServicesCache(session, settings)
    /**
     * Together with lastUpdateMillis this defines the window checked by isWithinUpdateWindow, here
     * 5 * 1000 = 5000 ms.
     */
    private var updateIntervalMillis = TimeUnit.SECONDS.toMillis(5)

    private var lastUpdateMillis = 0L
    /**
     * Starts true so the first update() that finds the manager ready loads services.
     */
    private var invalidated = true

    private val serviceListener: ServiceListener = ServiceListenerImpl(this, session)

    /**
     * Full request and response bodies are logged only for internal builds; other builds log
     * nothing.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (buildConfiguration.isInternal()) { HttpLoggingInterceptor.Level.BODY } else { HttpLoggingInterceptor.Level.NONE }
    }

    /**
     * Lazy, so ApiFactory reads settings and server settings on first use rather than at
     * construction. servicesApi and tokenApi share the service base path.
     */
    private val servicesApi: ServicesApi by lazy {
        ServicesApi(ApiFactory(settings, getServerSettings()).serviceBasePath())
    }

    val tokenApi: TokenApi by lazy {
        TokenApi(ApiFactory(settings, getServerSettings()).serviceBasePath())
    }

    private val subscriptionApi: SubscriptionApi by lazy {
        SubscriptionApi(ApiFactory(settings, getServerSettings()).subscriptionBasePath())
    }

    /**
     * Set by updateServices and cleared on its success, failure and no-token paths.
     */
    private var updateInProgress = false
    private var forceUpdatePending = false
    private var subjectId: String? = null
    /**
     * An empty string means no token; hasAccessToken and isReady depend on this.
     */
    private var accessToken: String = ""

    private val receiver : BroadcastReceiver

    init {
        // The field must be assigned before registerReceiver, which registers the field. Inside
        // init, `receiver` is the constructor parameter.
        this.receiver = receiver ?: createBroadcastReceiver()
        // Only a self-created receiver is registered, and only then are the HTTP clients
        // configured; passing a receiver skips both.
        if (null == receiver) {
            registerReceiver()
            initHttpClients()
        }
    }

    /**
     * Creates a receiver that listens for login and features update.
     */
    private fun createBroadcastReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Intents without an action are ignored.
            intent.action?.let {
                Logger.info(tag,"Broadcast update fired  from action $it")
                when (it) {
                    "OPEN_ID_GRANTS_CHANGED", "FEATURES_UPDATED", "LOGGED_IN" -> {
                        // When the active vehicle supports AIVL, a fresh token is fetched first.
                        // logState then runs on Main, marking the manager invalidated and calling
                        // update.
                        if (isAivlAvailable()) {
                            refreshAccessTokenIfNeeded( Runnable {  // must first retrieve the token
                                GlobalScope.launch(Dispatchers.Main) {
                                    logState()
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Listens for feature, grant and login changes.
     */
    private fun registerReceiver() {
        // The filter holds the same three actions the receiver handles.
        val intentFilter = IntentFilter().apply {
            addAction("FEATURES_UPDATED")
            addAction("OPEN_ID_GRANTS_CHANGED")
            addAction("LOGGED_IN")
        }

        LocalBroadcastManager
            .getInstance(context)
            .registerReceiver(
                receiver, intentFilter
            )
    }

    private fun initHttpClients() {

        val builder = OkHttpClient
            .Builder()

        // If no SSL context is produced, the builder keeps its default socket factory and trust
        // manager.
        val socketFactory = SslContextFactory().create(serverSettingsValue, context)?.socketFactory
        socketFactory?.let {
            builder.sslSocketFactory(it, TrustManagerProvider().getTrustManager())
        }

        // The logging interceptor is added before the environment interceptor. Connect, read and
        // write time out after 30 seconds each.
        builder.addInterceptor(loggingInterceptor)
            .addInterceptor(createInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        val httpClient = builder.build()

        // The same client instance is set on both API client configurations, so it applies to
        // every API built on them.
        ServiceApiClient.setHttpClient(httpClient)
        SubscriptionApiClient.setHttpClient(httpClient)
    }

    override fun hasAccessToken(): Boolean {
        return getAccessToken().isNotEmpty()
    }

    fun getAccessToken(): String = accessToken

    /**
     * Pushing the token to both clients makes every later request from either API carry it. An
     * empty token is pushed too.
     */
    fun setAccessToken(token: String) {
        accessToken = token
        ServiceApiClient.setAccessToken(token)
        SubscriptionApiClient.setAccessToken(token)
    }

    fun getServerSettings() = serverSettingsValue

    fun setLastUpdateMillis(value: Long) {
        lastUpdateMillis = value
    }

    fun isEnabled(): Boolean = isAivlAvailable()

    override fun observeEnabled(): MutableLiveData<Boolean> = enabledState

    /**
     * postValue allows calls from any thread. The posted value is isReady(), not just isEnabled().
     */
    fun updateEnabledState() = observeEnabled().postValue(isReady())

    fun getServiceListener() = serviceListener

    override fun observeSubjectId(): MutableLiveData<String> = subjectIdState

    fun setServices(services: MutableList<Service>) {
        this.services = services
    }

    fun setSubjectId(subjectId: String?) {
        this.subjectId = subjectId
    }

    /**
     * Compares lastUpdateMillis against updateIntervalMillis using DateUtil.inTimeWindow.
     */
    fun isWithinUpdateWindow() = DateUtil().inTimeWindow(lastUpdateMillis, updateIntervalMillis)


    /**
     * Forcing invalidated to true means the following update() reloads services if the manager is
     * ready and outside the update window.
     */
    fun logState() {
        Logger.info(tag,"HSEStart isEnabled ${isEnabled()} hasAccessToken ${hasAccessToken()} hasAmazonGrant ${amazonGrantSource?.hasAmazonGrant()}")
        invalidated = true

        update()

    }

    override fun isReady(): Boolean {
        return isEnabled() && hasAccessToken()

    }

    override fun unregister() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    /**
     * The listener is notified even when the call returns early. Past the window, it clears the
     * cached services and subject id, then broadcasts the change so observers re-read the empty
     * state.
     */
    override fun invalidate() {
        getServiceListener()?.onInvalidate()

        if (isWithinUpdateWindow()) { return }
        invalidated = true

        getServices().clear()
        setSubjectId(null)

        LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(Intent("HSE_SERVICES_CHANGED"))
    }

    /**
     * lastUpdateMillis is reset to 0 before invalidate and update, so both evaluate the window
     * against a last update of 0.
     */
    override fun forceUpdate() {
        getServiceListener()?.onForceUpdate()
        lastUpdateMillis = 0
        invalidate()

        Logger.info(tag," update forced ")
        update()
    }

    override fun setForceUpdate(value: Boolean) {
        forceUpdatePending = value // makes the next update() call forceUpdate()
    }


    /**
     * The pending flag is cleared before forceUpdate runs, because forceUpdate calls update()
     * again; otherwise the flag would send it back into forceUpdate.
     */
    override fun update() {
        if (forceUpdatePending) {
            forceUpdatePending = false
            forceUpdate()
            return
        }

        Logger.info(tag, "HSEUpdate isEnabled ${isEnabled()} hasAccessToken ${hasAccessToken()} isInvalidated $invalidated hasAmazonGrant ${amazonGrantSource?.hasAmazonGrant()}")
        // lastUpdateMillis is set before the request starts. invalidated is cleared in both
        // branches, so a skipped update is not retried until logState, forceUpdate or invalidate
        // outside the window sets it again.
        if (isReady() && invalidated && !isWithinUpdateWindow()) {
            lastUpdateMillis = DateTime.now().millis
            updateEnabledState()
            updateServices(null)
            invalidated = false
        } else {
            invalidated = false
        }
    }

    override fun isUpdating(): Boolean {
        return this.updateInProgress
    }

    override fun getSubjectId() = subjectId

    override fun getServices(): MutableList<Service> = services

    /**
     * Returns false when there is no active vehicle. Otherwise it returns whether that vehicle's
     * features include AIVL.
     */
    fun isAivlAvailable(): Boolean {
        val activeTitle = vehicleRepository.getActiveVehicle()

        return if (activeTitle != null && vehicleFeaturesRepository.getFeatures(activeTitle).supports(FeatureType.AIVL)) {
            true
        }
        else false
    }

    /**
     * Marks every given id, including ids that are already pending.
     */
    fun addPendingIds(servicesIds: List<String>) {
        for (i in 0 until servicesIds.size) {
            pendingServiceIds[servicesIds[i]] = true
        }
    }

    /**
     * Keeps input order and duplicates. Example: with pending {a}, input [a, b, b] returns [b, b].
     */
    fun filterUnconfirmed(servicesIds: List<String>): List<String> {
        val unconfirmed = ArrayList<String>()
        for (i in 0 until servicesIds.size) {
            if (!pendingServiceIds.containsKey(servicesIds[i])) {
                unconfirmed.add(servicesIds[i])
            }
        }
        return unconfirmed
    }

    /**
     * Returns without calling the callback when not ready. Results are converted, stored and
     * sorted before the callback and the HSE_SERVICES_CHANGED broadcast. Failures broadcast
     * HSE_SERVICES_FAILED instead.
     */
    fun updateServices(callback: ServiceCallback?) {
        if (!isReady()) return

        val requestTag : String = newRequestTag()
        updateInProgress = true

        refreshAccessTokenIfNeeded( Runnable {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                        withContext(Dispatchers.IO) {
                            servicesApi.getServices()
                        }.let { services ->
                            setServices(
                                Service.convertAll(services).toMutableList())
                            // Sorts the stored list in place by the natural ordering of Service.
                            getServices().sort()

                                callback?.onComplete(null)
                                LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(Intent("HSE_SERVICES_CHANGED"))
                                updateInProgress = false

                    }
                } catch (th: Exception) {
                    val linkError: LinkError = ErrorMapper.toLinkError(th, jsonParser)
                    val serviceError = linkError.getException()?.toString() ?: "ErrorMessage: ${linkError.getMessage(context)}"

                    Logger.error(requestTag, serviceError)
                    callback?.onComplete(linkError)
                    LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(Intent("HSE_SERVICES_FAILED"))
                    updateInProgress = false
                }
            }
        }, Runnable {
            GlobalScope.launch(Dispatchers.Main) {
                callback?.onComplete(noTokenError())
                LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(Intent("HSE_SERVICES_FAILED"))
                updateInProgress = false
            }
        })
    }

    /**
     * Sets CANCELLING and broadcasts before any network call so the UI shows it at once. Success
     * sets CANCELLED; a failure or a missing token restores the previous status. The same Intent
     * instance is reused for each broadcast.
     */
    override fun blockService(service: Service, callback: ServiceCallback?) {
        if (!isReady()) {
            return
        }

        val requestTag : String = newRequestTag()
        val updateMessage = Intent("HSE_SERVICES_CHANGED")
        val previousStatus = service.serviceStatus

        // Show the cancelling status right away
        service.serviceStatus = ServiceStatus.CANCELLING
        LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(updateMessage)

        refreshAccessTokenIfNeeded( Runnable {

                GlobalScope.launch(Dispatchers.Main) {

                    try { withContext(Dispatchers.IO) {
                        // A null requestId or serviceId is sent as an empty string.
                        servicesApi.cancelService (
                            ServiceCancelRequest(service.requestId ?: "", service.serviceId ?: ""))
                        }

                    service.serviceStatus = ServiceStatus.CANCELLED
                    LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(updateMessage)
                    callback?.onComplete(null)
                  } catch (th: Exception) {
                      val linkError: LinkError = ErrorMapper.toLinkError(th, jsonParser)
                      val serviceError = linkError.getException()?.toString() ?: "ErrorMessage: ${linkError.getMessage(context)}"

                      Logger.error(requestTag, serviceError)
                      service.serviceStatus = previousStatus //reverting to previous status
                      LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(updateMessage)
                      callback?.onComplete(linkError)
                  }
                }
    }, Runnable {
        GlobalScope.launch(Dispatchers.Main) {
            service.serviceStatus = previousStatus //reverting to previous status
            LocalBroadcastManager.getInstance(BaseApplication.instance).sendBroadcast(updateMessage)
            callback?.onComplete(noTokenError())
        }
    })
    }

    /**
     * Does nothing when not ready. When every id is already pending, the callback completes right
     * away without fetching a token.
     */
    override fun confirmServices(servicesIds: List<String>, callback: ServiceCallback?) {
        if (!isReady()) return

        val requestTag = newRequestTag()
        val requestIds = filterUnconfirmed(servicesIds)

        // All ids are already confirmed, so no network call is needed
        if (requestIds.isEmpty()) {
            callback?.onComplete(null)
        }
        else {
            // Marks the whole input list while rollbacks remove only requestIds. Example: with
            // pending {a} and input [a, b], requestIds is [b]; on failure b is removed and a stays
            // pending.
            addPendingIds(servicesIds)

            refreshAccessTokenIfNeeded( Runnable {// define the run() method
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                                withContext(Dispatchers.IO) {
                                    servicesApi.confirmServices(requestIds.toTypedArray())
                                }
                                // A successful confirmation counts as an update, so invalidate and
                                // update within the following window return early.
                                setLastUpdateMillis(DateTime.now().millis)
                                callback?.onComplete(null)

                    } catch (th: Exception) {
                        val linkError: LinkError = ErrorMapper.toLinkError(th, jsonParser)
                        val serviceError = linkError.getException()?.toString() ?: "ErrorMessage: ${linkError.getMessage(context)}"

                        Logger.error(requestTag, serviceError)

                        for (i in 0 until requestIds.size) {
                            pendingServiceIds.remove(requestIds[i])
                        }
                        callback?.onComplete(linkError)
                    }

                }
            }, Runnable {
                GlobalScope.launch(Dispatchers.Main) {
                    for (i in 0 until requestIds.size) {
                        pendingServiceIds.remove(requestIds[i])
                    }
                    callback?.onComplete(noTokenError())
                }
            })
        }
    }

    /**
     * Unlike the other operations, there is no isReady check; only the token fetch decides whether
     * the request is made.
     */
    override fun extendSubscription(vin: String, settings: ExtensionRequest, callback: ResultCallback<ExtensionResponse>?) {
        val requestTag : String = newRequestTag()

        refreshAccessTokenIfNeeded( Runnable {
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    val dataReturned = withContext(Dispatchers.IO) {
                        subscriptionApi.extend(vin, settings)
                    }
                    callback?.onSuccess(dataReturned)

                } catch (th: Exception) {
                    val linkError: LinkError = ErrorMapper.toLinkError(th, jsonParser)
                    val serviceError = linkError.getException()?.toString() ?: "ErrorMessage: ${linkError.getMessage(context)}"

                    Logger.error(requestTag, serviceError)
                    callback?.onError(linkError)
                }
            }
        }, Runnable {
            GlobalScope.launch(Dispatchers.Main) {
                callback?.onError(noTokenError())
            }
        })
    }

    override fun getServicesCache(): ServicesCache {
        //returning the ServicesCache object from this class created at the initialization
        return servicesCache
    }

    //Notifying the error if the HSE service fails to connect due to SSl errors
    override fun notifySslFailure(statusCode: Int, header: Int, description: Int) {
        val sslErrorMessage = Intent("HSE_SSL_FAILED")
        // The three ints are carried to the receiver as a MessagesDialog extra. The broadcast goes
        // through the manager's context.
        sslErrorMessage.putExtra("INTENT_ALERT_DIALOG", MessagesDialog(statusCode, header, description))

        LocalBroadcastManager.getInstance(context).sendBroadcast(sslErrorMessage)
    }

    /**
     * A failed token result becomes an empty string, which hasAccessToken treats as no token.
     */
    suspend fun getTokenATBakery(): String {

        val tokenAB = authRepository.fetchToken().getOrNull()

        return tokenAB ?: ""
    }

    fun newRequestTag() : String = "$tag ${RequestTags.create(2)}"

    /**
     * Runs the no-token case through the same ErrorMapper as network failures, so callbacks get
     * one LinkError shape.
     */
    private fun noTokenError(): LinkError =
        ErrorMapper.toLinkError(IllegalStateException("No access token"), jsonParser)

    /**
     * Fetches the access token and runs blockOfCode once a token is available.
     */
    fun refreshAccessTokenIfNeeded(blockOfCode: Runnable?) {
        // Passes no onNoToken handler, so callers of this overload hear nothing when no token is
        // obtained.
        refreshAccessTokenIfNeeded(blockOfCode, null)
    }

    private fun refreshAccessTokenIfNeeded(blockOfCode: Runnable?, onNoToken: Runnable?) {
        // A token is fetched on every call. If the fetch fails or returns null, the token becomes
        // empty and the block is skipped; onNoToken runs instead. The block runs on this
        // background coroutine, and its own launch on Main moves callbacks to the main thread.
        GlobalScope.launch {
            // The deferred is awaited immediately, so the token is always known before
            // setAccessToken runs.
            val coroutineTokenBakery = async {
                getTokenATBakery()
            }
            val accessTokenValue = coroutineTokenBakery.await()

            // The result overwrites any previous token, even when empty, so a failed fetch also
            // makes isReady false for later calls.
            setAccessToken(accessTokenValue)
            if (this@HSEServiceManager.hasAccessToken()) {
                blockOfCode?.run()
            } else {
                onNoToken?.run()
            }
        }
    }

    companion object
}

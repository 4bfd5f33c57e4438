/*
 * Registers this device's push token with the car-sharing service as background work. start queues
 * an Intent, and onHandleWork gets the token and the current session, returning early if either is
 * missing. It registers for the product named in the "PRODUCT" extra, or otherwise for the
 * products the session reports as available. When car sharing is among them, it builds
 * registration data from the Android ID, the token and the service list, and passes it to the
 * session's car-sharing service.
 */
package se.evtanor.vcc.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings as AndroidSettings

import androidx.core.app.JobIntentService

import org.koin.android.ext.android.inject

import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.servicelayer.carsharing.CarSharingPushNotificationRegistrationData

import com.galrebex.observability.crashes.domain.CrashReporter
import shared.core.base.push.token.TokenProvider
import se.evtanor.vcc.managers.Session
import logging.Logger

class RegistrationIntentService : JobIntentService() {

    private enum class Product {
        CAR_SHARING
    }

    private val settings: Settings by inject()
    /**
     * Built when the instance is constructed, so Settings is resolved from Koin at that point.
     */
    private val tokenProvider = TokenProvider(settings)

    override fun onHandleWork(intent: Intent) {
        val token = tokenProvider.getToken() ?: return
        // A missing extra, or one that is not a Product, yields null and falls back to the
        // session's available products.
        val product = intent.getSerializableExtra("PRODUCT") as? Product
        val products = if (product != null) arrayOf(product) else getProducts()

        val session = getSession() ?: return
        // If getProducts found no available product, the array is empty and nothing is sent.
        if (products.contains(Product.CAR_SHARING)) {
            val data =
                CarSharingPushNotificationRegistrationData(
                    deviceId = getAndroidId(),
                    token = token,
                    appId = "se.evtanor.vcc",
                    services = getServices(),
                    version = "3"
                )
            val carSharingService = session.carSharingService
            carSharingService.registerPushNotification(data)
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        val context = BaseApplication.APPLICATION
        val androidId = AndroidSettings.Secure.getString(context.contentResolver, AndroidSettings.Secure.ANDROID_ID)
        // A null ID is logged and reported but not fatal; orEmpty then sends an empty deviceId.
        if (androidId == null) {
            Logger.d(className, "deviceId is null")
            CrashReporter.getInstance().log("deviceId is null")
        }
        return androidId.orEmpty()
    }

    private fun getProducts(): Array<Product> {
        val products = ArrayList<Product>()
        getSession()?.run {
            // A null carSharingService and isAvailable == false are both treated as unavailable.
            if (carSharingService?.isAvailable == true) {
                products.add(Product.CAR_SHARING)
            }
        }
        return products.toTypedArray()
    }

    private fun getServices(): Array<String> {
        val services = ArrayList<String>()
        services.add("")
        services.add("CarSharing")
        return services.toTypedArray()
    }

    private fun getSession(): Session? = SessionImpl.instance

    companion object {

        private val className = RegistrationIntentService::class.java.simpleName

        fun start(context: Context, intent: Intent) {
            // JobIntentService needs the same job ID (2000) for all work queued to this service.
            enqueueWork(context, RegistrationIntentService::class.java, 2000, intent)
        }
    }
}

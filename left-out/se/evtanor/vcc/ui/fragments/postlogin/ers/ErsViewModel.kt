/*
 * Bridges the ERS screen to the account session. request puts start or close actions behind
 * ActivationHelper's authentication check, and startErs and stopErs send the account request and
 * refresh the delegate. statusText, duration and isServiceActive feed the view, with duration and
 * service state coming from an ERSModel built on the same settings. A local broadcast receiver
 * refreshes the delegate on status updates, so register must run before updates are wanted and
 * unregister must be paired with it to drop the receiver.
 */
package se.evtanor.vcc.ui.fragments.postlogin.ers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.model.vehicle.ERSStatus
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl

import core.app.main.activation.ActivationHelper
import core.app.main.session.Account2
import core.app.main.session.Session
import core.app.main.support.analytics.tracking.AnalyticsTracker
import logging.Logger
import core.app.main.ui.fragments.postlogin.ers.ErsDelegate

class ErsViewModel(
        private val context: Context,
        private val session: Session?,
        private val delegate: ErsDelegate,
        private val tracker: AnalyticsTracker,
        private val settings: Settings) {

    enum class ActionType {
        START,
        STOP
    }

    private val tag: String = javaClass.simpleName
    /**
     * Both handled actions only refresh the delegate; no intent data is read, and any other action
     * is ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "STATUS_UPDATED" -> {
                    delegate.updateUI()
                }
                "ATTACHED_SERVICE_ERS_COMPLETED" -> {
                    delegate.updateUI()
                }
            }
        }
    }

    private val model: ERSModel = ERSModel(settings)

    /**
     * Runs the action for the request code, asking for authentication first when required.
     */
    fun request(requestCode: Int) {
        val ers = ActivationHelper()

        // Codes other than the two handled ones do nothing. For each handled code, when
        // authentication is required the same code is passed to requestAuthentication instead of
        // acting now.
        when (requestCode) {
            2003 -> {
                if (ers.isAuthenticationRequired(session)) {
                    ers.requestAuthentication(context, session, delegate.getWindow(), 2003)
                } else {
                    startErs()
                }
            }
            3044 -> {
                if (ers.isAuthenticationRequired(session)) {
                    ers.requestAuthentication(context, session, delegate.getWindow(), 3044)
                } else {
                    delegate.closeView()
                }
            }
        }
    }

    fun stopErs() {
        // With no session or account no request is sent, yet the trailing updateUI still runs. On
        // completion the UI refreshes first, then any error is logged and shown.
        session?.account?.requestErsStop(object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                delegate.updateUI()
                error?.let { error ->
                    Logger.d(tag, error.errorMessage)
                    delegate.showError(error)
                }
            }
        })
        // The view is redrawn once right after the request is issued and again when the completion
        // callback fires.
        delegate.updateUI()
    }

    fun startErs() {
        session?.account?.requestErsStart(object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                delegate.updateUI()
                error?.let { error ->
                    Logger.d(tag, error.errorMessage)
                    delegate.showError(error)
                }
            }
        })
        delegate.updateUI()
    }

    fun duration(): Int =  model.duration



    fun statusText(): String {
        val status: ERSStatus? = session?.account?.let { account : Account2 -> account.ersStatus }

        // Only onByDirectCtrl reads as on; a null session, account or status, and every other
        // status, read as off.
        return when(status) {
            ERSStatus.onByDirectCtrl -> context.getString(R.string.ers_engineStatus_on)
            else -> context.getString(R.string.ers_engineStatus_off)
        }
    }

    /**
     * Passes true as the fallback value to getBoolean, so an unset setting counts as enabled.
     */
    fun isScreenLockAuthEnabled() = settings.getBoolean(SettingsImpl.SCREENLOCK_AUTH_ENABLED, true)

    fun isServiceActive() = model.isServiceActive()

    /**
     * Broadcaster registration.
     */
    fun register() {
        val ifilter = IntentFilter().apply {
            addAction("STATUS_UPDATED")
            addAction("ATTACHED_SERVICE_ERS_COMPLETED")
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, ifilter)
    }

    fun setDuration(i: Int) {
        model.setDuration(i)
    }

    fun unregister() = LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
}

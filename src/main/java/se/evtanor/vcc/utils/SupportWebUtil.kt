package se.evtanor.vcc.utils

import android.content.Context
import config.MapDependencies
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.common.model.ServerEnvironment
import app.session2.SessionManager
import se.evtanor.vcc.plugins.vocexternalapi.AppEnvironment
import se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite.SupportSiteApi
import logging.Logger

internal class SupportWebUtil : KoinComponent {

    private val TAG = SupportWebUtil::class.java.simpleName
    private val supportSiteLazy by inject<SupportSiteApi>()
    private val baseUrl = "http://support.vehicle-maker.example/"

    /**
     * Blocks the caller until the lookup finishes. It never throws and returns baseUrl on any
     * exception or null value.
     */
    fun getSupportURL(session: SessionManager?, serverSettings: MapDependencies): String = runBlocking {
        // A missing session or token still sends the request, with an empty token.
        val token: String = session?.getSession()?.token ?: ""
        return@runBlocking try {
            // Every non-production environment maps to QA.
            val env: AppEnvironment =
                if (serverSettings.getEnvironment() == ServerEnvironment.Production) AppEnvironment.PRODUCTION
                else AppEnvironment.QA
            val supportSite = supportSiteLazy.fetchSupportSite(env = env, token = token)
            supportSite.value ?: baseUrl
        } catch (e: Exception) {
            Logger.error(TAG, e.localizedMessage)
            baseUrl
        }
    }

    fun openSupportPage(context: Context, session: SessionManager?, serverSettings: MapDependencies) {
        BrowserLauncher().open(getSupportURL(session, serverSettings), context)
    }
}

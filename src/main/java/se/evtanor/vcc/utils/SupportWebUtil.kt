/*
 * Resolves the support-site address through an injected REST client and opens it in a browser.
 * getSupportURL picks the environment from the server settings and blocks the calling thread on
 * the client call. It falls back to a fixed base address when the client returns no value or
 * throws, and openSupportPage hands the result to BrowserLauncher.
 */
package se.evtanor.vcc.utils

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.vocexternalapi.AppEnvironment
import se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite.VolvoSupportSiteRestClient
import logging.Logger

internal class SupportWebUtil : KoinComponent {

    private val TAG = SupportWebUtil::class.java.simpleName
    /**
     * This is resolved lazily on first use inside getSupportURL's try block, so a resolution
     * failure falls back like any client error.
     */
    private val supportSiteLazy by inject<VolvoSupportSiteRestClient>()
    private val baseUrl = "http://support.vehicle-maker.example/"

    fun getSupportURL(session: Session?, serverSettings: ServerSettings): String = runBlocking {
        return@runBlocking try {
            val env: AppEnvironment =
                if (serverSettings.serverEnvironment == ServerEnvironment.Production) AppEnvironment.PRODUCTION
                else AppEnvironment.QA
            // No lookup path is known here, so the client answers with the environment's site.
            val supportSite = supportSiteLazy.getVolvoSupportUrl(environment = env, path = null)
            supportSite?.value ?: baseUrl
        } catch (e: Exception) {
            Logger.error(TAG, e.localizedMessage)
            baseUrl
        }
    }

    fun openSupportPage(context: Context, session: Session?, serverSettings: ServerSettings) {
        BrowserLauncher().open(getSupportURL(session, serverSettings), context)
    }
}

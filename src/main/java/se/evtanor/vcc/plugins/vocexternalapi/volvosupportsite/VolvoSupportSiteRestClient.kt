package se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite

import se.evtanor.vcc.plugins.vocexternalapi.AppEnvironment
import se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite.model.SupportSiteDTO

/**
 * The support site's address for an environment, optionally looked up under a path.
 */
interface VolvoSupportSiteRestClient {
    suspend fun getVolvoSupportUrl(environment: AppEnvironment, path: String?): SupportSiteDTO?
}

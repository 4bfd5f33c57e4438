package se.evtanor.vcc.utils

import se.evtanor.vcc.carsharing.CarSharingAuthEndPoints
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.managers.ServerSettings

/**
 * The sign-in service's address for the server settings' region (China or elsewhere) and
 * environment (production or staging), without a trailing slash: callers append "/path".
 */
class UrlBuilder(private val serverSettings: ServerSettings) {
    fun build(): String {
        val china = serverSettings.regionType == RegionType.China
        val production = serverSettings.serverEnvironment == ServerEnvironment.Production
        return when {
            china && production -> CarSharingAuthEndPoints.CN_PRODUCTION
            china -> CarSharingAuthEndPoints.CN_STAGING
            production -> CarSharingAuthEndPoints.EU_PRODUCTION
            else -> CarSharingAuthEndPoints.EU_STAGING
        }.url.trimEnd('/')
    }
}

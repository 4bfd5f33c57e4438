/*
 * Chooses the server base URL the app talks to each time the use case is invoked. It reads the
 * selected environment and region and starts from built-in URLs for that region. When the
 * configuration checker allows it, the remotely configured set replaces those URLs before the
 * environment picks one.
 */
package com.galrebex.fenritix.data.baseurl

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.fenritix.configurations.BaseURL
import com.galrebex.featureflags.features.fenritix.configurations.FenriTixURLsPayload
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.data.FenriTixServer

/**
 * The lambda repeats every lookup on each invoke, so a change of region or environment applies on
 * the next call.
 */
internal fun GetFenriTixServerUseCase.Factory.build(
    getFenriTixURLs: RemoteConfigurationProvider<FenriTixURLsPayload>,
    getSelectedRegion: () -> Region,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    supportsFenriTixURLs: HasConfigurationChecker,
): GetFenriTixServerUseCase = GetFenriTixServerUseCase {
    val environment = getSelectedEnvironmentUseCase()
    var localBaseURLs = getLocalBaseUrl(getSelectedRegion())

    val isCloudBaseURLsFFEnabled = supportsFenriTixURLs()
    if (isCloudBaseURLsFFEnabled) {
        // A failed fetch becomes null through getOrNull, so the local URLs stay in use and no
        // error propagates.
        val cloudBaseURLs = getFenriTixURLs.get().getOrNull()
        // A present remote baseUrl replaces all three URLs at once.
        cloudBaseURLs?.baseUrl?.let { localBaseURLs = it }
    }

    // Any environment other than Prod or QA gets the mock URL.
    val baseURL = when (environment) {
        Environment.Prod -> localBaseURLs.production
        Environment.QA -> localBaseURLs.qa
        else -> localBaseURLs.mock
    }

    // A setting (system property "fenritix.baseUrl") replaces the chosen server's base URL.
    FenriTixServer(System.getProperty("fenritix.baseUrl", baseURL))
}

/**
 * SouthAmerica shares the North America servers, and every region other than Europe and the
 * Americas falls to the ASIA_OTHER set.
 */
internal fun getLocalBaseUrl(selectedRegion: Region): BaseURL {
    return when (selectedRegion) {
        Region.Europe -> BaseURL(
            production = FenriTixServer.EU_PROD.baseUrl,
            mock = FenriTixServer.EU_MOCK.baseUrl,
            qa = FenriTixServer.EU_QA.baseUrl,
        )

        Region.NorthAmerica, Region.SouthAmerica -> BaseURL(
            production = FenriTixServer.NORTH_AMERICA_PROD.baseUrl,
            mock = FenriTixServer.NORTH_AMERICA_MOCK.baseUrl,
            qa = FenriTixServer.NORTH_AMERICA_QA.baseUrl,
        )

        else -> BaseURL(
            production = FenriTixServer.ASIA_OTHER_PROD.baseUrl,
            mock = FenriTixServer.ASIA_OTHER_MOCK.baseUrl,
            qa = FenriTixServer.ASIA_OTHER_QA.baseUrl,
        )
    }
}

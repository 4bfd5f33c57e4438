/*
 * Resolves the support-site address through the Retrofit API for a given path. It falls back to a
 * fixed per-environment URL when the path is null, the call throws or the response has no value.
 */
package se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite

import se.evtanor.vcc.plugins.vocexternalapi.AppEnvironment
import se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite.model.SupportSiteDTO

class VolvoSupportSiteRestClientImpl(
    private val retrofitApi: VolvoSupportSiteRetrofitApi
) : VolvoSupportSiteRestClient {

    override suspend fun getVolvoSupportUrl(environment: AppEnvironment, path: String?): SupportSiteDTO? {
        path ?: return dtoForEnvironment(environment) // If no path is provided, we use the fallback URL based on the environment

        val result = try {
            retrofitApi.getSupportSite(path)
        } catch (error: Exception) {
            return dtoForEnvironment(environment)
        }

        // A null response and a response whose value is null both take the fallback, so every
        // return here is non-null.
        return if (result?.value != null) {
            result
        } else {
            dtoForEnvironment(environment)
        }
    }

    private fun dtoForEnvironment(environment: AppEnvironment): SupportSiteDTO {
        return when (environment) {
            AppEnvironment.QA -> SupportSiteDTO("http://qasupport.vehicle-support.example")
            AppEnvironment.PRODUCTION -> SupportSiteDTO("http://support.vehicle-support.example")
        }
    }

}

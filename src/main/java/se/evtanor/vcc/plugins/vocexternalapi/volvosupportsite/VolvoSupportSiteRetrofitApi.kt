package se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite

import retrofit2.http.GET
import retrofit2.http.Url
import se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite.model.SupportSiteDTO

/**
 * The caller hands the whole lookup path, so this API names no endpoint of its own.
 */
interface VolvoSupportSiteRetrofitApi {
    @GET
    suspend fun getSupportSite(@Url path: String): SupportSiteDTO?
}

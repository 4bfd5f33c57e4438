/*
 * Retrofit service that fetches the feature list from a full URL the caller supplies.
 */
package app.network2

import retrofit2.http.GET
import retrofit2.http.Url
import se.evtanor.vcc.cepmob.model.CepmobFeature

internal interface FeatureService {

    @GET
    suspend fun fetchFeatures(@Url url: String): List<CepmobFeature>
}

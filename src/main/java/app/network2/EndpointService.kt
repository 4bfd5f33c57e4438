/*
 * Retrofit service that fetches the endpoint list for a region placed into the path.
 */
package app.network2

import retrofit2.http.GET
import retrofit2.http.Path
import se.evtanor.vcc.cepmob.model.CepmobEndpoint

internal interface EndpointService {

    @GET("appentrypoint/{region}")
    suspend fun fetchEndpoints(@Path("region") region: String): List<CepmobEndpoint>
}

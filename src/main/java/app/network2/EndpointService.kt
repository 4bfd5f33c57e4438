package app.network2

import LF.f_2
import LF.s_2
import se.evtanor.vcc.cepmob.model.CepmobEndpoint

internal interface EndpointService {

    /**
     * The name "region" on the parameter must stay equal to the {region} placeholder in the path.
     */
    @f_2("appentrypoint/{region}")
    suspend fun fetchEndpoints(@s_2("region") region: String): List<CepmobEndpoint>
}

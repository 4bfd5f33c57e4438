package app.network2

import LF.f_2
import LF.y_2
import se.evtanor.vcc.cepmob.model.CepmobFeature

/**
 * Both calls suspend, so they must run inside a coroutine.
 */
internal interface FeatureService {

    /**
     * No path is given here, unlike fetchEndpoints, so the url argument is the only location
     * passed.
     */
    @f_2
    suspend fun fetchFeatures(@y_2 url: String): List<CepmobFeature>
}

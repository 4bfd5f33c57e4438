/*
 * Creates the remote order tracking service for a Koin definition from a Retrofit instance bound
 * to the constructor's server, together with the EX30 order tracking feature flag read from the
 * scope.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cfs.ordertracking.datasource.remote.createCbvOrderTrackingService
import com.galrebex.featureflags.features.ordertracking.supportsEX30OrderTrackingFlag
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.vccRetrofit
import ordertrackingremote.CbvOrderTrackingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CbvOrderTrackingServiceDefinition(private val vccServer: VccServer) :
    (Scope, ParametersHolder) -> CbvOrderTrackingService {
    /**
     * Only the scope is used here; parametersHolder is not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CbvOrderTrackingService {
        return createCbvOrderTrackingService(
            retrofit = scope.vccRetrofit(
                server = vccServer
            ),
            supportEx30OrderTracking = scope.supportsEX30OrderTrackingFlag,
        )
    }
}

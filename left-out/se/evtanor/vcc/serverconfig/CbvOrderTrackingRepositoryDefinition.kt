/*
 * Supplies the local order tracking repository to Koin, built from the scope's Android context, so
 * the Koin setup must have an Android context registered.
 */
package se.evtanor.vcc.serverconfig

import ordertrackinglocal.CbvOrderTrackingRepository
import ordertrackinglocal.createCbvOrderTrackingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CbvOrderTrackingRepositoryDefinition : (Scope, ParametersHolder) -> CbvOrderTrackingRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CbvOrderTrackingRepository =
        createCbvOrderTrackingRepository(
            context = scope.androidContext()
        )
}

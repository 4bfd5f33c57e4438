/*
 * Koin definition that builds the order tracking local data source from the Android context.
 * androidContext() throws unless the Koin application was started with a context.
 */
package se.evtanor.vcc.environment

import orderlocal.OrderTrackingLocalDataSource
import orderlocal.OrderTrackingLocalDataSourceFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object OrderTrackingLocalDataSourceDefinition : (Scope, ParametersHolder) -> OrderTrackingLocalDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderTrackingLocalDataSource {
        return OrderTrackingLocalDataSourceFactory.create(scope.androidContext())
    }
}

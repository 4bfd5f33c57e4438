/*
 * Builds the OrderTrackingSession for Koin, filling both constructor arguments with scope.get(),
 * so each is found by the parameter type that Kotlin infers from the constructor.
 */
package se.evtanor.vcc.environment

import com.galrebex.presentation.ordertracking.OrderTrackingSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderTrackingSessionFactory :
    Function2<Scope, ParametersHolder, OrderTrackingSession> {

    override fun invoke(scope: Scope, parameterValueHolder: ParametersHolder): OrderTrackingSession {
        return OrderTrackingSession(
            scope.get(),
            scope.get()
        )
    }
}

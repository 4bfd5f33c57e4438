/*
 * Builds the CbvSubsriptionsSession for Koin, passing it one dependency that Koin resolves from
 * the scope by the type the constructor parameter declares.
 */
package se.evtanor.vcc.environment

import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CbvSubscriptionsSessionFactory :
    Function2<Scope, ParametersHolder, CbvSubsriptionsSession> {

    override fun invoke(scope: Scope, parameterValueHolder: ParametersHolder): CbvSubsriptionsSession {
        return CbvSubsriptionsSession(
            scope.get()
        )
    }
}

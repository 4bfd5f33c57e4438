/*
 * Builds an AuthenticationUrl for Koin from the requesting scope's region, selected-environment
 * and authorized-user use cases; the object holds no state and ignores injection parameters.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.data.url.create
import com.galrebex.auth.domain.url.AuthenticationUrl
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getRegionUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthenticationUrlDefinition : Function2<Scope, ParametersHolder, AuthenticationUrl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AuthenticationUrl {
        // The third argument's type is inferred from create's getAuthorizedUserUseCase parameter,
        // so a matching binding must exist in the scope.
        return AuthenticationUrl.create(
            scope.getRegionUseCase(),
            scope.getSelectedEnvironmentUseCase(),
            getAuthorizedUserUseCase = scope.get(),
        )
    }
}

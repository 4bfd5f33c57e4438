/*
 * Koin definition for the CFS profile provider, built by buildProfileProvider from the auth
 * service that scope.authService derives for the ApiContext passed to the constructor.
 */
package se.evtanor.vcc.environment

import com.galrebex.cfs.profile.CfsProfile
import com.galrebex.cfs.profile.ProfileProvider
import com.galrebex.cfs.profile.buildProfileProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import server.ApiContext

/**
 * @see ProfileProvider
 */
class CfsProfileProviderDefinition(
    private val vccServer: ApiContext,
) : Function2<Scope, ParametersHolder, ProfileProvider<CfsProfile>> {
    /**
     * As with the accounts provider, the profile provider receives the auth service for the server
     * chosen when the definition was created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ProfileProvider<CfsProfile> = buildProfileProvider(scope.authService(vccServer))
}

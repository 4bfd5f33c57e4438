/*
 * Supplies Koin with a ProfileProvider from buildProfileProvider, using the VccServer client the
 * scope resolves for the constructor's server.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cfs.profile.CfsProfile
import com.galrebex.cfs.profile.ProfileProvider
import com.galrebex.cfs.profile.buildProfileProvider
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.getVccServerClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileProviderDefinition(private val vccServer: VccServer) :
    Function2<Scope, ParametersHolder, ProfileProvider<CfsProfile>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileProvider<CfsProfile> {
        // The client is looked up on every invoke; injection parameters go unused.
        return buildProfileProvider(scope.getVccServerClient(vccServer))
    }
}

/*
 * Fetches the NetworkClient from Koin's root scope when invoked, so a caller holding this
 * Function0 puts off the lookup until it first needs the client.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.network.NetworkClient

class InjectNetworkClient(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<NetworkClient> {
    /**
     * The lookup goes to rootScope and ignores any activity scope.
     */
    override fun invoke(): NetworkClient = callbacks.getKoin().scopeRegistry.rootScope.get<NetworkClient>(
        NetworkClient::class,
        qualifier,
        parameters
    )
}

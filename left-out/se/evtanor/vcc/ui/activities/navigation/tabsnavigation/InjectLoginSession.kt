/*
 * Resolves the LoginSession from Koin's root scope on each call; whether a fresh object comes back
 * depends on how the definition is registered.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.data.login.LoginSession

class InjectLoginSession(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<LoginSession> {
    /**
     * The optional parameters function is handed to Koin unchanged.
     */
    override fun invoke(): LoginSession = callbacks.getKoin().scopeRegistry.rootScope.get<LoginSession>(
        LoginSession::class,
        qualifier,
        parameters
    )
}

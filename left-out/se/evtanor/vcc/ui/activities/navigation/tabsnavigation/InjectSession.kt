/*
 * Returns the Session held in Koin's root scope whenever invoked, passing the stored qualifier and
 * parameters through unchanged.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.session.Session

class InjectSession(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Session> {
    /**
     * The lookup happens on each call, not at construction.
     */
    override fun invoke(): Session = callbacks.getKoin().scopeRegistry.rootScope.get<Session>(
        Session::class,
        qualifier,
        parameters
    )
}

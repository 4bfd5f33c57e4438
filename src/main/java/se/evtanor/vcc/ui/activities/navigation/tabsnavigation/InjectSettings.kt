/*
 * Returns the Settings from Koin's root scope whenever invoked, passing the stored qualifier and
 * optional parameters function through unchanged.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import se.evtanor.vcc.domain.Settings

class InjectSettings(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Settings> {
    /**
     * Nothing is resolved at construction; each call asks Koin again.
     */
    override fun invoke(): Settings = callbacks.getKoin().scopeRegistry.rootScope.get<Settings>(
        Settings::class,
        qualifier,
        parameters
    )
}

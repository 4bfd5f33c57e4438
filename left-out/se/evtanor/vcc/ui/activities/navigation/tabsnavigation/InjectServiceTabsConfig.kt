/*
 * Resolves ServiceTabsConfig from Koin's root scope on demand, as a Function0 that suits lazy
 * delegation or any other deferred lookup.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.servicetabs.ServiceTabsConfig

class InjectServiceTabsConfig(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ServiceTabsConfig> {
    /**
     * The qualifier picks among several definitions of the type; null picks the default one.
     */
    override fun invoke(): ServiceTabsConfig = callbacks.getKoin().scopeRegistry.rootScope
        .get<ServiceTabsConfig>(
            ServiceTabsConfig::class,
            qualifier,
            parameters
        )
}

/*
 * Supplies a BuildConfiguration from Koin's root scope whenever it is invoked. Because it is a
 * Function0, it fits anywhere a () -> BuildConfiguration is expected, such as lazy.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.config.BuildConfiguration

class InjectBuildConfiguration(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BuildConfiguration> {
    /**
     * The qualifier and parameters pass straight through to the lookup.
     */
    override fun invoke(): BuildConfiguration = callbacks.getKoin().scopeRegistry.rootScope.get<BuildConfiguration>(
        BuildConfiguration::class,
        qualifier,
        parameters
    )
}

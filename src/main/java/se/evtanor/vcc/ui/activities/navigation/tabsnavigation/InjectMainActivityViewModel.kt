/*
 * Obtains the MainActivityViewModel from Koin's root scope on invoke. As a Function0, it can back
 * a lazy property so that the lookup waits for first use.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import se.evtanor.vcc.servicebooking.domain.MainActivityViewModel

class InjectMainActivityViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MainActivityViewModel> {
    /**
     * Koin throws here if nothing matches the type and qualifier.
     */
    override fun invoke(): MainActivityViewModel = callbacks.getKoin().scopeRegistry.rootScope
        .get<MainActivityViewModel>(
            MainActivityViewModel::class,
            qualifier,
            parameters
        )
}

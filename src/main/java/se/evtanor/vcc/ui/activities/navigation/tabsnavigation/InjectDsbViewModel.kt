/*
 * Resolves the DsbViewModel from Koin's root scope when invoked, using the Koin instance reached
 * from the given ComponentCallbacks.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import se.evtanor.vcc.servicebooking.viewmodel.DsbViewModel

class InjectDsbViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DsbViewModel> {
    /**
     * The lookup happens on each call; the qualifier selects the definition, and null means the
     * default.
     */
    override fun invoke(): DsbViewModel = callbacks.getKoin().scopeRegistry.rootScope.get<DsbViewModel>(
        DsbViewModel::class,
        qualifier,
        parameters
    )
}

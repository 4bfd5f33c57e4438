/*
 * Looks up the CarStatusService in Koin's root scope on each invoke, reached through the Koin
 * instance of the given ComponentCallbacks rather than any narrower scope.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.carstatus.CarStatusService

class InjectCarStatusService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CarStatusService> {
    /**
     * A null qualifier requests the unqualified definition.
     */
    override fun invoke(): CarStatusService = callbacks.getKoin().scopeRegistry.rootScope.get<CarStatusService>(
        CarStatusService::class,
        qualifier,
        parameters
    )
}

/*
 * Provides the ServiceBookingRepository by asking Koin's root scope at invoke time, using the Koin
 * instance that the given ComponentCallbacks is attached to.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.data.ServiceBookingRepository

class InjectServiceBookingRepository(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ServiceBookingRepository> {
    /**
     * Koin throws here if no definition matches the type and qualifier.
     */
    override fun invoke(): ServiceBookingRepository = callbacks.getKoin().scopeRegistry.rootScope
        .get<ServiceBookingRepository>(
            ServiceBookingRepository::class,
            qualifier,
            parameters
        )
}

/*
 * Turns the Koin resolution of SignedInFlowUseCase into a zero-argument function bound to one
 * component and an optional qualifier.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import com.galrebex.auth.domain.usecase.SignedInFlowUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomTabsActivityInjectDefault29(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<SignedInFlowUseCase?>(0), Function0<SignedInFlowUseCase?> {
    /**
     * The component's scope is queried at call time, so the result comes from whatever that scope
     * provides at the moment of invoking.
     */
    override operator fun invoke(): SignedInFlowUseCase? = thisInject.getKoinScope()
        .get(SignedInFlowUseCase::class, qualifier, parameters)
}

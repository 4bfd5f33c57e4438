/*
 * Delays obtaining RestartSignOutUseCase from Koin until this function object is called.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Being Lambda of arity 0 and Function0, it takes no arguments and returns RestartSignOutUseCase.
 */
class BottomTabsActivityInjectDefault3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<RestartSignOutUseCase?>(0), Function0<RestartSignOutUseCase?> {
    /**
     * Qualifier and parameters are forwarded as stored, and resolution runs again on every call.
     */
    override operator fun invoke(): RestartSignOutUseCase? = thisInject.getKoinScope()
        .get(RestartSignOutUseCase::class, qualifier, parameters)
}

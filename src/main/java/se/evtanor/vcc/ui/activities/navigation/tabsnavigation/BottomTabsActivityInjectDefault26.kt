package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tormevik.onboarding.TormeVikOnboarding

class BottomTabsActivityInjectDefault26(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<TormeVikOnboarding?>(0), Function0<TormeVikOnboarding?> {
    /**
     * Resolves TormeVikOnboarding from the component's Koin scope on every invoke; qualifier
     * and parameters pass through unchanged, with null meaning none.
     */
    override operator fun invoke(): TormeVikOnboarding? =
        thisInject.getKoinScope().get(TormeVikOnboarding::class, qualifier, parameters)
}

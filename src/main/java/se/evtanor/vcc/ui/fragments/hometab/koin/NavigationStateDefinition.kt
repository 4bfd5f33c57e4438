package se.evtanor.vcc.ui.fragments.hometab.koin

import animation.AnimationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The feedback banner's animator (FeedbackNotificationFragment's animationHelper). */
internal object NavigationStateDefinition : (Scope, ParametersHolder) -> AnimationHelper {
    /**
     * Every call returns a new AnimationHelper. Any sharing depends on registration.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AnimationHelper = AnimationHelper()
}

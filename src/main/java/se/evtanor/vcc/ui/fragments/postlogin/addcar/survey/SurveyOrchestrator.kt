/*
 * Defines the survey orchestrator contract and a factory that builds the concrete orchestrator.
 * The interface ties its start, resume, pause and stop methods to lifecycle events, so an observer
 * calls them as the host lifecycle changes.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Creates the cancellation survey orchestrator.
 */
internal fun SurveyOrchestrator.Companion.createSurveyOrchestrator(
    presentable: IcupCancellationSurveyViewData.SurveyPresentable,
    navigation: SurveyBackNavigation,
    analytics: IcupCancellationSurveyAnalytics,
    viewCoroutineScope: CoroutineScope
): SurveyOrchestrator {
    // Presentable is passed by position, so it must stay the first constructor parameter.
    return IcupCancellationSurveyOrchestrator(
        presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    )
}

interface SurveyOrchestrator : LifecycleScreen {

    /**
     * Called with the user's chosen option.
     */
    fun selectOption(selectedOption: IcupCancellationSurveyViewData.PairingCancellationOptions)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty, so that createSurveyOrchestrator can be declared on it as an extension.
     */
    companion object
}

/*
 * When invoked, launches a coroutine in the application scope that collects app lifecycle states.
 * It runs the calendar update each time the state is FOREGROUND. Collection lasts as long as that
 * scope and the lifecycle flow, so each invoke call adds another collector.
 */
package se.evtanor.vcc.data.calendar

import applifecycle.AppLifecycleStateObservableUseCase
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import com.galrebex.settings.calendar.data.UpdateCalendarUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateCalenderOnAppStartUseCaseImpl(
        private val updateCalendarUseCase: UpdateCalendarUseCase,
        private val getAppLifecycleStateObservableUseCase: AppLifecycleStateObservableUseCase,
        private val applicationCoroutineScope: CoroutineScope
) :
        SetSelectedEnvironmentUseCase {
    override fun invoke() {
        applicationCoroutineScope
                .launch {
                    getAppLifecycleStateObservableUseCase()
                            .collect {
                                // Every foreground emission triggers an update, and all other
                                // states are ignored.
                                if (it == AppLifecycleState.FOREGROUND) {
                                    updateCalendarUseCase()
                                }
                            }
                }
    }
}

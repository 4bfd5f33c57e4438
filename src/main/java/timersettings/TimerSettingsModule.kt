/*
 * Builds a Koin module whose definitions all sit inside viewScope<TimerSettingsView>: screen name,
 * navigation, analytics, view data mapper, orchestrator and the timer settings mapper. Most
 * constructor arguments are filled by get() from the container. Both the view data mapper and the
 * orchestrator read the VIN from the hosting fragment's arguments. So a Fragment must be
 * resolvable in that scope, and requireArguments throws if it has no arguments.
 */
package timersettings

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.timersettings.TimerSettingsAnalytics
import com.galrebex.car.climate.ui.timersettings.TimerSettingsContract
import com.galrebex.car.climate.ui.timersettings.TimerSettingsNavigation
import com.galrebex.car.climate.ui.timersettings.TimerSettingsView
import com.galrebex.car.climate.ui.timersettings.TimerSettingsViewOrchestrator
import com.galrebex.car.climate.ui.timersettings.createOrchestrator
import com.galrebex.car.climate.ui.timersettings.createViewModel
import com.galrebex.parch.Orchestrator
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import logging4.StackTraceLogger
import org.koin.dsl.bind
import org.koin.dsl.module
import climate.timer.mapping.TimerSettingsConverter
import climate.timer.mapping.createTimerSettingsMapper

/**
 * Builds a fresh module on every call; TimerSettingsModules calls it once when its list is
 * initialized.
 */
fun timerSettingsModule() =
    module {
        // Definitions scoped to the timer settings view
        viewScope<TimerSettingsView> {
            screenName {
                "timer climate settings"
            }

            navigation {
                TimerSettingsNavigation(get())
            }

            analytics {
                // The screen name comes from getAnalyticsScreenName() rather than being written
                // out here.
                TimerSettingsAnalytics(
                    getAnalyticsScreenName(),
                    get(),
                )
            }

            // The coroutine scope handed to this lambda goes straight to the view model.
            // StackTraceLogger is passed as an object, not resolved from the container.
            viewDataMapper { coroutineScope ->
                TimerSettingsContract.createViewModel(
                    coroutineScope,
                    TimerSettingsView.getVinFromArguments(get<Fragment>().requireArguments()),
                    get(),
                    StackTraceLogger,
                )
            }

            orchestrator {
                // Arguments are positional, so they must follow createOrchestrator's parameter order; the VIN
                // is read again from the arguments.
                TimerSettingsViewOrchestrator.createOrchestrator(
                    get(),
                    resolvePresentable(),
                    get(),
                    get(),
                    get(),
                    TimerSettingsView.getVinFromArguments(get<Fragment>().requireArguments()),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            } bind Orchestrator::class

            // Koin's scoped definition reuses one mapper instance for the lifetime of each scope
            // instance.
            scoped {
                TimerSettingsConverter.createTimerSettingsMapper()
            }
        }
    }

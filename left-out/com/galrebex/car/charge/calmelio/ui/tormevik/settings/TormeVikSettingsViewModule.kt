/*
 * Registers, in a Koin module, what TormeVikSettingsView's scope needs: its screen names, a
 * navigation object, an analytics object, a view-data mapper and an orchestrator. The orchestrator
 * is built from the scope owner, the fragment's arguments, the scope lifecycle, three newly
 * created use cases and other instances resolved with get(). The orchestrator is also exposed as a
 * BackPressHandler.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.usecase.createDeleteTormeVikLocationUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.createGetTormeVikSettingsUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.createSetTormeVikUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScopeLifecycle
import com.galrebex.parch.dependencyinjection.getScopeOwner
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import formatting.TimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Returns the module. The definitions inside take effect only once the module is loaded into Koin.
 */
fun tormeVikSettingsViewModule() = module {
    // Definitions here live in the TormeVikSettingsView scope, not as app-wide singletons.
    viewScope<TormeVikSettingsView> {
        // Screen Name
        screenName { "smart_charging_settings_view" }

        // Firebase analytics
        firebaseScreenName { "edit smart charging" }

        navigation {
            ChargingSummaryOrchestrator(
                navigator = get(),
                screenHelper = get(),
            )
        }

        analytics {
            // The arguments are positional, so the screen name, the resolved dependency and the
            // Firebase screen name must stay in this order.
            TormeVikSettingsAnalytics(
                getScreenName(),
                get(),
                getFirebaseScreenName(),
            )
        }

        // DataType to DataMapper mapping
        viewDataMapper {
            // The 24-hour flag is read from the device once, when this mapper is built, and is
            // passed in as a fixed Boolean.
            AppointmentConfirmationView.createMapper(
                TimeFormatter(),
                DateFormat.is24HourFormat(androidContext()),
            )
        }

        // Orchestrator
        orchestrator {
            // requireArguments() throws IllegalStateException if the fragment has no arguments.
            // The view must therefore be created with a bundle that getVin and
            // getSettingsDefaultData can read. bind makes this same instance resolvable as a
            // BackPressHandler as well.
            AttemptLimitErrorOrchestrator.create(
                appointmentDetailsPresentable = this.getScopeOwner(),
                chargingSummaryOrchestrator = get(),
                analyticsTests = get(),
                vin = TormeVikSettingsView.getVin(this.get<Fragment>().requireArguments()),
                booking = TormeVikSettingsView.getSettingsDefaultData(this.get<Fragment>().requireArguments()),
                setTormeVik = createSetTormeVikUseCase(),
                getTormeVikSettings = createGetTormeVikSettingsUseCase(),
                deleteTormeVikLocation = createDeleteTormeVikLocationUseCase(),
                getRemoteControlFeedbackUseCase = get(),
                showRemoteControlFeedbackUseCase = get(),
                dismissRemoteControlFeedbackUseCase = get(),
                lifecycle = this.getScopeLifecycle(),
            )
        }.bind<BackPressHandler>()
    }
}

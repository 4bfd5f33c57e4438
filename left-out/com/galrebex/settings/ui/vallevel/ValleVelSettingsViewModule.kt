package com.galrebex.settings.ui.vallevel

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.screenStorage
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewModel
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.settings.vallevel.domain.usecase.GetValleVelSettingsUseCase
import com.galrebex.settings.vallevel.domain.usecase.UpdateValleVelSettingsUseCase
import app.tracking.ScreenEventTracker as AnalyticsTracker
import org.koin.dsl.module

/**
 * Driving journal settings screen and its dependency module
 */
fun valleVelSettingsViewModule() =
    module {
        // These bindings belong to the ValleVelSettingsView scope rather than being shared
        // app-wide.
        viewScope<ValleVelSettingsView> {
            // Fixed string naming this screen inside the view scope; the lambda form means the
            // string is produced only when the scope asks for it.
            screenName { "driving_journal_settings_view" }

            navigation {
                // Navigator and AndroidScreenHelper are fetched by explicit type from Koin, so
                // both must be registered in this scope or a parent module, or resolution fails
                // when this binding is first requested.
                AppointmentSummaryOrchestratorFactory(get<Navigator>(), get<AndroidScreenHelper>())
            }
            analytics {
                // Combines this scope's screen name with the tracker resolved under its aliased
                // type.
                Analytics2(getScreenName(), get<AnalyticsTracker>())
            }
            // The mapper comes from a static factory call instead of a Koin lookup, so nothing is
            // injected into it here.
            viewDataMapper { AppointmentSummaryViewDataMapper.createViewDataMapper() }
            orchestrator {
                // Koin resolves the untyped get() calls from create's parameter types, while the
                // two use cases are requested by explicit type; screenStorage is read from the
                // scope directly rather than looked up.
                AttemptLimitErrorOrchestrator.create(
                    viewModel = viewModel<AppointmentSummaryViewDataMapper.ViewModel>(),
                    appointmentSummaryOrchestratorFactory = get(),
                    analytics = get(),
                    screenStorage = screenStorage,
                    driveJournalSettingsUseCase = get<GetValleVelSettingsUseCase>(),
                    updateValleVelSettingsUseCase = get<UpdateValleVelSettingsUseCase>()
                )
            }
        }
    }

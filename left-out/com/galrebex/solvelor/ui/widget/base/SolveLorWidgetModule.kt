/*
 * Registers the widget's dependencies in a Koin module, mixing shared singletons with definitions
 * rebuilt on each request. The navigation definition is the hub: it resolves the orchestrator
 * factory, view-data mapper and screen analytics declared here, plus auth, availability, climate
 * and lock use cases. Because those three are factories, each navigation instance gets its own
 * copies. Koin resolves definitions only when requested, so a definition may use one declared
 * further down.
 */
package com.galrebex.solvelor.ui.widget.base

import app.tracking.ScreenEventTracker as AnalyticsTracker
import android.app.job.JobScheduler
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.car.availability.domain.usecase.availabilityUseCase
import com.galrebex.solvelor.domain.usecase.climate.climateServiceStartUseCase
import com.galrebex.solvelor.domain.usecase.climate.climateServiceStopUseCase
import com.galrebex.solvelor.domain.usecase.climate.climateServiceStatusUseCase
import com.galrebex.solvelor.domain.usecase.lock.lockServiceStatusUseCase
import com.galrebex.solvelor.domain.usecase.lock.lockServiceUseCase
import com.galrebex.solvelor.domain.usecase.widget.widgetDataRefreshUseCase
import com.galrebex.solvelor.domain.usecase.widget.widgetDataUseCase
import com.galrebex.solvelor.domain.usecase.widget.widgetUiActionUseCase
import com.galrebex.solvelor.domain.usecase.widget.widgetUiStateUseCase
import com.galrebex.solvelor.service.climate.ClimateAnalytics
import com.galrebex.solvelor.service.lock.LockAnalytics
import com.galrebex.parch.dependencyinjection.DependencyInjectionHelper
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import scheduler.Analytics2
import scheduler.newInstance

val solveLorWidgetModule =
    module {
        // One instance per Koin container; "jobscheduler" is the platform's job scheduler service
        // name, cast to JobScheduler for the constructor.
        single {
            Analytics2.newInstance(
                androidContext(),
                (androidContext().getSystemService("jobscheduler") as JobScheduler),
            )
        }
        factory {
            AppointmentSummaryOrchestratorFactory.build(
                widgetUiActionUseCase(this),
                widgetUiStateUseCase(this),
            )
        }

        // A new tracker wrapper per request, tagged with the fixed screen label "widget screen".
        factory {
            AnalyticsTest(
                this.get<AnalyticsTracker>(AnalyticsTracker::class, null, null),
                "widget screen",
            )
        }

        // Resolving this resolves every argument too, so all listed use cases and analytics must
        // have definitions in the running Koin graph.
        factory {
            AppointmentSummaryNavigation.create(
                widgetDataUseCase(this),
                this.get<AuthUseCase>(AuthUseCase::class, null, null),
                availabilityUseCase(this),
                widgetDataRefreshUseCase(this),
                climateServiceStartUseCase(this),
                lockServiceUseCase(this),
                climateServiceStopUseCase(this),
                climateServiceStatusUseCase(this),
                lockServiceStatusUseCase(this),
                DependencyInjectionHelper.dependencies(this),
                this.get<AppointmentSummaryOrchestratorFactory>(AppointmentSummaryOrchestratorFactory::class, null, null),
                this.get<AppointmentSummaryViewDataMapper>(AppointmentSummaryViewDataMapper::class, null, null),
                this.get<AnalyticsTest>(AnalyticsTest::class, null, null),
                this.get<LockAnalytics>(LockAnalytics::class, null, null),
                this.get<ClimateAnalytics>(ClimateAnalytics::class, null, null),
                { NetworkUtils.isNetworkAvailable(androidContext()) },
            )
        }

        // Shared so every caller works with the same widget instance.
        single { SolveLorWidget() }

        factory { AppointmentSummaryViewDataMapper(androidContext()) }

        // Singleton tied to the application context rather than to any caller's context.
        single { GlanceAppWidgetManager(androidContext()) }
    }

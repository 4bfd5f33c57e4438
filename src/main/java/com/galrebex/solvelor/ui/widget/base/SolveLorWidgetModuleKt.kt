/*
 * Declares the Koin module that wires the widget. The orchestrator is assembled from use-case
 * functions, collaborators resolved through get(), and a keyguard check, while the presenter,
 * navigation, Glance manager and job scheduler are registered for lookup. Factory bindings build a
 * new instance on every resolution; single bindings share one instance for the container's
 * lifetime. The orchestrator's get() calls for its presenter and navigation are served by the
 * bindings declared below it in this module. Its SuspendBooleanSource must also be bound in the
 * Koin graph, or resolution fails when the orchestrator is requested.
 */
package com.galrebex.solvelor.ui.widget.base

import android.app.job.JobScheduler
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.di7.getAppCoroutineScope
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.solvelor.domain.usecase.climate.startClimateAction
import com.galrebex.solvelor.domain.usecase.climate.startClimateStatusAction
import com.galrebex.solvelor.domain.usecase.climate.stopClimateAction
import com.galrebex.solvelor.domain.usecase.lock.getLockStatusUseCase
import com.galrebex.solvelor.domain.usecase.lock.startLockUseCase
import com.galrebex.solvelor.domain.usecase.widget.deleteWidgetUseCase
import com.galrebex.solvelor.domain.usecase.widget.getVinForWidgetUseCase
import com.galrebex.solvelor.domain.usecase.widget.showLoginUseCase
import com.galrebex.solvelor.domain.usecase.widget.showUnavailableCarUseCase
import app.android.extensions.isDeviceSecure
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.widget3.WidgetJobScheduler
import app.widget3.createWidgetJobScheduler

/**
 * Dependency injection module for widget-related components.
 * Provides the widget dependencies including orchestrator, presenter, navigation and job scheduler.
 */
val widgetModule: Module = module {
    /** Provides SolveLorWidgetOrchestrator with its dependencies */
    factory<SolveLorWidgetOrchestrator> {
        // Most use cases are called here to produce their functions, but getLockStatusUseCase and
        // startLockUseCase are passed as they stand. isKeyguardSecure is a lambda, so device
        // security is checked each time the orchestrator invokes it, not once when this factory
        // runs.
        SolveLorWidgetOrchestrator.createSolveLorWidgetOrchestrator(
            deleteWidgetUseCase = deleteWidgetUseCase(),
            getIsAuthenticatedUseCase = get(),
            getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase(),
            getVinForWidgetUseCase = getVinForWidgetUseCase(),
            getClimateStatusServiceUseCase = startClimateStatusAction(),
            getLockStatusUseCase = getLockStatusUseCase,
            startClimateServiceUseCase = startClimateAction(),
            stopClimateServiceUseCase = stopClimateAction(),
            startLockUseCase = startLockUseCase,
            coroutineScope = getAppCoroutineScope(),
            widgetPresenter = get(),
            widgetNavigation = get(),
            isKeyguardSecure = { androidContext().isDeviceSecure() }
        )
    }

    // A single instance, so every lookup gets the same SolveLorWidget.
    single<SolveLorWidget> { SolveLorWidget() }

    // Each request gets its own WidgetNavigation, built on the Context given to Koin at startup.
    factory<WidgetNavigation> { WidgetNavigation(androidContext()) }

    single<GlanceAppWidgetManager> { GlanceAppWidgetManager(androidContext()) }

    single<WidgetJobScheduler> {
        // The cast of getSystemService's result throws if the service lookup returns null, so this
        // binding fails on first resolution in that case.
        WidgetJobScheduler.createWidgetJobScheduler(
            androidContext(),
            androidContext().getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        )
    }

    // As a factory binding, each orchestrator built above receives its own presenter wrapping the
    // two use-case callbacks.
    factory<WidgetPresenter> {
        WidgetPresenter.createCallbackWidgetPresenter(
            showLoginUseCase = showLoginUseCase(),
            showUnavailableCarUseCase = showUnavailableCarUseCase()
        )
    }
}

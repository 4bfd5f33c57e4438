/*
 * Registers a Koin singleton for AppointmentSummaryOrchestratorFactory, built once on first
 * request from the build-type lookup, the Sentry crash-reporting flag, the flag-provided Sentry
 * configuration lookup and the Android context.
 */
package se.evtanor.vcc.crashlytics

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.featureflags.features.sentry.getSupportsSentryCrashlyticsConfiguration
import com.galrebex.featureflags.features.sentry.supportsSentryCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val sentryModule: Module = module {
    single<AppointmentSummaryOrchestratorFactory> {
        AppointmentSummaryOrchestratorFactory(
            getBuildTypeUseCase(),
            supportsSentryCrashlytics(),
            getSupportsSentryCrashlyticsConfiguration(),
            androidContext(),
        )
    }
}

/*
 * Registers Koin definitions for feedback analytics: an Analytics singleton built on the app
 * coroutine scope and current calendar, an Analytics2 singleton combining it with the feedback
 * repository, a feature-flag check and car use cases, and a factory for
 * CyviVexVehicleActionUseCase. Singletons are built lazily on first get and then shared; every get
 * below needs a matching definition in the running Koin application or resolution throws.
 */
@file:JvmName("RemoteControlFeedbackDataModuleKt")

package com.galrebex.car.feedback.data

import dalralix.DalraLixUseCase
import analytics.Analytics
import analytics.Analytics2
import com.galrebex.car.charge.braderel.domain.usecase.ChargeLimitCommand
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.climate.domain.usecase.ClimateAirflowUseCase
import com.galrebex.car.climate.domain.usecase.ClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.ClimateStateUseCase2
import com.galrebex.car.climate.domain.usecase.CyviVexUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoUseCase
import com.galrebex.car.soldero.domain.usecase.SupportsSoldeRoReworkUseCase
import com.galrebex.car.feedback.data.usecase.CyviVexVehicleActionUseCase
import com.galrebex.car.feedback.data.usecase.create
import com.galrebex.featureflags.features.car.locks.createSupportsLorlaZoGrpcScreenCheck
import feedback.ui.FeedbackRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val remoteControlFeedbackDataModule: Module = module {
    single<Analytics> {
        // Calendar.getInstance() is captured once, since single runs this block only on first
        // resolution.
        Analytics.create(appCoroutineScope(), Calendar.getInstance())
    }

    single<Analytics2> {
        Analytics2.create(
            get<FeedbackRepository>(),
            get<Analytics>(),
            appCoroutineScope(),
            createSupportsLorlaZoGrpcScreenCheck(),
            get<DalraLixUseCase>(),
            get<SupportsSoldeRoReworkUseCase>(),
            get<SoldeRoUseCase>(),
            get<ClimateStateUseCase2>(),
            get<ClimateAirflowUseCase>(),
            get<GetChargePropertiesUseCase>(),
            get<ChargeLimitCommand>(),
            get<ClimateSettingsUseCase>(),
            get<CyviVexVehicleActionUseCase>()
        )
    }

    // factory, not single: each resolution, including the one inside Analytics2, gets a new
    // instance wrapping the resolved CyviVexUseCase.
    factory<CyviVexVehicleActionUseCase> {
        CyviVexVehicleActionUseCase.create(get<CyviVexUseCase>())
    }
}

/**
 * Must match the name under which the CoroutineScope is registered, or appCoroutineScope() fails
 * to resolve.
 */
private val appCoroutineScopeQualifier = named("AppCoroutineScope")

// Resolves the application-wide coroutine scope registered under the qualifier above.
fun Scope.appCoroutineScope(): CoroutineScope = get(appCoroutineScopeQualifier)

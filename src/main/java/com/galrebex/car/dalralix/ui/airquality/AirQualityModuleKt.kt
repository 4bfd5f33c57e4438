/*
 * Builds the Koin module scoped to AirQualityView. It registers the screen name, back navigation,
 * analytics and two mappers. The view data mapper gets both mappers through get(), and the
 * orchestrator reads the VIN and air quality from the fragment's arguments and takes the resolved
 * presentable as the contract's presenter. The orchestrator is also bound to Orchestrator so it
 * can be looked up by that type.
 */
package com.galrebex.car.dalralix.ui.airquality

import androidx.fragment.app.Fragment
import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.airquality.mapper.AirQualityMapper
import app.airquality.mapper.SnapshotMapper
import app.airquality.mapper.createAirQualityMapper
import app.airquality.mapper.createSnapshotMapper
import app.navigation2.BackNavigationWrapper as AirQualityNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind

fun airQualityModule(): Module =
  viewScope<AirQualityView> {

    screenName {
      "air quality"
    }

    navigation {
      AirQualityNavigation(get())
    }

    analytics {
      AirQualityAnalytics(getAnalyticsScreenName(), get())
    }

    scoped {
      AirQualityMapper.createAirQualityMapper(get())
    }

    scoped {
      SnapshotMapper.createSnapshotMapper()
    }

    // The two get() calls resolve the AirQualityMapper and SnapshotMapper registered above,
    // matched by parameter type.
    viewDataMapper { coroutineScope ->
      AirQualityContract.createViewDataMapper(coroutineScope, get(), get())
    }

    orchestrator {
      // requireArguments throws if the fragment has no arguments, and getVin or getAirQuality
      // throw IllegalArgumentException if a key is missing, so the fragment must be built with
      // AirQualityView.createFor.
      AirQualityViewOrchestrator.createAirQualityViewOrchestrator(
        vin = AirQualityView.getVin(get<Fragment>().requireArguments()),
        airQuality = AirQualityView.getAirQuality(get<Fragment>().requireArguments()),
        presentable = resolvePresentable() as AirQualityContract.AirQualityPresenter,
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        getDalraLixEnablersUseCase = getDalraLixEnablersUseCase(),
        getDalraLixSnapshot = getDalraLixSnapshotUseCase()
      )
    } bind Orchestrator::class
  }

/*
 * Builds the view-scoped dependency module for TormeVikPreferencesView. It registers the screen
 * name, back navigation, analytics, a view-data mapper, the orchestrator and two scoped time
 * mappers. Analytics and the orchestrator read the charging option type, vin and location id from
 * the fragment through requireArguments, so the fragment must already have arguments when they are
 * resolved. The ScheduleMapper is built from the TimeTextMapper registered in this same scope.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import androidx.fragment.app.Fragment
import app.navigation7.BackNavigationDelegate
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.view.TormeVikPreferencesView
import logging4.LoggerHolder
import charging.timemapping.ScheduleMapper
import charging.timemapping.TimeTextMapper
import charging.timemapping.createScheduleMapper
import charging.timemapping.createTimeTextMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import java.util.Locale

fun tormeVikPreferencesModule() = viewScope<TormeVikPreferencesView> {

    screenName { "set preferences" }

    navigation {
        BackNavigationDelegate(backNavigation = get())
    }

    analytics {
        TormeVikPreferencesAnalytics(
            screenName = getScreenName(),
            baseAnalytics = get(),
            chargingOptionType = TormeVikPreferencesView.getChargingOptionType(get<Fragment>().requireArguments())
        )
    }

    // The coroutineScope is supplied by the viewDataMapper builder. get<ScheduleMapper>() names
    // the type explicitly, so the scoped ScheduleMapper below is the instance injected.
    viewDataMapper { coroutineScope ->
        PreferencesView.createViewDataMapper(
            domainToViewDepartureTimeMapper = get<ScheduleMapper>(),
            localTimeToTextMapper = get(),
            coroutineScope = coroutineScope
        )
    }

    // Arguments are named, so their order here does not matter. Most come from the scope through
    // get(), but the logger is taken from LoggerHolder rather than from the container.
    orchestrator {
        TormeVikPreferencesViewOrchestrator.createViewOrchestrator(
            presentable = getPresentable(),
            navigation = get(),
            analytics = get(),
            vin = TormeVikPreferencesView.getVin(get<Fragment>().requireArguments()),
            locationId = TormeVikPreferencesView.getLocationId(get<Fragment>().requireArguments()),
            getEvteRelSmartScheduleUseCase = get(),
            getEvteRelLanleRelStatusUseCase = get(),
            updateDepartureTimeUseCase = get(),
            setEvteRelLanleRelUseCase = get(),
            carInformationFlowUseCase = get(),
            logger = LoggerHolder.getDefaultLogger(),
            viewCoroutineScope = get()
        )
    }

    // Registered explicitly under ScheduleMapper so that the typed lookup in viewDataMapper
    // resolves to it.
    scoped<ScheduleMapper> {
        ScheduleMapper.createScheduleMapper(
            localTimeToTextMapper = get()
        )
    }

    // Locale.getDefault() is read when this instance is built, so a later locale change does not
    // reach an instance that already exists.
    scoped {
        TimeTextMapper.createTimeTextMapper(
            timeFormatProvider = get(),
            locale = Locale.getDefault(),
        )
    }
}

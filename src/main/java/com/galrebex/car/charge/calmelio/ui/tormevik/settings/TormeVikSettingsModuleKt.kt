/*
 * Registers Koin definitions scoped to the settings view: screen name, navigator, analytics, view
 * data mapper, and the presenter bound as the Orchestrator. The presenter gets the vin and
 * optional default data from the fragment's arguments through the view's read helpers, and its
 * domain use cases from their factory functions. Its other collaborators come from get().
 * requireArguments throws when the fragment has no arguments bundle, so the fragment needs one, as
 * newInstance sets.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.deleteTormeVikLocationUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikSettingsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikUseCase
import com.galrebex.parch.Orchestrator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import time.format.TimeFormatter

internal fun tormeVikSettingsModule() = module {
    viewScope<TormeVikSettingsView> {
        screenName { "edit smart charging" }

        navigation { TormeVikSettingsNavigator(get(), get()) }

        // The analytics screen name comes from getAnalyticsScreenName, while the event category
        // inside TormeVikSettingsAnalytics is its own fixed constant.
        analytics { TormeVikSettingsAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get()) }

        viewDataMapper {
            // The 24-hour flag is read once, when the mapper is created, and is passed as a plain
            // Boolean.
            TormeVikSettingsContract.createViewDataMapper(TimeFormatter(), DateFormat.is24HourFormat(androidContext()))
        }

        // The fragment arguments carry the vin and the optional default settings.
        orchestrator {
            // readVin yields an empty string when no vin argument exists, and readDefaultData
            // yields null when no defaults were passed.
            TormeVikSettingsPresenter.createTormeVikSettingsPresenter(
                presentable = resolvePresentable<TormeVikSettingsContract.SettingsActions>(),
                navigation = get(),
                analytics = get(),
                vin = TormeVikSettingsView.readVin(get<Fragment>().requireArguments()),
                defaultSettingsData = TormeVikSettingsView.readDefaultData(get<Fragment>().requireArguments()),
                setTormeVikUseCase = setTormeVikUseCase(),
                getTormeVikSettingsUseCase = getTormeVikSettingsUseCase(),
                deleteTormeVikLocationUseCase = deleteTormeVikLocationUseCase(),
                getRemoteControlFeedbackUseCase = get(),
                showRemoteControlFeedbackUseCase = get(),
                dismissRemoteControlFeedbackUseCase = get(),
                viewCoroutineScope = get(),
            )
        }.bind<Orchestrator>()
    }
}

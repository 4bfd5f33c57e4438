/*
 * Builds the dependency-injection scope for the edit-timer view. It declares the screen names,
 * navigation, analytics, a view data mapper, an orchestrator and a qualified timer-to-view-state
 * mapper. The qualified mapper feeds the view data mapper, and the orchestrator is built from that
 * view data together with the view model scope and the hosting Fragment's arguments.
 */
package com.galrebex.car.climate.ui.edittimer.di

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.ui.edittimer.EditTimerAnalytics
import com.galrebex.car.climate.ui.edittimer.EditTimerCallbacks
import com.galrebex.car.climate.ui.edittimer.EditTimerOrchestratorFactory
import com.galrebex.car.climate.ui.edittimer.EditTimerView
import com.galrebex.car.climate.ui.edittimer.EditTimerViewData
import com.galrebex.car.climate.ui.edittimer.EditTimerViewModelFactory
import com.galrebex.car.climate.ui.edittimer.navigation.EditTimerNavigation
import logging.Logger
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scopedNamed
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewModelScope
import com.galrebex.parch.dependencyinjection.viewScope
import mapper.Mapper
import org.koin.core.qualifier.named
import timer.TimerDomainMapper
import timerview.TimerViewState

/**
 * The getter has no backing field, so each read builds a new scope definition.
 */
val editTimerViewModule
    get() = viewScope<EditTimerView> {
        screenName { "car_climate_edit_timer_view" }
        firebaseScreenName { "climate timer" }
        navigation { EditTimerNavigation(get(), get()) }
        // The screen name and Firebase screen name read here come from the two declarations just
        // above.
        analytics { EditTimerAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
        viewDataMapper {
            // The qualifier passed below must match the scopedNamed registration at the end, or
            // Koin cannot resolve the mapper at runtime.
            EditTimerViewModelFactory(
                EditTimerViewData,
                get(named(ClimateEditTimerUI.Qualifier.DOMAIN_TO_EDIT_VIEW_MAPPER)),
                get(),
                Logger)
        }
        orchestrator {
            // The timer argument comes from the hosting Fragment's arguments, so a Fragment must
            // be resolvable in this scope when the orchestrator is created.
            EditTimerOrchestratorFactory(
                EditTimerCallbacks,
                viewData(),
                get(),
                get(),
                viewModelScope(),
                Logger,
                EditTimerView.fromArguments(get<Fragment>().arguments),
                get(),
                get())
        }
        // Registered under the Mapper type so the view data mapper can resolve it by qualifier
        scopedNamed<Mapper<Timer, TimerViewState>>(named(ClimateEditTimerUI.Qualifier.DOMAIN_TO_EDIT_VIEW_MAPPER)) {
            // Gets its first argument from the scope by type and uses the same Logger object as
            // the two factories above.
            TimerDomainMapper(get(), Logger)
        }
    }

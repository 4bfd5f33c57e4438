/*
 * Builds the Koin module for the departure time edit screen, scoped to DepartureTimeEditFragment.
 * Inside that view scope it registers the screen name, back navigation, analytics, the view model,
 * the orchestrator and two text mappers. Analytics and the orchestrator both read their inputs
 * from the fragment's arguments bundle, so the fragment must be created with those arguments.
 * LocalTimeTextMapper is shared: the view model takes it directly and GarleTiaMapper is built on
 * it.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.view.DepartureTimeEditFragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import java.util.Locale
import charge.schedule.GarleTiaMapper
import charge.schedule.LocalTimeTextMapper
import charge.schedule.create
import app.charge.departure.BackNavigationDecorator
import org.koin.dsl.module
import app.common.time.TimeFormatter

/**
 * Because this is a getter, every read of the property builds a new module object rather than
 * returning one cached instance.
 */
internal val departureTimeEditViewModule
    get() = module {
        viewScope<DepartureTimeEditFragment> {
            screenName {
                "departure time"
            }

            navigation {
                BackNavigationDecorator(get())
            }

            analytics {
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments, so opening the screen without a bundle fails here.
                TormeVikDepartureTimeEditAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                    siteOptimizerName = DepartureTimeEditFragment
                        .fromBundle(get<Fragment>().requireArguments()).siteOptimizerName,
                    tariffType = DepartureTimeEditFragment
                        .fromBundle(get<Fragment>().requireArguments()).tariffType
                )
            }

            // The coroutine scope is the one that viewDataMapper hands to this block, and the view
            // model keeps it for its own work.
            viewDataMapper { coroutineScope ->
                TormeVikDepartureTimeEditContract.createViewModel(
                    domainToViewDepartureTimeMapper = get<GarleTiaMapper>(),
                    localTimeToTextMapper = get<LocalTimeTextMapper>(),
                    coroutineScope = coroutineScope
                )
            }

            orchestrator {
                // Each use case is looked up by its parameter type. The same bundle that feeds
                // analytics is decoded again here and passed as the DepartureTimeRequest.
                DepartureTimeEditView.createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    tormeVikDepartureTimeEditViewArguments =
                    DepartureTimeEditFragment.fromBundle(get<Fragment>().requireArguments()),
                    getEvteRelDepartureTimeUseCase = get(),
                    getChargePropertiesUseCase = get(),
                    getEvteRelDepartureTimesUnselectedDaysUseCase = get(),
                    addEvteRelDepartureTimeUseCase = get(),
                    updateEvteRelDepartureTimeUseCase = get(),
                    deleteEvteRelDepartureTimeUseCase = get(),
                    enableEvteRelSmartScheduleTypeUseCase = get(),
                    viewCoroutineScope = get()
                )
            }

            scoped<GarleTiaMapper> {
                // GarleTiaMapper is given the LocalTimeTextMapper registered in this same scope.
                GarleTiaMapper.create(
                    get<LocalTimeTextMapper>()
                )
            }

            scoped<LocalTimeTextMapper> {
                // The locale is read when this definition runs, so the mapper keeps that locale
                // even if the device locale changes later.
                LocalTimeTextMapper.create(
                    get<TimeFormatter>(),
                    Locale.getDefault()
                )
            }
        }
    }

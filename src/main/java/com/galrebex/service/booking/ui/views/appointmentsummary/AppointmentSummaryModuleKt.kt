/*
 * Registers the Koin definitions for the appointment summary screen in two scopes, one keyed to
 * AppointmentSummaryDestination and one to AppointmentSummaryView. Both scopes supply the screen
 * name, a navigation, analytics, a time-slot formatter and an orchestrator that is also bound as
 * Orchestrator. In the destination scope the presentable is built inside a HolderViewModel and
 * read back out of the view model store. The view scope instead registers the view data mapper
 * directly and passes resolvePresentable() to the orchestrator.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.di7.scopeDslOwner as wrapScopeDsl
import app.fragments.defineScreenModule
import com.galrebex.navigation.destinations.servicebooking.AppointmentSummaryDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryContract.AppointmentSummaryPresentable
import com.galrebex.servicebooking.domain.constants.ScreenNames
import dealer.getDealer
import navigation2.supportsComposeNavigation
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import servicebooking.timeslot.TimeSlotFormatter
import servicebooking.timeslot.create
import kotlin.reflect.KClass

fun destinationModule(): Module {
	return module {
		scope<AppointmentSummaryDestination> {
			wrapScopeDsl(this).rightBallCorner()
		}
	}
}

fun viewModule(): Module {
	return module {
		scope<AppointmentSummaryView> {
			ScopeDslWrapper(this).quantumCorner()
		}
	}
}

/**
 * Destination-scoped setup. Its navigation is AppointmentSummaryNavigatorImpl with one dependency,
 * unlike the view-scoped variant.
 */
fun ScopeDslOwner.rightBallCorner() {
	screenName { ScreenNames.APPOINTMENT_SUMMARY.value }

	scopeDsl.scoped<AppointmentSummaryNavigation> { AppointmentSummaryNavigatorImpl(get()) }

	scopeDsl.scoped { AppointmentSummaryAnalytics(getAnalyticsScreenName(), get(), getDealer()) }

	scopeDsl.scoped<TimeSlotFormatter> { create(get(), get()) }

	// The presentable is created inside a view model and resolved back from the view model store,
	// exposed under each of its supertypes.
	val presentableQualifier = TypeQualifier(AppointmentSummaryPresentable::class)
	// This factory is registered under presentableQualifier, and ViewModelRetriever receives that
	// same qualifier, so the two must stay in step.
	scopeDsl.factory<HolderViewModel<AppointmentSummaryPresentable>>(
		presentableQualifier,
		ViewModelCreator(presentableQualifier) {
			AppointmentSummaryContract.createViewDataMapper(get(), get(), get(), get(), get(), get(), supportsComposeNavigation().invoke())
		}
	)
	// This is a factory, so the retriever runs again on every resolution instead of being cached
	// by the Koin scope. The result is bound to each direct supertype of
	// AppointmentSummaryPresentable, so consumers can ask for any of those types.
	scopeDsl.factory<Any>(definition = ViewModelRetriever(presentableQualifier))
		.binds(AppointmentSummaryPresentable::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray())

	// Scoped, so there is one orchestrator per scope instance, and it can also be resolved through
	// the Orchestrator binding.
	scopeDsl.scoped {
		AppointmentSummaryOrchestrator.create(
			get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			supportsComposeNavigation().invoke()
		)
	}.bind(Orchestrator::class)
}

/**
 * View-scoped setup. It applies the shared screen module and the navigator registration before
 * adding its own definitions.
 */
fun ScopeDslWrapper.quantumCorner() {
	scopeDsl.defineScreenModule()
	scopeDsl.registerNavigator()
	screenName { ScreenNames.APPOINTMENT_SUMMARY.value }

	// The view-scoped navigation also carries a ConsentNavigator tagged with the analytics screen
	// name.
	scopeDsl.scoped<AppointmentSummaryNavigation> {
		AppointmentSummaryNavigation2(get(), get(), get(), get(), ConsentNavigator.create(get(), getAnalyticsScreenName()))
	}

	scopeDsl.scoped { AppointmentSummaryAnalytics(getAnalyticsScreenName(), get(), getDealer()) }

	scopeDsl.scoped<TimeSlotFormatter> { create(get(), get()) }

	viewDataMapper {
		AppointmentSummaryContract.createViewDataMapper(get(), get(), get(), get(), get(), get(), supportsComposeNavigation().invoke())
	}

	scopeDsl.scoped {
		// Here the presentable comes from resolvePresentable() instead of the view model path used
		// in the destination scope.
		AppointmentSummaryOrchestrator.create(
			resolvePresentable(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			supportsComposeNavigation().invoke()
		)
	}.bind(Orchestrator::class)
}

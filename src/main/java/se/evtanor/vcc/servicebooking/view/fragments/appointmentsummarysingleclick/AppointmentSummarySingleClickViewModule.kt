/*
 * Registers the dependencies that the single-click appointment summary view resolves inside one
 * view scope: dialog and fragment navigation, time slot queries, a strings object, screen names,
 * navigation, analytics, a view data mapper and the orchestrator. Koin resolves each get() call by
 * type, so every requested type must be declared here or in a parent module, or resolution fails
 * when that definition is first built. The orchestrator fetches the navigation and analytics
 * declared here back through get(), so those definitions feed it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.definitionContext
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.time.module.declareTimeSlotQueryModule
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.NavigationDialogs
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation
import strings.createAppointmentSummaryStrings

fun appointmentSummarySingleClickViewModule() = viewScope<AppointmentSummarySingleClickView> {
    // These three calls add the dialog navigator, the fragment navigator and the time slot query
    // types to this scope, which the navigation and orchestrator definitions below look up with
    // get().
    definitionContext.declareDialogNavigation()
    definitionContext.declareFragmentNavigation()
    definitionContext.declareTimeSlotQueryModule()
    // Declared as scoped, so Koin builds one strings instance per view scope and reuses it for
    // later lookups.
    definitionContext.scoped {
        createAppointmentSummaryStrings(
            context = get(),
            getVehicleMarketUseCase = get()
        )
    }
    // The same enum value serves as both the screen name and the Firebase screen name, so
    // analytics and the navigation dialogs report one identifier.
    screenName { ScreenNames.APPOINTMENT_SUMMARY_SINGLE_CLICK.value }
    firebaseScreenName { ScreenNames.APPOINTMENT_SUMMARY_SINGLE_CLICK.value }
    navigation {
        // NavigationDialogs is built inline rather than resolved from the scope, taking the
        // Firebase screen name declared above.
        AppointmentSummaryNavigation(
            navigator = get(),
            androidScreenHelper = get(),
            dialogNavigator = get(),
            fragmentNavigator = get(),
            navigationDialogs = NavigationDialogs.create(
                androidScreenHelper = get(),
                firebaseScreenName = getFirebaseScreenName()
            )
        )
    }
    analytics {
        AppointmentSummaryAnalytics(
            screenName = getScreenName(),
            analyticsKt = get()
        )
    }
    viewDataMapper {
        // The five arguments are positional and each is resolved only from its parameter's type,
        // so reordering create's parameters changes what gets injected only if their types differ.
        AppointmentSummarySingleClickContract.create(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // The orchestrator is also registered as the view's back press handler
    orchestrator {
        // The presentable and the view coroutine scope come from dedicated helpers, while the
        // remaining dependencies, mostly use cases, are looked up by type.
        AppointmentSummaryOrchestrator.create(

            presentable = getPresentable(),
            navigation = get(),
            analytics = get(),

            viewCoroutineScope = getViewCoroutineScope(),
            feature = get(),
            selectedTransportOptionUseCase = get(),
            collectionAddressUseCase = get(),
            selectedDealerUseCase = get(),
            selectedPrimaryServicesUseCase = get(),
            selectedAdditionalServicesUseCase = get(),
            timeSlotQueryUseCase = get(),
            userContactDetailsUseCase = get(),
            getUserMessageUseCase = get(),
            authenticateUserOnLuxeUseCase = get(),
            privacyPolicyAnswerUseCase = get(),
            dsbLuxePushNotificationsUseCase = get(),
            confirmValetPickupUseCase = get(),
            shouldUpdateContactDetailsUseCase = get(),
            shouldSaveDealerAsNewPreferredOneUseCase = get(),
            fetchPrivacyPolicyUseCase = get(),
            createStandardAppointmentUseCase = get(),
            saveSelectedAsPreferredUseCase = get(),
            noteToDriverUseCase = get(),
            getVehicleModelUseCase = get(),
            userPreferredDealerUseCase = get(),
            getUserSelectedTimeSlotUseCase = get(),
            onFetchTimeSlotErrorUseCase = get(),
            onMonthMapUpdatedUseCase = get(),
            saveUserSelectedTimeSlotUseCase = get()

        )
    } bind BackPressHandler::class
}

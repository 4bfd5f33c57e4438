/*
 * Registers the objects behind the appointment summary screen inside the view scope of
 * AppointmentSummaryView: navigation, analytics, a strings factory, a view-data mapper and the
 * orchestrator. Each definition builds its constructor arguments from the same scope with get(),
 * so every type requested here must be resolvable there when that definition is first resolved.
 * The screen names set here are read back through getFirebaseScreenName() by the navigation
 * dialogs and the analytics. The orchestrator is also bound as a BackPressHandler, so a lookup for
 * a back-press handler in this scope yields it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.featureflags.supportsDisplayPriceDisclaimer
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CollectionAddressUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CreateStandardAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedAsPreferredUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.ShouldUpdateContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UserContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerProvider
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.ShouldSaveDealerAsNewPreferredOneUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerButtonTextUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation
import se.evtanor.vcc.servicebooking.view.navigation.DialogNavigationFactory
import se.evtanor.vcc.servicebooking.view.navigation.NavigationDialogs
import strings.AppointmentSummaryStringsFactory

fun appointmentSummaryViewModule() = viewScope<AppointmentSummaryView> {
    // Dialog and fragment navigation declarations go into this same scope, giving the navigation
    // definition below more types its get() calls can resolve.
    scopeDsl.declareDialogNavigation()
    scopeDsl.declareFragmentNavigation()
    // Both names use the same APPOINTMENT_SUMMARY value, so screen tracking and Firebase reporting
    // label this screen identically.
    screenName { ScreenNames.APPOINTMENT_SUMMARY.value }
    firebaseScreenName { ScreenNames.APPOINTMENT_SUMMARY.value }

    // The four bare get() arguments are resolved by their constructor parameter types. The two
    // dialog helpers are created anew with each navigation instance, and NavigationDialogs
    // receives the Firebase screen name declared above.
    navigation {
        AppointmentSummaryNavigation(
            get(),
            get(),
            get(),
            get(),
            NavigationDialogs.create(get(), getFirebaseScreenName()),
            DialogNavigationFactory.create(get())
        )
    }

    // DealerProvider.provide is given the scope itself (this) rather than an instance resolved
    // from it.
    analytics {
        AppointmentSummaryAnalytics(
            getFirebaseScreenName(),
            get(),
            DealerProvider.provide(this),
        )
    }

    // This uses a plain scoped definition instead of a dedicated helper, so other definitions in
    // this scope can resolve the strings factory by its type.
    scopeDsl.scoped {
        AppointmentSummaryStringsFactory.create(
            get(),
            get(),
        )
    }

    viewDataMapper {
        AppointmentSummaryContract.create(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The orchestrator receives the presentable, looked up by its contract type, the view
    // coroutine scope and a long run of use cases. These arguments are positional, so their order
    // must match the create signature. The last argument is the price-disclaimer feature flag
    // evaluated against this scope. The trailing bind adds BackPressHandler as a second type for
    // this same definition.
    orchestrator {
        AppointmentSummaryOrchestrator.create(
            getPresentable<AppointmentSummaryContract.AppointmentSummaryPresentable>(),
            get(),
            get(),
            getViewCoroutineScope(),
            get(),
            get(),
            get<SelectedTransportOptionUseCase>(),
            get<CollectionAddressUseCase>(),
            get<SelectedDealerUseCase>(),
            get<SelectedPrimaryServicesUseCase>(),
            get<SelectedAdditionalServicesUseCase>(),
            get<GetUserSelectedTimeSlotUseCase>(),
            get<UserContactDetailsUseCase>(),
            get<GetUserMessageUseCase>(),
            get<GetPrivacyPolicyUseCase>(),
            get<AuthenticateUserOnLuxeUseCase>(),
            get<CreateStandardAppointmentUseCase>(),
            get<DsbLuxePushNotificationsUseCase>(),
            get<ConfirmValetPickupUseCase>(),
            get<ShouldUpdateContactDetailsUseCase>(),
            get<ShouldSaveDealerAsNewPreferredOneUseCase>(),
            get<FetchPrivacyPolicyUseCase>(),
            get<SaveSelectedAsPreferredUseCase>(),
            get<NoteToDriverUseCase>(),
            get<UserPreferredDealerUseCase>(),
            get<DisclaimerButtonTextUseCase>(),
            supportsDisplayPriceDisclaimer(this),
        )
    } bind BackPressHandler::class
}

/*
 * Builds the Koin module for the delivery tracking screen, with every definition placed in a scope
 * tied to DeliveryTrackingView so instances are shared within that scope. Navigation helpers,
 * tracking resources and the valet booking use case come first, followed by the screen name,
 * navigator, analytics, view data mapper and orchestrator. Their constructor arguments are
 * resolved by type from this scope or the wider graph, and Koin resolves them lazily, so
 * declaration order does not affect resolution.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytracking

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.build
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.fragments.declareDisplayUserConsentScreen
import se.evtanor.vcc.servicebooking.view.navigation.NavigationDialogs
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

/**
 * Because this is a getter, each read of the property runs the whole builder again and returns a
 * new Module.
 */
val deliveryTrackingViewModule: Module
    get() =

        viewScope<DeliveryTrackingView> {

            scopeDsl.declareDialogNavigation()

            scopeDsl.declareFragmentNavigation()

            scopeDsl.declareDisplayUserConsentScreen()

            // androidContext() needs the application to have registered an Android context when
            // Koin started; without it, resolution throws.
            scopeDsl.scoped { PudTrackingResources(androidContext()) }

            scopeDsl.scoped {
                // Receives the scope returned by getViewCoroutineScope, and the other four
                // arguments are resolved by type when the use case is first requested.
                TrackValetBookingUseCase.build(
                    getViewCoroutineScope(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            }

            screenName {
                ScreenNames.DELIVERY_TRACKING_SCREEN.value
            }

            navigation {

                // Seven dependencies are resolved by type, plus a NavigationDialogs instance built
                // from the screen name.
                DeliveryTrackingNavigator(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    NavigationDialogs.create(get(), getScreenName())

                )
            }

            analytics { DeliveryTrackingAnalytics(getScreenName(), get()) }

            viewDataMapper {
                DeliveryTrackingContract.create()
            }

            orchestrator {
                // Named arguments keep the fifteen dependencies matched to the factory's
                // parameters; pudTrackingResources and trackValetBookingUseCase can be met by the
                // scoped definitions above.
                DeliveryTrackingOrchestratorFactory.create(
                    appointmentDetailsPresentable = getPresentable(),
                    navigator = get(),
                    analytics = get(),
                    coroutineContext = getViewCoroutineScope(),
                    dealerInformationPresenter = get(),
                    pudTrackingResources = get(),
                    appointmentRepository = get(),
                    vehicleModelUseCase = get(),
                    fetchDrivingEtaUseCase = get(),
                    fetchContactDriverCapabilitiesUseCase = get(),
                    contactDriverByPhoneUseCase = get(),
                    contactDriverBySmsUseCase = get(),
                    trackValetBookingUseCase = get(),
                    formatPhoneNumberUseCase = get(),
                    cancelScheduledDeliveryUseCase = get()
                )
            }
        }

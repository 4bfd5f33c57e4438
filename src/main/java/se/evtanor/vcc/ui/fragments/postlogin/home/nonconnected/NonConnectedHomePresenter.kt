/*
 * Drives the home screen for a vehicle without a connection, filling the view model's header,
 * inbox and row state from the vehicle repository, inbox fetcher and appointment flow. start()
 * runs the whole sequence. loadVehicleInfo builds the header first and then asks for the hero
 * image, which only patches that header. Header and row taps turn into navigation calls. A
 * service-booking flag is computed once and reused by row filling, row taps and visibility
 * refresh.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import teltavan.state2.ConsentStateSource as DigitalServiceBookingAppointmentOverviewUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.types.AlternateVariant
import com.galrebex.servicebooking.domain.types.BaseVariant
import app.booking.api.BookingDraft
import homescreen.HomeScreenHeaderViewDetails
import app.inbox2.MessageFetcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import logging4.logError
import se.evtanor.vcc.domain.car.images.usecase.CarBannerImageUseCase
import se.evtanor.vcc.ui.fragments.postlogin.home.viewholders.HomeScreenHeaderViewHolder.Companion.HomeHeaderItemType
import se.evtanor.vcc.ui.fragments.postlogin.home.viewholders.HomeScreenRowViewHolder.Companion.HomeRowItemType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import vehicle.info.vehicleYearAndModel
import app.display.VehicleDataChecks
import app.functiontypes.ValueProvider

class NonConnectedHomePresenter(
    viewData: NonConnectedHomeViewModel,
    private val navigation: NonConnectedHomeNavigation,
    private val analytics: NonConnectedHomeScreenTracker,
    private val getCarBannerImageUseCase: CarBannerImageUseCase,
    private val vehicleRepository: VehicleRepository,
    private val dsbUserRepository: BookingDraft,
    private val appointmentOverviewUseCase: DigitalServiceBookingAppointmentOverviewUseCase,
    private val vehicleUtil: VehicleDataChecks,
    private val nextScreenHelper: NextScreenHelper,
    private val getUnreadInboxMessageCounterUseCase: MessageFetcher,
    private val isDigitalServiceBookingEnabled: HasConfigurationChecker,
    private val isWebServiceBookingEnabled: ValueProvider
) : VocPresenter<NonConnectedHomeViewModel>(viewData, navigation) {

    // Service booking counts as enabled when either the digital or the web variant is available
    private val serviceBookingEnabled by lazy {
        // Because of lazy, this is evaluated on first access and cached for the presenter's
        // lifetime. The web provider is only queried when the digital check returns false.
        isDigitalServiceBookingEnabled() || (isWebServiceBookingEnabled.provide() as Result<*>).isSuccess
    }

    fun loadHeroImageFor(vin: String) = launchUnit {
        // A failed image lookup gives null and leaves the header unchanged.
        val heroImage = getCarBannerImageUseCase(vin).getOrNull()
        if (heroImage != null) {
            // This only copies an existing header. If headerState is still null, the result is
            // null and the image is not kept. loadVehicleInfo sets the header before calling this.
            viewModel.headerState.value = viewModel.headerState.value?.copy(carImageUrl = heroImage)
        }
    }

    fun loadNotificationsCount() = launchUnit {
        val notifications = getUnreadInboxMessageCounterUseCase.invoke()
        viewModel.inboxState.value = viewModel.inboxState.value?.copy(
            shouldShowBellIcon = true,
            counter = notifications.count,
            messageType = notifications.messageType
        )
    }

    fun loadVehicleInfo() {
        // Strictly more than one vehicle is needed. For example, two vehicles show the switch
        // button and one vehicle hides it.
        val hasMultipleVehicles = vehicleRepository.getVehicles().size > 1
        val selectedVehicleSummary = vehicleRepository.getSelectedVehicle()?.vehicleSummary
        // With no selected vehicle or no attributes, the header, image and booking draft are all
        // left untouched. The bell below is still enabled.
        selectedVehicleSummary?.attributes?.let { vehicle ->

            viewModel.headerState.value = HomeScreenHeaderViewDetails(
                carModelAndYear = vehicle.vehicleYearAndModel(),
                carTitle = vehicleUtil.getEngineName(vehicle),
                showSwitchVehicleButton = hasMultipleVehicles
            )

            vehicle.vin?.let { vin -> loadHeroImageFor(vin) }
            // The registration number and the nickname are copied into the booking draft, with the
            // nickname used as the customer name.
            vehicle.registrationNumber?.let { registration -> dsbUserRepository.setRegistrationNumber(registration) }
            vehicle.nickname?.let { nickName -> dsbUserRepository.setCustomerName(nickName) }
        }
        viewModel.inboxState.value = viewModel.inboxState.value?.copy(
            shouldShowBellIcon = true
        )
    }

    fun updateHomeRowItemsOnAppointmentAvailable() = launchUnit {
        // distinctUntilChanged skips repeated equal overviews. collectLatest cancels a row update
        // that is still running when a newer value arrives.
        appointmentOverviewUseCase().distinctUntilChanged().collectLatest {
            viewModel.updateRowItems(it, isServiceBookingEnabled())
        }
    }

    override fun start() {
        super.start()
        // This runs first so that headerState exists before loadHeroImageFor copies into it.
        loadVehicleInfo()
        loadNotificationsCount()
        updateServiceBookingVisibility()
        updateHomeRowItemsOnAppointmentAvailable()
        shouldOpenServiceBookingScreen()
    }

    fun onHeaderItemSelected(type: HomeHeaderItemType) {
        launchUnit {
            when (type) {
                HomeHeaderItemType.SWITCH_VEHICLE -> navigation.launchStandaloneActivity()
                HomeHeaderItemType.INBOX -> navigation.openInbox()
            }
        }
    }

    fun onRowItemSelected(type: HomeRowItemType) {
        when (type) {
            HomeRowItemType.DIGITAL_SERVICE_BOOKING -> {
                // The row should only be visible when booking is enabled, so reaching the else
                // branch is logged as an inconsistency.
                if (isServiceBookingEnabled()) {
                    navigation.openServiceBooking()
                } else {
                    logError(
                        "NonConnectedServiceBooking",
                        "Service rows visible even though service booking is not available"
                    )
                }
            }
            // Nothing happens if any link from the selected vehicle down to its VIN is null.
            HomeRowItemType.CAR_DETAILS -> vehicleRepository.getSelectedVehicle()?.vehicleSummary?.attributes?.vin?.let {
                navigation.openCarDetails(Vin(it))
            }
            HomeRowItemType.MANUAL -> with(vehicleRepository.getSelectedVehicle()?.vehicleSummary?.attributes) {
                if (this != null) {
                    // A null, empty or whitespace-only VIN such as "  " opens nothing. countryCode
                    // comes from the same attributes.
                    if (!vin.isNullOrBlank()) {
                        navigation.openSupport(countryCode, vin)
                    }
                }
            }
        }
    }

    fun requestPermission(permission: String) {
        navigation.openPermissions(permission)
    }

    /**
     * Returns the cached lazy value, so later changes to either source are not seen.
     */
    fun isServiceBookingEnabled(): Boolean = serviceBookingEnabled

    fun shouldOpenServiceBookingScreen() = launchUnit {
        // Only the BaseThird variant keeps the user here. Every other variant handed back opens
        // service booking straight away.
        nextScreenHelper.navigate(AlternateVariant.AlternateFirst) {
            when (it) {
                // Nothing to do, we stay on the Non Connected Home Screen
                is BaseVariant.BaseThird -> {
                }
                else -> navigation.openServiceBooking()
            }
        }
    }

    fun updateServiceBookingVisibility() {
        // Row items are rebuilt using the cached booking flag.
        viewModel.refreshRowItems(isServiceBookingEnabled())
    }
}

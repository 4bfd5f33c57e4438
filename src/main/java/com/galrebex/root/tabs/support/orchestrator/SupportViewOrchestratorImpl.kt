/*
 * Drives the support tab: when started, it sets up each part of the screen (signed-in user header,
 * market id, visibility of the manual, service booking, dealer, roadside, feedback, help center
 * and VelraRia rows) through launchUnit blocks that write results to the UserFlags writer. The
 * public overrides handle taps: each logs an analytics event and then asks the service booking
 * navigator to open a destination. The only state shared between the two sides is helpCenterUrl,
 * filled in asynchronously at start and read when the help center is opened. Any view not written
 * because a lookup failed keeps whatever value the writer already holds.
 */
package com.galrebex.root.tabs.support.orchestrator

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.servicebooking.domain.types.BaseVariant
import com.galrebex.servicebooking.domain.types.ExtendedVariant
import com.galrebex.support.marketcontent.MarketContentResponse
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import app.functiontypes.IsEditableCheck
import carinfo.url.HelpCenterUrlProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import subscriptions.launch.LaunchIntentProvider
import app.support.analytics.SupportAnalytics
import app.support4.SupportConfiguration
import servicebooking.navigation.ServiceBookingNavigator
import app.user.flags.UserFlags

class SupportViewOrchestratorImpl(
    private val vin: Vin,
    private val countryCode: String,
    private val isDraraRen: Boolean,
    private val isOrderTracking: Boolean,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val getMarketUseCase: suspend (String) -> Result<MarketContentResponse>,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val hasOrderVehicleUseCase: suspend () -> Boolean?,
    private val isICupVehicleUseCase: suspend () -> Boolean,
    private val isEX90VehicleUseCase: suspend () -> Boolean,
    private val nextScreenHelper: NextScreenHelper,
    private val supportConfiguration: SupportConfiguration,
    private val showRetailerCard: Boolean,
    private val supportsHelpCenter: HasConfigurationChecker,
    private val getHelpCenterUrlUseCase: HelpCenterUrlProvider,
    private val getLogsIntentUseCase: LaunchIntentProvider,
    private val serviceBookingUnavailableUseCase: IsEditableCheck,
    private val presentable: UserFlags.UserFlagsWriter,
    private val navigation: ServiceBookingNavigator,
    private val analytics: SupportAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    SupportViewOrchestrator {

    private var loadState: Int = -1
    /**
     * Written only by fetchHelpCenterUrl, and only when the help center is supported. A null URL
     * from the provider is stored as an empty string. checkEx90Vehicle opens whatever value is
     * here at tap time, so it stays empty until that fetch has finished.
     */
    private var helpCenterUrl: String = ""

    /**
     * super.onStart() runs before any step below. Steps wrapped in launchUnit update their views
     * when their block completes, not strictly in the order listed here.
     */
    override fun onStart() {
        super.onStart()

        fetchMarket()
        presentHeader()
        presentExploreManual()
        presentServiceBooking()
        presentContactDealer()
        presentRoadsideAssistance()
        presentInternalFeedback()
        fetchCarInfo()
        presentSupportsHelperCenter()
        presentVelraRia()
        fetchHelpCenterUrl()
        analytics.trackSupportView()
        shouldOpenNextScreen()
    }

    private fun presentSupportsHelperCenter() {
        launchUnit {
            presentable.setHelpCenterSupported(supportsHelpCenter())
        }
    }

    /**
     * Presents the market taken from the car's own information, separately from the country-based
     * market id set in fetchMarket. If the lookup fails, the market is not set.
     */
    private fun fetchCarInfo() {
        launchUnit {
            getCarInformationUseCase(vin.value).fold(
                onSuccess = { information ->
                    presentMarket(information.market)
                },
                onFailure = {
                    SupportLogger.get()
                },
            )
        }
    }

    private fun presentExploreManual() {
        launchUnit {
            presentable.setAccountVisible(
                supportConfiguration.supportsSearch(),
            )
        }
    }

    /**
     * The service row needs both a matching vehicle and configuration support. Because &&
     * short-circuits, a false vehicle check skips the configuration query.
     */
    private fun presentServiceBooking() {
        launchUnit {
            presentable.setServiceVisible(
                isICupVehicleUseCase() && supportConfiguration.supportsServiceBooking(),
            )
        }
    }

    private fun fetchHelpCenterUrl() {
        launchUnit {
            // The help center check runs again here, independently of presentSupportsHelperCenter,
            // so the URL is never fetched when the feature is off.
            if (supportsHelpCenter()) {
                helpCenterUrl = getHelpCenterUrlUseCase(vin).orEmpty()
            }
        }
    }

    private fun presentContactDealer() {
        launchUnit {
            presentable.setContactDealerVisible(showRetailerCard)
        }
    }

    /**
     * Order tracking always hides roadside assistance. Otherwise the row is hidden only when the
     * order-vehicle check returns exactly true. A null answer counts as visible: null != true
     * gives true.
     */
    private fun presentRoadsideAssistance() {
        launchUnit {
            if (isOrderTracking) {
                presentable.setRoadsideVisible(false)
            } else {
                presentable.setRoadsideVisible(hasOrderVehicleUseCase() != true)
            }
        }
    }

    private fun presentInternalFeedback() {
        launchUnit {
            presentable.setInternalFeedbackVisible(supportConfiguration.supportsInternalFeedback())
        }
    }

    private fun presentVelraRia() {
        launchUnit {
            // The VelraRia row event is tracked only when the row is shown. With a non-EX90
            // vehicle, the configuration is never queried.
            val isEducationalVisible =
                isEX90VehicleUseCase() &&
                    supportConfiguration.supportsVelraRiaInSupportTab()
            if (isEducationalVisible) {
                analytics.trackVelraRiaRow()
            }
            presentable.setOwnerVisible(isEducationalVisible)
        }
    }

    /**
     * The market id comes from the country code rather than the VIN. On failure, nothing is
     * presented.
     */
    private fun fetchMarket() {
        launchUnit {
            getMarketUseCase(countryCode).fold(
                onSuccess = {
                    presentable.presentMarketId(it.marketId)
                },
                onFailure = {
                    SupportLogger.get()
                    it.toString()
                },
            )
        }
    }

    private fun presentMarket(marketId: String) {
        presentable.setMarket(marketId)
    }

    /**
     * Check if there has been implicitly requested to open any next screen and navigate to it
     */
    private fun shouldOpenNextScreen() {
        launchUnit {
            // The callback does nothing for BaseThird. Every other variant the helper reports
            // opens upcoming services.
            nextScreenHelper.navigate(from = ExtendedVariant.ExtendedSecond) { variant ->
                when (variant) {
                    is BaseVariant.BaseThird -> {}
                    else -> {
                        navigation.openUpcomingServices()
                    }
                }
            }
        }
    }

    private fun presentHeader() {
        launchUnit {
            // A signed-in user fills the header. Both a null user and a failed lookup fall back to
            // the DraraRen flag passed in at construction.
            getAuthorizedUserUseCase.getCurrentUser()
                .onSuccess { user ->
                    if (user != null) {
                        presentable.setUser(user)
                    } else {
                        presentable.setDraraRen(isDraraRen)
                    }
                }.onFailure {
                    presentable.setDraraRen(isDraraRen)
                }
        }
    }

    override fun loadMarketContent() {
        analytics.trackContactVolvoTap()
        navigation.openContact(countryCode, vin)
    }

    /**
     * The search bar tap is tracked even if nothing opens.
     */
    override fun openServiceBooking() {
        analytics.trackSearchBarTap()

        // With the flag on, search opens for this country and VIN. With it off, a dialog state is
        // built only when the VIN is empty or equals Vin.dummy; any other VIN leads to no
        // navigation.
        if (presentable.isFlagEnabled()) {
            navigation.openSearch(countryCode, vin)
        } else {
            // no valid car selected
            if (vin.value.isEmpty() || vin == Vin.dummy) {
                navigation.buildDialogState()
            }
        }
    }

    override fun openHelpCenter() {
        analytics.trackServiceBookingTap()
        navigation.openUpcomingServices()
    }

    override fun checkOrderVehicle() {
        analytics.trackVelraRiaCardTap()
        navigation.openVelraRia()
    }

    override fun checkIcupVehicle() {
        analytics.trackContactDealer()
        // The maintenance check decides between the under-maintenance screen and retailer
        // selection at the moment of the tap.
        if (serviceBookingUnavailableUseCase()) {
            navigation.openServiceBookingUnderMaintenance()
        } else {
            navigation.openRetailerSelection()
        }
    }

    override fun checkEx90Vehicle() {
        analytics.trackHelpCenterTap()
        navigation.openExternalUrl(helpCenterUrl)
    }

    override fun openNextScreen() {
        analytics.trackRoadAssistanceTap()
        navigation.openRoadAssistance(countryCode, vin)
    }

    override fun openLogs() {
        // Unlike the other tap handlers, the event and the navigation both run inside launchUnit.
        launchUnit {
            analytics.trackFeedbackTap()
            navigation.runExternalNavigation()
        }
    }

    override fun loadCarInformation() {
        launchUnit {
            analytics.trackInternalFeedback()
            // The intent is built inside withContext(Dispatchers.IO). withContext returns it, and
            // launchIntent is then called on Dispatchers.Main.
            val intent =
                withContext(Dispatchers.IO) {
                    getLogsIntentUseCase(true)
                }

            withContext(Dispatchers.Main) {
                navigation.launchIntent(intent)
            }
        }
    }
}

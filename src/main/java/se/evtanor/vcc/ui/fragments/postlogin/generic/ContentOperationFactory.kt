/*
 * Maps a ViewURI to the content operations that fill that screen, building each operation with
 * dependencies resolved from Koin. Some dependencies are declared up front as lazy delegates and
 * are only resolved when a branch reads them; the rest are fetched with get() while the operation
 * is constructed. Each of the six handled URIs yields a one-element list, and any other URI is
 * logged and yields an empty list. The car tab branch also needs the context to be the bottom tabs
 * activity, with a scoped fragment shown in its content container.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import android.content.Context
import android.content.pm.PackageManager
import app.support.featureflags.supportsHelpCenter
import com.galrebex.featureflags.features.car.maintenance.supportsMaintenanceInCarTab
import com.galrebex.featureflags.features.car.search.supportsCarManualSearchInCarTab
import androidx.fragment.app.Fragment
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import logging.Logger
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.koin.rootScope
import com.galrebex.car.datasharing.domain.usecase.getDataSharingThroughGrpcUseCase
import org.koin.android.scope.getScopeOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase
import se.evtanor.vcc.R
import se.evtanor.vcc.utils.SubscriptionUtil
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.IContentOperationFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.contentoperation.CarTabContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.ConnectedCarsDetailedViewContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.CreditsContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.DebugToolsContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.VehicleDetailsContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.WarningsContentOperation
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import journalrepository.DrivingJournalInfoRepository
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost

/**
 * Implementing KoinComponent lets get(), inject() and getKoin() resolve from the global Koin
 * instance without a scope being passed in.
 */
class ContentOperationFactory : IContentOperationFactory, KoinComponent {
    /**
     * The simple class name, used as the log tag for URIs that are not handled.
     */
    private val tag: String = ContentOperationFactory::class.java.simpleName

    /**
     * Every call builds new operation instances, so the caller owns the returned list. A URI that
     * matches no branch gives an empty list, not an exception.
     */
    override fun createContentOperations(
        viewURI: ViewURI,
        context: Context,
        delegate: ContentOperationDelegate,
        componentCustomHolder: ComponentCustomDataHolder?,
        viewActions: ContentOperationHost<ContentEventSink>
    ): List<ContentOperation> {
        // inject() returns a Lazy, so these delegated locals resolve nothing until a branch first
        // reads them. For example, the credits branch resolves none of the six.
        val vehicleRepository: VehicleRepository by inject()
        val maintenanceUseCase by inject<GetMaintenanceScreenSupport>()
        // Uses the imported rootScope value. The car tab branch declares a local rootScope that
        // shadows it only inside that branch.
        val warningsUseCase by lazy { rootScope.getServiceAndWarningsUseCase() }
        val valleVelUseCase by inject<DrivingJournalInfoRepository>()
        val appointmentAnalytics: GetServiceBookingState by inject()
        val drivenNavigation: DrivenNavigation by inject()


        // Each branch builds its own list. Dependencies are resolved at the point of construction,
        // so a missing Koin definition fails only when its URI is requested.
        return when (viewURI) {
            ViewURI.VEHICLE_DETAILS_VIEW -> {
                // The Koin type for each get() argument is inferred from the constructor parameter
                // it is passed to. The subscription state is read once, when the operation is
                // built.
                listOf(
                    VehicleDetailsContentOperation(
                        context,
                        delegate,
                        viewActions,
                        analytics = get(),
                        isSubscriptionExpired = isSubscriptionExpired(),
                        updateNicknameUseCase = get(),
                        updateVehicleRegistrationUseCase = get(),
                        vehicleRepository = vehicleRepository,
                        dataSharingState = rootScope.getDataSharingThroughGrpcUseCase(),
                    )
                )
            }

            // The custom data holder is passed through as given, so it may be null here.
            ViewURI.CONNECTED_CAR_DETAILS_VIEW -> {
                listOf(
                    ConnectedCarsDetailedViewContentOperation(
                        context,
                        delegate,
                        viewActions,
                        componentCustomDataHolder = componentCustomHolder,
                        getSelectedTspVehicleUseCase = get(),
                        vehicleRepository = vehicleRepository,
                        signOutUseCase = get(),
                        tspVehicleAccountRelationsRepository = get(),
                        tspAccountAdapter = get(),
                        getTspVehiclesUseCase = get(),
                        selectVehicleUseCase = get(),
                    )
                )
            }


            ViewURI.MAINTENANCE_VIEW -> {
                // For this screen the warnings operation is configured to show its snack bar.
                val configuration = WarningsContentOperation.Configuration(
                    displayWarningSnackBar = true,
                )

                // Reading each lazy delegate into a plain local forces its resolution here, before
                // the operation is constructed.
                val maintenanceUseCase = maintenanceUseCase
                val warningsUseCase = warningsUseCase
                val appointmentAnalytics = appointmentAnalytics
                val valleVelUseCase = valleVelUseCase
                val drivenNavigation = drivenNavigation
                // Unlike the delegates above, this is resolved eagerly with get().
                val myCarNavGoal = get<GetSelectedTspVehicleUseCase>()

                listOf(
                    WarningsContentOperation(
                        context,
                        delegate,
                        viewActions,
                        getSelectedTspVehicle = myCarNavGoal,
                        configuration = configuration,
                        maintenanceUseCase = maintenanceUseCase,
                        warningsUseCase = warningsUseCase,
                        appointmentAnalytics = appointmentAnalytics,
                        valleVelUseCase = valleVelUseCase,
                        drivenNavigation = drivenNavigation
                    )
                )
            }


            ViewURI.CAR_TAB_VIEW -> {
                // The feature flags are read from the root scope; each is checked again on every call.
                val rootScope = getKoin().scopeRegistry.rootScope
                // The checker is kept as a function value. The lambda below calls it each time the
                // operation asks, rather than capturing one result at creation.
                val helpCenterChecker = rootScope.supportsHelpCenter()
                // The navigators are resolved from the scope of the tab fragment that is shown.
                // With none, the scope is null and `!!` throws here instead of returning an
                // operation.
                val tabScope = currentFragment(context as BottomTabsActivity)?.getScopeOrNull()!!
                // navigation and legacyReleaseNotesNavigator must be bound in the fragment's
                // scope, because tabScope.get() throws when no definition is found. loadingState
                // uses getOrNull and is allowed to be absent.
                listOf(
                    CarTabContentOperation(
                        context,
                        delegate,
                        viewActions,
                        getSelectedTspVehicleUseCase = get(),
                        supportsManualSearch = rootScope.supportsCarManualSearchInCarTab(),
                        supportsHelpCenter = { helpCenterChecker() },
                        supportsMaintenance = rootScope.supportsMaintenanceInCarTab(),
                        isSubscriptionExpired = isSubscriptionExpired(),
                        warningsHelper = get(),
                        digitalServiceBookingUseCase = get(),
                        navigation = tabScope.get(),
                        legacyReleaseNotesNavigator = tabScope.get(),
                        shouldNavigateToWarningsListViewUseCase = get(),
                        // Both package checks are made once, when the operation is created.
                        isGooglePlayInstalled = isPackageInstalled(context, "com.android.vending"),
                        isManualInstalled = isPackageInstalled(context, "com.galrebex.manual"),
                        carSoftwareReleaseNotesAvailableUseCase = get(),
                        getCarBannerImageUseCase = get(),
                        // The tabs activity's toolbar (bound in its scope) shows the loading state.
                        loadingState = tabScope.getOrNull(),
                    )
                )
            }

            // The credits and debug tools operations take only the three shared arguments and no
            // injected dependencies.
            ViewURI.CREDITS_VIEW -> {
                listOf(CreditsContentOperation(context, delegate, viewActions))
            }

            ViewURI.DEBUG_TOOLS -> {
                listOf(DebugToolsContentOperation(context, delegate, viewActions))
            }

            else -> {
                // Only the URI is logged. The caller then receives no operations for this screen.
                Logger.log(tag, "viewURI = $viewURI")
                emptyList()
            }
        }
    }

    /** Read once per operation, as the content operations take it. */
    private fun isSubscriptionExpired(): Boolean = get<SubscriptionUtil>().isExpired

    /** The fragment shown in the tab activity's content container, if any. */
    private fun currentFragment(activity: BottomTabsActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.content_fragment)

    /**
     * The result holds for the moment of the call only; a package installed or removed afterwards
     * is not reflected.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        // Flags of 0 request no extra package details. Only the presence or absence of the package
        // matters here.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

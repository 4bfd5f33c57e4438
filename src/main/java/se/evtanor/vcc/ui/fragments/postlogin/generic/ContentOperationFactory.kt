package se.evtanor.vcc.ui.fragments.postlogin.generic

import account.AccountRepository
import analytics.AccountAnalytics
import android.content.Context
import androidx.fragment.app.Fragment
import appointments.appointmentFeatureFlag
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.car.software.domain.releasenotes.ReleaseNotesUseCase
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.koin.koinOf
import com.galrebex.service.booking.ui.navigation.autonavi.BookServiceEntryPoint
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import flags.appUpdateProvider
import flags.dataProtectionPolicyProvider
import flags.errorFeatureProvider
import flags.myCarFeatureFlag
import logging.Logger
import maintenance.MaintenanceUseCase
import navigation.MaintenanceNavigation
import nonconnected.NonConnectedFeatureToggle
import org.koin.android.scope.getScopeOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import ridehistory.rideHistoryFeatureFlag
import se.evtanor.vcc.domain.car.images.usecase.CarImagesUseCase
import se.evtanor.vcc.domain.vehicle.GetVehicleAccountsUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.domain.vehicle.SelectedVehicleUseCase
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.IContentOperationFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.contentoperation.CarTabContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.ConnectedCarsDetailedViewContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.VehicleDetailsAnalytics
import se.evtanor.vcc.ui.fragments.contentoperation.VehicleDetailsContentOperation
import se.evtanor.vcc.ui.fragments.contentoperation.WarningsContentOperation
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.NonConnectedVehicleUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import servicebooking.AppointmentAnalytics
import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import servicebooking.DrivingJournalUseCase
import troubleshooting.TroubleshootingNavigation
import utils.AppUtils
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import warnings.WarningsUseCase

/**
 * Builds the content operations for a view from its ViewURI, resolving dependencies from Koin on
 * each call rather than holding them as fields.
 */
class ContentOperationFactory : IContentOperationFactory, KoinComponent {
    /**
     * Used as the log tag when a ViewURI has no matching branch.
     */
    private val tag: String = ContentOperationFactory::class.java.simpleName

    /**
     * Returns at most one operation per URI. Unmatched URIs produce an empty list instead of an
     * error. `componentCustomHolder` is used only for the connected car details view.
     */
    override fun createContentOperations(
        viewURI: ViewURI,
        context: Context,
        delegate: ContentOperationDelegate,
        componentCustomHolder: ComponentCustomDataHolder?,
        viewActions: ContentOperationHost<ContentEventSink>
    ): List<ContentOperation> {
        // These `by inject()` locals are lazy delegates: each dependency is resolved from Koin
        // only when first read, so a branch that never reads one never resolves it.
        val vehicleRepository: VehicleRepository by inject()
        val nonConnectedFeatureToggle: NonConnectedFeatureToggle by inject()
        val authUseCase by inject<AuthUseCase>()
        val maintenanceUseCase by inject<MaintenanceUseCase>()
        val warningsUseCase by inject<WarningsUseCase>()
        val valleVelUseCase by inject<DrivingJournalUseCase>()
        val bookServiceEntryPoint by inject<BookServiceEntryPoint>()
        val appointmentAnalytics: AppointmentAnalytics by inject()
        val drivenNavigation: DrivenNavigation by inject()


        // Each supported URI builds exactly one operation with its own dependency set, and new
        // views need a branch here.
        return when (viewURI) {
            ViewURI.VEHICLE_DETAILS_VIEW -> {
                val vehicleDetailsAnalytics = get<VehicleDetailsAnalytics>()
                val vehicleList = vehicleRepository
                // The toggle is read once here and passed in as a Boolean, so this operation keeps
                // that value even if the toggle changes later.
                val isFeatureEnabled = nonConnectedFeatureToggle.isEnabled()
                val selectVehicle = get<SelectedVehicleUseCase>()
                val nonConnectedVehicle = get<NonConnectedVehicleUseCase>()

                listOf(
                        VehicleDetailsContentOperation(
                            context,
                            delegate,
                            viewActions,
                            vehicleDetailsAnalytics,
                            vehicleRepository = vehicleList,
                            isMyCarNonConnectedEnable = isFeatureEnabled,
                            selectVehicle = selectVehicle,
                            nonConnectedVehicle = nonConnectedVehicle
                        )
                )
            }

            ViewURI.CONNECTED_CAR_DETAILS_VIEW -> {
                val connectedCarsRepository = vehicleRepository
                // The auth use case is passed in under the `accountsRepository` parameter.
                val accountsRepository = authUseCase
                val accountAnalytics = get<AccountAnalytics>()
                val accountRepository = get<AccountRepository>()
                val getVehicleAccountsUseCase = get<GetVehicleAccountsUseCase>()
                val selectVehicleUseCase = get<SelectVehicleUseCase>()
                val myCarNavGoal = get<GetSelectedTspVehicleUseCase>()

                listOf(
                        ConnectedCarsDetailedViewContentOperation(
                            context,
                            delegate,
                            viewActions,
                            componentCustomDataHolder = componentCustomHolder,
                            getSelectedTspVehicle = myCarNavGoal,
                            connectedCarsRepository = connectedCarsRepository,
                            accountsRepository = accountsRepository,
                            analytics = accountAnalytics,
                            accountRepository = accountRepository,
                            getVehicleAccountsUseCase = getVehicleAccountsUseCase,
                            selectVehicleUseCase = selectVehicleUseCase
                        )
                )
            }


            ViewURI.MAINTENANCE_VIEW -> {
                // The three providers are invoked while the operation is being built, so the use
                // cases they return are fixed for its lifetime.
                val configuration = WarningsContentOperation.Configuration(
                    displayWarningSnackBar = true,
                    errorFeatureUseCase = errorFeatureProvider(koinOf(this)).invoke(),
                    dataProtectionPolicyUseCase = dataProtectionPolicyProvider(koinOf(this)).invoke(),
                    appUpdateUseCase = appUpdateProvider(koinOf(this)).invoke()
                )

                // Reading a lazy delegate into a plain local resolves it at this point, inside
                // this branch only.
                val maintenanceUseCase = maintenanceUseCase
                val warningsUseCase = warningsUseCase
                val appointmentAnalytics = appointmentAnalytics
                val valleVelUseCase = valleVelUseCase
                val drivenNavigation = drivenNavigation
                // Resolved with `get()` on every call, the same as in the other branches, so each
                // operation receives whatever instance Koin provides at that moment.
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
                val rideHistoryEntryPoint: FeatureFlagUseCase = rideHistoryFeatureFlag(koinOf(this))
                val appointmentEntryPoint: FeatureFlagUseCase = appointmentFeatureFlag(koinOf(this))
                // Same one-time read of the toggle as in the vehicle details branch.
                val isMyCarNonConnectedEnable = nonConnectedFeatureToggle.isEnabled()
                val maintenanceUseCase = maintenanceUseCase
                val appointmentAnalytics: AppointmentAnalytics = get()
                // Maintenance navigation is resolved from the scope of the currently shown tab fragment.
                val fragment: Fragment? = currentFragment(context as BottomTabsActivity)
                val scope: Scope? = if (fragment != null) fragment.getScopeOrNull() else null
                // Requires a fragment to be showing in the current tab. With none, the scope is
                // null and `!!` throws here instead of returning an operation.
                val maintenanceNavigation = scope!!.get<MaintenanceNavigation>()
                val troubleNavigation = get<TroubleshootingNavigation>()
                val bookServiceEntryPoint = bookServiceEntryPoint
                // Also a one-time read, like the package check below.
                val isCarImagesEnabled = AppUtils.isCarImagesEnabled(context)
                // Checked once at creation; installing or removing the package later does not
                // change this operation.
                val isUserManualEnabled =
                    AppUtils.isPackageInstalled(context, "com.galrebex.manual")
                val releaseNotesUseCase = get<ReleaseNotesUseCase>()
                val myCarNavGoal = get<GetSelectedTspVehicleUseCase>()
                val carImagesUseCase = get<CarImagesUseCase>()
                val myCarEntryPoint: FeatureFlagUseCase = myCarFeatureFlag(koinOf(this))
                listOf(
                    CarTabContentOperation(
                        context,
                        delegate,
                        viewActions,
                        getSelectedTspVehicle = myCarNavGoal,
                        rideHistoryEntryPoint = rideHistoryEntryPoint,
                        myCarEntryPoint = myCarEntryPoint,
                        appointmentEntryPoint = appointmentEntryPoint,
                        isMyCarNonConnectedEnable = isMyCarNonConnectedEnable,
                        appointmentAnalytics = appointmentAnalytics,
                        maintenanceUseCase = maintenanceUseCase,
                        maintenanceNavigation = maintenanceNavigation,
                        troubleShootingNavigation = troubleNavigation,
                        bookServiceEntryPoint = bookServiceEntryPoint,
                        isCarImagesEnabled = isCarImagesEnabled,
                        isUserManualEnabled = isUserManualEnabled,
                        releaseNotesUseCase = releaseNotesUseCase,
                        carImagesUseCase = carImagesUseCase,

                        )
                )
            }

            else -> {
                // Unknown URIs are logged with `tag` and yield no operations. Callers must handle
                // an empty list.
                Logger.log(tag, "viewURI = $viewURI")
                emptyList()
            }
        }
    }

}

/*
 * Routes the app's vehicle-related navigation requests to screens, and registers the Koin scoped
 * definitions that build this navigation. Most entry points look a vehicle up by id in
 * VehicleRepository, then show a fragment, start an activity through AndroidScreenHelper, or hand
 * off to PririNo pairing or the vehicles entry points. Start-up routing checks the selected
 * vehicle's paired state. With no vehicle selected, it checks how many vehicles exist, and selects
 * a sole paired one through SessionManager before opening home. The SessionManager built here
 * turns lookup and selection errors into a failed Result, and the navigation answers a failure
 * with the stand-alone fallback.
 */
package se.evtanor.vcc.ui.dependencies.icup

import icup.navigation.ICupNavigation
import icup.navigation.ICupVehiclesEntryPoints
import app.session2.SessionManager
import org.koin.dsl.ScopeDSL as ScopeDeclarations
import org.koin.core.scope.Scope
import icupvehicles.ICupVehiclesContracts
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.ui.dependencies.garage.declareAppointmentInformationTextHelper
import se.evtanor.vcc.ui.dependencies.pririno.declareSetSelectedEnvironmentUseCase
import se.evtanor.vcc.vehicle.entities.VehicleType.ACCOUNT_LINKING
import se.evtanor.vcc.vehicle.entities.VehicleType.HUANFU
import se.evtanor.vcc.vehicle.entities.VehicleType.NON_CONNECTED
import se.evtanor.vcc.vehicle.entities.VehicleType.ORDER
import se.evtanor.vcc.vehicle.entities.VehicleType.TSP
import se.evtanor.vcc.vehicle.entities.VehicleType.VOCMO

import pririno.PririNo

import android.content.Intent
import kotlin.coroutines.cancellation.CancellationException

import androidx.appcompat.app.AppCompatActivity

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.presentation.AndroidScreenHelper

import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.activities.standalone.StandAloneActivity
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.nonconnected.NonConnectedFragmentFactory
import se.evtanor.vcc.ui.pairing.NewPairingActivity
import se.evtanor.vcc.ui.pairing.PairingHelper
import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.vocmo.VocmoVehicleRepositoryImpl

import vehicle.info.VehicleService as Vehicle

class ICupVocAppNavigation(
    private val vehicleRepository: VehicleRepository,
    private val sessionManager: SessionManager,
    private val activity: AppCompatActivity,
    private val androidHelper: AndroidScreenHelper,
    private val pririNoEntryPoints: PririNo.EntryPoints,
    private val iCupVehiclesEntryPoints: ICupVehiclesEntryPoints,
) : ICupNavigation {

    override fun openCarManagement(vehicleId: String) {
        val vehicle = vehicleRepository.getVehicles().firstOrNull { it.getVehicleId() == vehicleId }
        // An unknown id or missing pairing info counts as not protected, so the non-connected
        // screen still opens.
        val isProtected = vehicle?.getSnapshot()?.getPairingInfo()?.isProtected() ?: false
        val fragment = NonConnectedFragmentFactory.newInstance(vehicleId, isProtected)
        androidHelper.showFragment(
            fragment,
        )
    }

    override fun openConnectedCarDetails(vehicleId: String) {
        // The id reaches the connected-car details fragment only through this holder under the
        // VehicleID key.
        val dataHolder = ComponentCustomDataHolder().apply {
            putCustomData(ComponentCustomDataKey.VehicleID, vehicleId)
        }
        val fragment = FragmentFactory.createFragment(
            ViewURI.CONNECTED_CAR_DETAILS_VIEW,
            dataHolder,
        )
        androidHelper.showFragment(fragment, "connected_car_details")
    }

    override fun openVehicleSetup(vehicleId: String) {
        // An id that matches no vehicle does nothing.
        vehicleRepository.getVehicles().firstOrNull { it.getVehicleId() == vehicleId }
            ?.let(::openPairingFor)
    }

    override fun openHomeFromCar(connectedCar: ConnectedCar) {
        openHome()
    }

    /**
     * Suspends because the no-vehicle path may wait on SessionManager.selectVehicle.
     */
    override suspend fun navigateToStart() {
        val activeVehicle = vehicleRepository.getSelectedVehicle()
        if (activeVehicle == null) {
            noVehicleContinuation()
        } else {
            navigateByPairedState(activeVehicle)
        }
    }

    // Picks a destination when no vehicle is selected, based on the known vehicles.
    suspend fun noVehicleContinuation() {
        val vehicles = vehicleRepository.getVehicles()
        when {
            vehicles.isEmpty() -> openStandAloneFallback()
            vehicles.size == 1 -> {
                // The list is read again here, and an empty result on this second read still lands
                // on the fallback.
                val vehicle = vehicleRepository.getVehicles().firstOrNull() ?: run {
                    openStandAloneFallback()
                    return
                }
                when (vehicle.getSnapshot().getPairingInfo().getPairedState()) {
                    PairedState.PAIRED -> {
                        val vehicleId = vehicle.getVehicleId()
                        if (vehicleId != null) {
                            // For example, a sole PAIRED vehicle of type TSP is selected and home
                            // opens, while a HUANFU one yields a failed Result and the fallback
                            // opens.
                            if (sessionManager.selectVehicle(vehicleId).isSuccess) {
                                openHome()
                            } else {
                                openStandAloneFallback()
                            }
                        } else {
                            openStandAloneFallback()
                        }
                    }
                    else -> {
                        // A single vehicle that is not PAIRED gets the regular stand-alone screen,
                        // as several vehicles do, not the fallback.
                        openStandAloneActivity()
                    }
                }
            }
            else -> {
                openStandAloneActivity()
            }
        }
    }

    fun navigateByPairedState(vehicle: Vehicle) {
        // Covers the three PairedState values without an else branch, so adding a state makes this
        // stop compiling until it is routed.
        when (vehicle.getSnapshot().getPairingInfo().getPairedState()) {
            PairedState.PAIRED -> openHome()
            PairedState.INCOMPLETE -> openPairingFor(vehicle)
            PairedState.UNPAIRED -> openStandAloneFallback()
        }
    }

    fun openPairingFor(vehicle: Vehicle) {
        // The route depends on the runtime repository class: TSP pairing state is prepared before
        // NewPairingActivity starts, VOCMO starts a fresh PririNo pairing, and any other kind
        // continues an existing one.
        when (vehicle) {
            is TspVehicleRepositoryImpl -> {
                PairingHelper.prepareTspPairing(vehicle.tspVehicle)
                val pairingIntent = Intent(activity, NewPairingActivity::class.java).apply {
                    putExtra("INTENT_REQUEST_CODE", 3010)
                }
                androidHelper.startActivity(pairingIntent)
            }
            is VocmoVehicleRepositoryImpl -> {
                // A vehicle without an id starts no pairing.
                vehicle.getVehicleId()?.let { vinNumber -> pririNoEntryPoints.startPairing(vinNumber) }
            }
            else -> {
                vehicle.getVehicleId()?.let { vinNumber ->
                    pririNoEntryPoints.startPairing(vinNumber, continuePairing = true)
                }
            }
        }
    }

    override fun openVehicleServices(vehicleId: String) {
        // Returns silently for an unknown id. The selected id may be null when nothing is
        // selected, and it goes to the deep link unchanged.
        val vehicle = vehicleRepository.getVehicles().find { it.getVehicleId() == vehicleId } ?: return
        val selectedVehicleId = vehicleRepository.getSelectedVehicle()?.getVehicleId()
        val deepLinkUri = VehicleServicesHelper.createDeepLink(vehicle, selectedVehicleId)
        iCupVehiclesEntryPoints.openVehicleServices(deepLinkUri)
    }

    private fun openHome() {
        val intent = Intent(activity, BottomTabsActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK ends the current task, so the tab screen becomes
            // the root and Back does not return to the screens before it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        androidHelper.startActivity(intent)
    }

    private fun openStandAloneActivity() {
        androidHelper.startActivity(StandAloneActivity.createIntent(activity))
    }

    fun openStandAloneFallback() {
        androidHelper.startActivity(StandAloneActivity.createFallbackIntent(activity))
    }
}

internal fun ScopeDeclarations.declareICupVocAppNavigationDependencies() {
    // Each scoped definition yields one instance per scope, so the navigation's sessionManager is
    // this selector.
    scoped<SessionManager> { createVehicleSelector() }
    scoped<ICupNavigation> { createICupVocAppNavigation() }
    scoped<ICupVehiclesEntryPoints> { createScreenHelperNavigator() }

    declareSetSelectedEnvironmentUseCase()
    declareAppointmentInformationTextHelper()
}

private fun Scope.createVehicleSelector(): SessionManager {
    val vehicleRepository = get<VehicleRepository>()
    return object : SessionManager {
        override suspend fun selectVehicle(vehicleId: String): Result<Unit> {
            return try {
                // An id with no vehicle reaches error(), whose IllegalStateException is caught
                // below and returned as a failure, like the HUANFU rejection.
                when (vehicleRepository.getVehicles().find { it.id == vehicleId }?.type ?: error("Vehicle not found")) {
                    HUANFU -> throw IllegalArgumentException("Huanfu vehicles should not be selected")

                    VOCMO,
                    NON_CONNECTED,
                    ORDER,
                    ACCOUNT_LINKING,
                    TSP,
                    -> {
                        // Resolved from the captured scope on each selection rather than when the
                        // selector is built.
                        val selectVehicle = get<SelectVehicleUseCase>()
                        selectVehicle(vehicleId)
                    }
                }

                Result.success(Unit)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
        }
    }
}

private fun Scope.createICupVocAppNavigation() = ICupVocAppNavigation(
    vehicleRepository = get(),
    sessionManager = get(),
    activity = get(),
    androidHelper = get(),
    pririNoEntryPoints = get(),
    iCupVehiclesEntryPoints = get(),
)

/**
 * The single argument comes from the same scope through get().
 */
private fun Scope.createScreenHelperNavigator() = ICupVehiclesContracts.createEntryPoints(get())

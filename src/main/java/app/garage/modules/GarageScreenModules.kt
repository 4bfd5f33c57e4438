/*
 * Gathers the Koin modules of the garage screens, sheets, invite flows, end-of-ownership flows and
 * VIN tools into one list that can be loaded together. Every entry except one is built by calling
 * a factory function. The QR-code invite module is taken as an already built value. Several
 * imports share the name createModule or module, so they are renamed with "as", and the names in
 * the list are those aliases rather than the declared names. The object also declares a one-method
 * callback for reporting a chosen vehicle id.
 */
package app.garage.modules

import com.galrebex.car.garage.ui.carswitch.createBottomSheetModule
import com.galrebex.car.garage.ui.carswitch.createBottomSheetOrchestratorModule
import com.galrebex.car.garage.ui.carswitch.createFeatureModule
import com.galrebex.car.garage.ui.codriverremovecar.codriverRemoveCarModule
import com.galrebex.car.garage.ui.endownership.factoryreset.createModule as factoryResetModule
import com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca.classicMcaModule
import com.galrebex.car.garage.ui.endownership.factoryresetguide.factoryResetGuideModule
import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.createModule as initialIcupModule
import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second.createModule as secondIcupModule
import com.galrebex.car.garage.ui.endownership.removecar.removeCarModule
import com.galrebex.car.garage.ui.endownership.removecarconfirm.removeCarConfirmModule
import com.galrebex.car.garage.ui.endownership.removecaroverview.createRemoveCarOverviewModule
import com.galrebex.car.garage.ui.endownership.survey.createModule as surveyModule
import com.galrebex.car.garage.ui.experimental.selectvin.selectVinModule
import com.galrebex.car.garage.ui.garagescreen.garageViewModule as getGarageScreenModule
import com.galrebex.car.garage.ui.invites.acceptresult.createModule as acceptResultModule
import com.galrebex.car.garage.ui.invites.invitecodriver.bottomSheetModule
import com.galrebex.car.garage.ui.invites.invitecodriver.createModule as createInviteModule
import com.galrebex.car.garage.ui.invites.invitecodriver.inviteCoDriverModule
import com.galrebex.car.garage.ui.invites.invitecodriver.screenModule as inviteCoDriverSharingModule
import com.galrebex.car.garage.ui.invites.inviteqrcode.inviteQRCodeModule as inviteQrCodeModule
import com.galrebex.car.garage.ui.invites.inviteqrcode.createModule as inviteQrCodeScreenModule
import com.galrebex.car.garage.ui.invites.welcome.module as welcomeModule
import com.galrebex.car.garage.ui.managecar.module as manageCarModule
import com.galrebex.car.garage.ui.managedrivers.createManageDriversModule
import com.galrebex.car.garage.ui.removecarsuccess.createModule as removeCarSuccessModule
import com.galrebex.car.garage.ui.vinscanner.vinScannerModule
import org.koin.core.module.Module
import garage.factoryreset.factoryResetGuideModule as remoteFactoryResetGuideModule

object GarageScreenModules {
    /**
     * The list is built once, on first access of GarageScreenModules, so every factory runs at
     * that moment and later readers share the same Module instances. Both factoryResetGuideModule
     * and remoteFactoryResetGuideModule are included; they come from different packages. If two
     * entries declared the same definition, the result would depend on how the Koin application
     * handles overrides.
     */
    val modules: List<Module> = listOf(
        createFeatureModule(),
        createBottomSheetModule(),
        createBottomSheetOrchestratorModule(),
        createManageDriversModule(),
        getGarageScreenModule(),
        manageCarModule(),
        removeCarModule(),
        createRemoveCarOverviewModule(),
        removeCarConfirmModule(),
        surveyModule(),
        factoryResetGuideModule(),
        codriverRemoveCarModule(),
        classicMcaModule(),
        factoryResetModule(),
        remoteFactoryResetGuideModule(),
        inviteCoDriverModule(),
        createInviteModule(),
        inviteCoDriverSharingModule(),
        bottomSheetModule(),
        acceptResultModule(),
        removeCarSuccessModule(),
        welcomeModule(),
        initialIcupModule(),
        secondIcupModule(),
        inviteQrCodeModule,
        inviteQrCodeScreenModule(),
        selectVinModule(),
        vinScannerModule(),
    )

    /**
     * Implementers receive the chosen vehicle's id as a plain String through the single method
     * below.
     */
    interface VehicleIdListener {
        fun onVehicleSelected(vehicleId: String)
    }
}

/*
 * Builds a debug screen that lists, for every vehicle in the session, a sticky header and two rows
 * that fire fake theft and unlock notifications, followed by a row showing the push device id.
 * populateViewModel drives the build through the add methods and then tells the delegate it is
 * done. recyclerViewItemAction handles later taps. Each row stores its action as an
 * ActionIdentifier name and its payload in custom data under a CustomDataKey string. The tap
 * handler reads both back using the same strings, so renaming a constant on only one side would
 * break the link.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import app.presenter.BackHandler
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import events.EventChannel
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import push.PushTokenService
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.utils.TestUtil
import resources.StringResources as StringResolver
import viewmodel.ContentOperationCallbacks
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

class DebugPushNotificationsContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    private val session: Session? = SessionImpl.getInstance(),
    private val testUtil: TestUtil,
    private val viewActions: EventChannel<BackHandler>?,
    private val pushClientConfiguration: PushTokenService
) :
    ContentOperation, ContentOperationCallbacks {

    /**
     * Constant names are stored as action strings on rows and matched by name in
     * recyclerViewItemAction.
     */
    enum class ActionIdentifier {
        FAKE_THEFT_NOTIFICATION,
        FAKE_UNLOCK_NOTIFICATION,
        DEVICE_ID
    }

    /**
     * The toString of each constant equals its name, and that string is the custom data key both
     * when rows are written and when they are read on tap.
     */
    enum class CustomDataKey {
        VEHICLE,
        PUSH_DEVICE_ID
    }

    /**
     * Fully qualified class name, used as the prefix of every row's unique id.
     */
    private val className = DebugPushNotificationsContentOperation::class.java.name

    /**
     * Rows are added before configureLayout marks the model loaded, and the delegate is notified
     * last, once the builder holds the whole screen. viewURI and errorTag are not read.
     */
    override fun populateViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, errorTag: Error?) {
        addViewHeader(viewModelBuilder)
        addVehicleRows(viewModelBuilder)
        configureLayout(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    fun copyToClipboard(plainText: String) {
        val clipboard = (context.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
        // The clip label is the fixed text "Data"; only plainText is the copied value.
        val clip = ClipData.newPlainText("Data", plainText)
        clipboard.setPrimaryClip(clip)
    }

    fun addDeviceIdRow(builder: ViewModelBuilder) {
        // A null device id is shown as "Unknown", and the same string is stored as custom data, so
        // a tap copies exactly what the row displays.
        val deviceId = pushClientConfiguration.deviceId() ?: "Unknown"
        builder.addComponent("DEVICE ID").setComponentIdentifier(ComponentIdentifier.VerticalLabelPairRow).setUniqueId(className + "_" + "DEVICE ID").setTitle("VOCMO Client ID (Push Device ID)").setSubtitle(deviceId).setAction(
            ActionBuilder().addAction(ActionIdentifier.DEVICE_ID.name).build()).putCustomData(CustomDataKey.PUSH_DEVICE_ID.toString(), deviceId).build()
    }

    fun addVehicleHeader(builder: ViewModelBuilder, vehicle: TspVehicle) {
        val vehicleId = vehicle.accountRelation?.vehicle?.vehicleId
        // For vehicle id "V1" the component id is "V1HEADER" and the unique id is the class name
        // followed directly by "V1HEADER", without the underscore the other rows use.
        val header = vehicleId + "HEADER"
        builder.addComponent(header).setComponentIdentifier(ComponentIdentifier.DefaultHeader).setUniqueId(className + header).setTitle(vehicle.displayName()).setSticky(true).build()
    }

    fun addTheftRow(builder: ViewModelBuilder, vehicle: TspVehicle) {
        val vehicleId = vehicle.accountRelation?.vehicle?.vehicleId
        // For vehicle id "V1" this gives "V1THEFT" with unique id className + "_V1THEFT". The
        // vehicle object itself is stored as custom data so the tap handler can read its name and
        // id.
        val identifier = vehicleId + "THEFT"
        builder.addComponent(identifier).setComponentIdentifier(ComponentIdentifier.LabelRow).setUniqueId(className + "_" + identifier).setTitle("Theft notification").setAction(
            ActionBuilder().addAction(ActionIdentifier.FAKE_THEFT_NOTIFICATION.name).build()).putCustomData(CustomDataKey.VEHICLE.toString(), vehicle).build()
    }

    fun addUnlockRow(builder: ViewModelBuilder, vehicle: TspVehicle) {
        val vehicleId = vehicle.accountRelation?.vehicle?.vehicleId
        // Same pattern as the theft row with the suffix "UNLOCKED", so the two rows of one vehicle
        // get distinct ids while sharing the stored vehicle.
        val unlockIdentifier = vehicleId + "UNLOCKED"
        builder.addComponent(unlockIdentifier).setComponentIdentifier(ComponentIdentifier.LabelRow).setUniqueId(className + "_" + unlockIdentifier).setTitle("Unlock notification").setAction(
            ActionBuilder().addAction(ActionIdentifier.FAKE_UNLOCK_NOTIFICATION.name).build()).putCustomData(CustomDataKey.VEHICLE.toString(), vehicle).build()
    }

    fun addVehicleRows(builder: ViewModelBuilder) {
        // With no session or a null vehicle list nothing is added, not even the device id row. An
        // empty list adds only the device id row, which always comes after all vehicle groups.
        val vehicles = session?.vehicles()
        if (vehicles != null) {
            for (vehicle in vehicles) {
                addVehicleHeader(builder, vehicle)
                addTheftRow(builder, vehicle)
                addUnlockRow(builder, vehicle)
            }
            addDeviceIdRow(builder)
        }
    }

    fun addViewHeader(builder: ViewModelBuilder) {
        builder.addHeaderComponent().setComponentIdentifier(ComponentIdentifier.ViewHeader).setTitle("Debug").setSubtitle("Push Notifications").build()
    }

    fun configureLayout(builder: ViewModelBuilder) {
        // The toolbar is shown with an empty title, and setLoaded(true) is set only after all rows
        // are in the builder.
        builder.setShowsToolbar(true).setToolbarTitle("").setLoaded(true)
    }

    /**
     * Activity results and menu clicks are not handled here; returning false reports them as
     * unhandled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false

    override fun onMenuItemClick(item: MenuItem) = false

    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {
        if (componentWrapper != null) {
            val componentAction = componentWrapper.action()
            if (componentAction != null) {
                val actionsList = componentAction.actions()
                // Only theft and unlock rows store a vehicle. For the device id row this is null,
                // so the name and id fall back to empty strings and go unused.
                val vehicle = componentWrapper.model().customData()[CustomDataKey.VEHICLE.toString()] as TspVehicle?

                val vehicleName = vehicle?.displayName() ?: ""
                val vehicleId = vehicle?.accountRelation?.vehicle?.vehicleId ?: ""

                var result = false

                if (actionsList != null) {
                    // Every matching action in the list still runs its side effect, even when a
                    // later action overwrites result.
                    for (action in actionsList) {
                        // Only the last action in the list decides the result
                        result = when (action) {
                            ActionIdentifier.FAKE_THEFT_NOTIFICATION.name -> {
                                testUtil.sendFakeTheftNotification(context, vehicleName, vehicleId)
                                true
                            }
                            ActionIdentifier.FAKE_UNLOCK_NOTIFICATION.name -> {
                                testUtil.sendFakeUnlockNotification(context, vehicleName, vehicleId)
                                true
                            }
                            ActionIdentifier.DEVICE_ID.name -> {
                                // addDeviceIdRow always stores a non-null String under this key,
                                // so the cast holds for rows built there.
                                val pushDeviceId = componentWrapper.model().customData()[CustomDataKey.PUSH_DEVICE_ID.toString()] as String
                                copyToClipboard(pushDeviceId)
                                // After copying, the copied-to-clipboard string resource is sent
                                // to the view as a message. If viewActions is null, the copy still
                                // happens without a message.
                                viewActions?.sendEvent { showMessage(StringResolver.getString(R.string.vehicleDetails_copiedToClipboard), 0) }
                                true
                            }
                            else -> false
                        }
                    }
                }

                return result
            }
        }
        // A null wrapper, or one with no action, is reported as unhandled.
        return false
    }

}

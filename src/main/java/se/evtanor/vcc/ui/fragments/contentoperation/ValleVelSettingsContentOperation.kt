/*
 * Builds a settings screen with one ValleVel switch per vehicle, and handles taps on those
 * switches and the results of their confirm dialogs. populate adds an explanatory label, a section
 * header and the switch rows, makes the header sticky, and then tells the delegate it has
 * finished. A tap reaches recyclerViewItemAction, which passes it to toggleValleVelSwitch. Turning
 * a switch off sends updateValleVel at once, while turning one on first shows a dialog whose
 * result comes back to onActivityResult with request code 3019. Vehicles with updates in flight
 * are held in pendingSwitches, and the sorted vehicles list is shared because each row carries its
 * index into it.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem

import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryNavigation
import ig0.ChargingSummaryOrchestrator

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate

import we0.EventSink

import app.presenter.BackHandler
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag

import fg0.ComponentActionBuilder

import gi0.ConfirmCancelDialog

import resources.StringResources as StringResolver

import b70.TextComparator

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData

/**
 * viewActions may be null, and every send goes through ?., so reset, error and dialog events are
 * then skipped. session defaults to the SessionImpl singleton, and tracker defaults to the
 * factory's tracker.
 */
class ValleVelSettingsContentOperation(
    val context: Context,
    val delegate: ContentOperationDelegate,
    private val viewActions: EventSink<BackHandler>?,
    val settings: Settings,
    val session: Session? = SessionImpl.getInstance(),
    val tracker: AnalyticsTracker = AnalyticsFactory.getTracker()
) : ContentOperation, ChargingSummaryOrchestrator {

    /**
     * The ordinals set row positions: ExplanatoryText is 0 and HeaderForSwitches is 1.
     * ValleVelSwitch is 2, which is the base that each vehicle index is added to. The names of the
     * first two also serve as component keys.
     */
    enum class RowOrder {
        ExplanatoryText,
        HeaderForSwitches,
        ValleVelSwitch
    }

    /**
     * The name of INDEX is the key in a switch action's customData that holds the vehicle's index
     * into vehicles.
     */
    enum class CustomDataKey {
        INDEX
    }

    private val tag = ValleVelSettingsContentOperation::class.java.simpleName
    /**
     * Holds vehicles whose updateValleVel request, or the attribute refresh after it, has not
     * finished yet. addSwitchRows marks these rows as selected. Membership depends on TspVehicle
     * equality.
     */
    private val pendingSwitches = HashSet<TspVehicle>()
    /**
     * Sorted once at construction, so a row's index stays valid for vehicles[index] in
     * toggleValleVelSwitch. Without a session the list is empty and no switch rows are
     * added.
     */
    private val vehicles = (session?.tspVehicles ?: ArrayList())
        .sortedWith(TitleComparator())

    override fun populate(
        viewURI: String,
        viewModelBuilder: AppointmentSummaryNavigation,
        error: Error?
    ) {
        // Content rows are added before the header is set up, and the delegate is notified only
        // after both are done.
        addContent(viewModelBuilder)
        addHeader(viewModelBuilder)

        delegate.contentOperationDidFinish(this)
    }

    private fun addExplanatoryTextRow(navigation: AppointmentSummaryNavigation) {
        navigation.addComponent(RowOrder.ExplanatoryText.toString())
            .setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setModelIdentifier(DeprecatedModelIdentifier.DRIVING_JOURNAL_EXPLANATORY_TEXT.name)
            .setRowOrder(RowOrder.ExplanatoryText.ordinal)
            .setTitle(StringResolver.resolve(R.string.valleVelSettings_text))
    }

    private fun addContent(navigation: AppointmentSummaryNavigation) {
        addExplanatoryTextRow(navigation)
        addSwitchHeader(navigation)
        addSwitchRows(navigation)
    }

    private fun addHeader(navigation: AppointmentSummaryNavigation) {
        navigation
            .setHeaderEnabled(true)
            .setSticky(true)
            .setHeaderTitle(StringResolver.resolve(R.string.journal_journal_header))
    }

    private fun setValleVelEnabled(vehicle: TspVehicle?, enabled: Boolean) {
        if (vehicle == null) return
        // The vehicle is added before the request is sent, so rows built while it runs show as
        // selected. Each completion path below removes it again.
        pendingSwitches.add(vehicle)
        vehicle.updateValleVel(enabled, object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                // A failure sends two separate events: first a reset, then showError with the
                // error's title and message.
                if (error != null) {
                    pendingSwitches.remove(vehicle)

                    viewActions?.sendEvent {
                        reset()
                    }

                    viewActions?.sendEvent {
                        showError(
                            error.errorTitle,
                            error.errorMessage
                        )
                    }
                } else {
                    // clearBusy is only called on the success path; the failure branch above does
                    // not call it.
                    vehicle.clearBusy()
                    // Attributes are fetched again before reset() so setChecked reads the updated
                    // isValleVelEnabled. The vehicle leaves pendingSwitches even if this
                    // fetch fails.
                    vehicle.requestAttributes(object : Response<VehicleAttributes?>() {
                        override fun onResponse(vehicleAttributes: VehicleAttributes?) {
                            pendingSwitches.remove(vehicle)

                            viewActions?.sendEvent {
                                reset()
                            }
                        }

                        override fun onError(error: VOCError?) {
                            pendingSwitches.remove(vehicle)
                            viewActions?.sendEvent {
                                reset()
                            }
                        }
                    })
                }
            }
        })
    }

    private fun addSwitchRows(navigation: AppointmentSummaryNavigation) {
        for (vehicle in vehicles) {
            // index is the vehicle's position in the sorted list and feeds the component key, the
            // row order and the action data. For example, the second vehicle gets index 1, key
            // "vehicle1" and row order 2 + 1 = 3.
            val index = vehicles.indexOf(vehicle)
            val value = vehicle.subtitle
            // A null subtitle is shown as an empty string.
            navigation.addComponent("vehicle$index")
                .setComponentIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
                .setModelIdentifier(DeprecatedModelIdentifier.DRIVING_JOURNAL_SWITCH.name)
                .setRowOrder(RowOrder.ValleVelSwitch.ordinal + index)
                .setTitle(vehicle.title)
                .setSubtitle(value ?: "")
                .setSelected(pendingSwitches.contains(vehicle))
                .setChecked(vehicle.isValleVelEnabled)
                .setAction(
                    ComponentActionBuilder()
                        .setIdentifier(DeprecatedActionIdentifier.DRIVING_JOURNAL_SWITCH)
                        .addData(CustomDataKey.INDEX.toString(), index)
                        .build()
                )
                .build()
        }
    }

    private fun addSwitchHeader(navigation: AppointmentSummaryNavigation) {
        navigation.addComponent(RowOrder.HeaderForSwitches.toString())
            .setComponentIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .setModelIdentifier(DeprecatedModelIdentifier.DRIVING_JOURNAL_SWITCH_HEADER.name)
            .setRowOrder(RowOrder.HeaderForSwitches.ordinal)
            .setSectionHeader(true)
            .setTitle(StringResolver.resolve(R.string.valleVelSettings_sectionTitle_recording))
    }

    /**
     * The vehicle index is read from the tapped row's action customData. A missing action, missing
     * data or a value that is not an Int makes the tap do nothing.
     */
    private fun toggleValleVelSwitch(componentTag: ComponentTag) {
        val actionData = componentTag.action
        val data = actionData?.customData
        val index = if (actionData != null && data != null) {
            data[CustomDataKey.INDEX.toString()]
        } else { null }
        if (index is Int) {
            // The index came from rows this object built, and vehicles is never re-sorted, so it
            // points to the same vehicle.
            val vehicle = vehicles[index]
            val switch = componentTag.component
            // A switch that reads as on is turned off straight away: the request goes out, and the
            // switch is shown off and busy until a later reset.
            if (switch.isSwitchOn) {
                tracker.track(
                    "ux|interaction",
                    "driving_journal_settings_view|driving_journal_disable"
                )
                setValleVelEnabled(vehicle, false)
                switch.isSwitchOn = false
                switch.isBusy = true
                componentTag.renderer.update(switch)
            } else {
                tracker.track(
                    "ux|interaction",
                    "driving_journal_settings_view|driving_journal_enable"
                )
                // Turning a switch on asks for confirmation first, using an info title, a warning
                // body and the platform's OK and Cancel labels.
                val data = ConfirmCancelIntentData(
                    StringResolver.resolve(R.string.global_generic_info_title),
                    StringResolver.resolve(R.string.valleVelSettings_warningDialog_body),
                    StringResolver.resolve(android.R.string.ok),
                    StringResolver.resolve(android.R.string.cancel)
                )
                // onActivityResult finds the vehicle again by comparing this value with the
                // RESULT_CUSTOM_STRING extra of the result.
                data.customDataString = vehicle.customDataString
                val dialog = ConfirmCancelDialog.create(data)

                // Enabling is only done after the user confirms the dialog, see onActivityResult
                viewActions?.sendEvent {
                    showDialog(dialog, 3019, "drinving_journal_dialog")
                }

                // The switch is shown on and busy before the user has confirmed. No request is
                // sent until the dialog returns RESULT_OK.
                switch.isSwitchOn = true
                switch.isBusy = true
                componentTag.renderer.update(switch)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // Stays false for any other request code.
        var handled = false
        // 3019 is the request code passed to showDialog in toggleValleVelSwitch. Any result
        // with this code is reported as handled, whether confirmed or cancelled.
        if (requestCode == 3019) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra is cast to a non-null String, so it must be present on an OK result.
                val customDataString =
                    data?.getStringExtra("se.evtanor.vcc.RESULT_CUSTOM_STRING") as String
                // The vehicle is only taken when exactly one matches
                var vehicle: TspVehicle? = null
                for (candidate in vehicles) {
                    if (candidate.customDataString == customDataString) {
                        if (vehicle != null) {
                            vehicle = null
                            break
                        }
                        vehicle = candidate
                    }
                }
                // A null vehicle, from no match or several, makes setValleVelEnabled return
                // without any request.
                setValleVelEnabled(vehicle, true)
            } else {
                // The cancel path uses the same exactly-one-match lookup. A null extra can only
                // match a vehicle whose customDataString is also null.
                val customDataString =
                    data?.getStringExtra("se.evtanor.vcc.RESULT_CUSTOM_STRING")
                var vehicle: TspVehicle? = null
                for (candidate in vehicles) {
                    if (candidate.customDataString == customDataString) {
                        if (vehicle != null) {
                            vehicle = null
                            break
                        }
                        vehicle = candidate
                    }
                }
                // On cancel, only a single matched vehicle causes a reset event. No update request
                // is ever sent on this path.
                if (vehicle != null) {
                    pendingSwitches.remove(vehicle)

                    viewActions?.sendEvent {
                        reset()
                    }
                }
            }
            handled = true
        }
        return handled
    }

    /**
     * This screen handles no menu items and always returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {
        var handled = false
        // handled becomes true only when at least one action identifier equals the name of
        // DRIVING_JOURNAL_SWITCH. Every other action returns false.
        if (componentWrapper?.action != null) {
            val action = componentWrapper.action
            val actionIdentifiers = action?.actionIdentifiers
            if (actionIdentifiers != null) {
                for (actionIdentifier in actionIdentifiers) {
                    if (actionIdentifier == DeprecatedActionIdentifier.DRIVING_JOURNAL_SWITCH.name) {
                        toggleValleVelSwitch(componentWrapper)
                        handled = true
                    }
                }
            }
        }

        return handled
    }

    // Orders vehicles by their title
    internal class TitleComparator : Comparator<TspVehicle?> {
        /**
         * Both vehicles must be non-null, because !! throws a NullPointerException on null. The
         * order itself comes from TextComparator.compare applied to the two titles.
         */
        override fun compare(o1: TspVehicle?, o2: TspVehicle?): Int {
            return TextComparator.compare(o1!!.title, o2!!.title)
        }
    }
}

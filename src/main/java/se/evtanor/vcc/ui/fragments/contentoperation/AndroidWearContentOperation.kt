/*
 * Builds a settings screen with a header row and a smart-prediction switch row, and handles taps
 * on that switch. The switch shows as on when the vehicle id saved in settings equals the id of
 * the account's selected vehicle. Turning it off clears the saved id. Turning it on saves the
 * current id only if the account already reports the remote flag enabled; otherwise a confirm
 * dialog opens under request code 2067. When that dialog returns OK, onActivityResult enables the
 * flag remotely, refetches the vehicle attributes and then saves the id locally. Every change
 * re-enqueues the prediction service, and all UI work is posted through the callbacks channel, so
 * a null channel skips dialogs, refreshes and error display.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import resources.StringResources as ResourceStrings
import app.core.base.device.DeviceUtils
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import app.core.base.framework.content.ContentEvent
import app.core.base.framework.content.ErrorDisplay
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import app.core.base.framework.content.viewmodel.ContentListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import logging.Logger
import app.core.base.presentation.screen.view.events.EventChannel
import app.core.base.session.Account2
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.wear.prediction.services.ClimateControlPredictionJobIntentService

class AndroidWearContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val callbacks: EventChannel<ErrorDisplay>?,
        private val settings: Settings,
        private val session: Session? = SessionImpl.getInstance(),
        private val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
        deviceUtils: DeviceUtils = DeviceUtils()
) : ContentOperation, ContentListener {
    /**
     * Each ordinal is used as the row priority (header 0, switch 1) and each name as the row key,
     * so reordering the constants changes both.
     */
    enum class RowOrder {
        SettingsHeader, SmartPredictionSwitch
    }

    private val simpleClassName: String = AndroidWearContentOperation::class.java.simpleName
    /**
     * Read once at construction; with a null session it stays null, and the safe calls below then
     * skip every remote call and vehicle id lookup.
     */
    private val vehicleService: Account2? = session?.getAccount()

    // region ContentOperation

    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        // Both rows and the screen settings must be in the builder before the delegate is told the
        // operation is finished, because that call happens synchronously here.
        buildSmartPredictionRows(viewModelBuilder)
        configureViewModel(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    private fun addSmartPredictionRow(viewModelBuilder: ViewModelBuilder) {
        val key = RowOrder.SmartPredictionSwitch
        val builder = viewModelBuilder.addRow(key.toString())

        builder.withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)

        builder.withEnabled(true)
        builder.withModelIdentifier(DeprecatedModelIdentifier.ANDROID_WEAR.name)
        builder.withPriority(key.ordinal)
        builder.withTitle(ResourceStrings.getString(R.string.wear_settings_smart_predictions))
        builder.withSubtitle(ResourceStrings.getString(R.string.carSettings_androidWear_detail))
        // Recomputed on each build, so a refresh after a toggle shows the new state.
        builder.selected = isSmartPredictionEnabledForVehicle
        val actionBuilder = ActionBuilder()
        // recyclerViewItemAction matches this identifier by name to route a tap on the row to
        // toggleSmartPredictions.
        actionBuilder.addAction(DeprecatedActionIdentifier.PREDICTIONS)
        builder.withTapTarget(actionBuilder.build())
    }

    private fun showEnableValleVelDialog() {
        val confirmCancelIntentData = ConfirmCancelIntentData(
                ResourceStrings.getString(R.string.wear_settings_smart_predictions_enable_driving_journal),
                ResourceStrings.getString(R.string.wear_settings_smart_predictions_enable_driving_journal_info),
                ResourceStrings.getString(R.string.global_button_enable),
                ResourceStrings.getString(R.string.global_cancel_button)
        )
        val dialogFragment = ConfirmCancelDialogFragment.newInstance(confirmCancelIntentData)
        // The request code passed here must match the one onActivityResult checks, or the
        // confirmation would never enable anything.
        callbacks?.post {
            showDialogForResult(dialogFragment,
                    2067,
                    "Enable driving journal")
        }
    }

    private val isSmartPredictionEnabledForVehicle: Boolean
        get() {
            // Example: saved id "V1" with selected vehicle "V1" gives true, while saved "V1" with
            // selected "V2" gives false, so switching cars shows the switch as off.
            val vehicleId = settings.getString(SettingsImpl.SMART_NOTIFICATIONS_ENABLED_FOR_VEHICLE_ID, null)
            val selectedVehicleId = vehicleService?.getVehicleRelation()?.vehicle?.vehicleId
            return selectedVehicleId == vehicleId
        }

    private fun buildSmartPredictionRows(viewModelBuilder: ViewModelBuilder) {
        addSettingsHeader(viewModelBuilder)
        addSmartPredictionRow(viewModelBuilder)
    }

    private fun configureViewModel(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.setShowsNavigationBar(true)
        viewModelBuilder.setShowsBackButton(true)
        viewModelBuilder.setScreenTitle(ResourceStrings.getString(R.string.carSettings_androidWear))
    }

    private fun updateRemoteSmartPredictions(enabled: Boolean, callback: SimpleResponse) {
        // The caller's callback gets null only after the remote update and the attribute refetch
        // have both succeeded; an error from either step is passed straight through.
        vehicleService?.setValleVelEnabled(enabled, object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                if (error != null) {
                    callback.onCompleted(error)
                    return
                }

                // The cache is cleared before refetching so the fresh attributes carry the newly
                // enabled flag instead of the old cached value.
                vehicleService.clearCachedAttributes()
                vehicleService.fetchVehicleAttributes(object : Response<VehicleAttributes>() {
                    override fun onResponse(response: VehicleAttributes?) {
                        callback.onCompleted(null)
                    }

                    override fun onError(error: VOCError?) {
                        callback.onCompleted(error)
                    }
                })
            }
        })
    }

    private fun applySmartPredictionEnabled(enabled: Boolean) {
        // Disabling saves null, which removes the link to any vehicle; enabling saves the
        // currently selected vehicle id.
        var vehicleId: String? = null

        if (enabled) {
            vehicleId = vehicleService?.getVehicleRelation()?.vehicle?.vehicleId
        }

        settings.putString(SettingsImpl.SMART_NOTIFICATIONS_ENABLED_FOR_VEHICLE_ID, vehicleId)

        // The service is enqueued on both enable and disable, always with the changed-car extra
        // set to true.
        val serviceIntent = Intent(context, ClimateControlPredictionJobIntentService::class.java)
        serviceIntent.putExtra("se.evtanor.vcc.wear.prediction.services.INTENT_CHANGED_CAR", true)
        ClimateControlPredictionJobIntentService.enqueue(context, serviceIntent)
    }

    // endregion

    // region ViewModel Composing

    private fun addSettingsHeader(viewModelBuilder: ViewModelBuilder) {
        val key = RowOrder.SettingsHeader
        val builder = viewModelBuilder.addRow(key.toString())

        builder.withIdentifier(ComponentIdentifier.DefaultHeaderV2)

        builder.withEnabled(true)
        builder.withModelIdentifier(DeprecatedModelIdentifier.SMART_PREDICTION_HEADER.name)
        builder.withPriority(key.ordinal)
        builder.withTitle(ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_settings))
        builder.withHeader(true)
    }

    // endregion

    // region Local Actions

    private fun toggleSmartPredictions() {
        // If the switch is on, this turns it off locally. If it is off and the remote flag is
        // already on, it turns it on locally with no dialog. If the remote flag is off or unknown,
        // it asks for confirmation first.
        if (isSmartPredictionEnabledForVehicle) {
            applySmartPredictionEnabled(false)
            callbacks?.post {
                refresh()
            }
        } else {
            // A null account or a null flag counts as not enabled, so the dialog path is taken.
            if (vehicleService?.isValleVelEnabled() == true) {
                applySmartPredictionEnabled(true)
                callbacks?.post {
                    refresh()
                }
            } else {
                showEnableValleVelDialog()
            }
        }
    }

    // endregion

    // region ContentListener

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // Only reports true when the update completes before this method returns.
        var handled = false
        // A cancelled dialog or any other request code leaves the settings untouched and returns
        // false.
        if (requestCode == 2067 && resultCode == Activity.RESULT_OK) {
            updateRemoteSmartPredictions(true, object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    if (error == null) {
                        // The local setting and the service update happen only after the remote
                        // flag has been confirmed and the attributes refetched.
                        applySmartPredictionEnabled(true)
                        callbacks?.post {
                            refresh()
                        }
                        handled = true
                        return
                    }

                    // On failure the saved vehicle id is not changed, so the switch stays off
                    // after the error is shown.
                    callbacks?.post {
                        showError(error.errorTitle, error.errorMessage)
                    }
                    Logger.d(simpleClassName, error.errorMessage)
                    handled = true
                }
            })
        }

        return handled
    }

    override fun recyclerViewItemAction(contentEvent: ContentEvent?): Boolean {
        var handled = false
        // Returns false when the event, its action or its identifiers are null, or when no
        // identifier is PREDICTIONS.
        contentEvent?.getAction()?.let { action ->
            action.getIdentifiers()?.forEach {
                if (it == DeprecatedActionIdentifier.PREDICTIONS.name) {
                    toggleSmartPredictions()
                    handled = true
                }
            }
        }

        return handled
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // This operation handles no menu items, so every click is left to other handlers.
        return false
    }

    // endregion
}

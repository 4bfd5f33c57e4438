/*
 * Fills a debug settings screen with a header row and one row that resets a stored promotion card
 * flag. populateView adds the rows, marks the builder editable and removable, and only then
 * reports completion to the delegate. Taps arrive through recyclerViewItemAction, which matches
 * the action data against the reset identifier attached to the promotion row. On a match it
 * removes the per-vehicle setting and posts a short toast through the event channel. Activity
 * results and menu clicks are not handled and return false.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import mo.UiEvent
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import gm.EventChannel
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import so.ConnectChargingCardNavigation
import so.ViewPopulator

class DebugSettingsContentOperation(
    context: Context,
    private var delegate: ContentOperationDelegate,
    private val eventChannel: EventChannel<UiEvent>?,
    private val settings: Settings
) :
    ContentOperation,
    ViewPopulator
{

    // Enum names serve as both row keys and labels, and the header also uses its ordinal, 0, as
    // its display order.
    enum class RowOrder {
        DebuggingHeader,
        Promotions
    }

    // The delegate is notified last, so the builder it receives already has its rows and defaults
    // applied.
    override fun populateView(viewURI: String, viewModelBuilder: ConnectChargingCardNavigation, error: Error?) {
        addRows(viewModelBuilder)
        applyDefaults(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    private fun addDebuggingHeader(builder: ConnectChargingCardNavigation) {
        builder.row(RowOrder.DebuggingHeader.toString())
            .component(ComponentIdentifier.DefaultHeaderV2)
            .label(RowOrder.DebuggingHeader.toString())
            .order(RowOrder.DebuggingHeader.ordinal)
            .visible(true)
            .description("Click on line to remove that setting from storage")
    }

    private fun addRows(builder: ConnectChargingCardNavigation) {
        addDebuggingHeader(builder)
        addPromotionRow(builder)

    }

    private fun applyDefaults(builder: ConnectChargingCardNavigation) {
        builder
            .editable(true)
            .removable(true)
    }

    private fun addPromotionRow(builder: ConnectChargingCardNavigation) {
        builder.row(RowOrder.Promotions.toString())
            .component(ComponentIdentifier.LabelRow)
            .label(RowOrder.Promotions.toString())
            .description("Promotion card")
            .action(ActionBuilder()
                .identifier(DeprecatedActionIdentifier.RESET_PROMOTION_CARD_SETTING)
                .build())
    }

    // Clears the stored promo card flag of the current vehicle when its row is tapped.
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        // Each value in the action data is compared with the identifier's name, and every match
        // runs the reset. A null wrapper or null action data does nothing.
        componentWrapper?.actionData?.values?.forEach { action ->
            if (action == DeprecatedActionIdentifier.RESET_PROMOTION_CARD_SETTING.name) {

                val vin = SessionImpl.currentManager()?.session?.vin
                // The setting key is the constant prefix with the VIN appended, so each vehicle
                // has its own flag.
                settings.remove(SettingsImpl.HIDE_ADVENTURE_PROMO_CARD + vin)
                eventChannel?.sendEvent {
                    showMessage("Promo card settings for vin $vin is removed", Toast.LENGTH_SHORT) }
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {

        return false
    }
}

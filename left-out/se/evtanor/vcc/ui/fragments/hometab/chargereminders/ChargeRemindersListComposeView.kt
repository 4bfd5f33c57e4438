/*
 * Renders a vertical column with one card per charge location, in list order. Two flows on
 * viewData drive every card. The boolean flow disables all cards. Together with the index held in
 * chargeLimitFlow, it also swaps one card's switch for a progress indicator. Toggling a switch
 * writes that card's index into chargeLimitFlow before invoking the switch callback. Tapping a
 * card forwards its evteRel id with the EDIT_REMINDER scenario.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.device.ZentaLio
import theme.AppTheme

import com.galrebex.torravan.datadisplay.card.CardAction
import com.galrebex.torravan.datadisplay.card.CardListItem
import com.galrebex.torravan.utils.withTestTagAsResourceId

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData

@Composable
fun ChargeRemindersListComposeView(
    viewData: ChargeStatusViewData,
    chargeLocations: List<ZentaLio>,
    onItemClick: (String, ChargeReminderScenario) -> Unit,
    onReminderSwitch: (isChecked: Boolean, cLoc: ZentaLio) -> Unit,
    onEmptyAddressString: () -> Unit
) {
    // collectAsState subscribes for the life of this composition, so each emission recomposes the
    // whole list with the new value.
    val tormeVikEnabled by viewData.tormeVikEnabledFlow.collectAsState()
    val chargeLimitCountValue by viewData.chargeLimitFlow.collectAsState()

    Column(
        modifier = Modifier
            .padding(top = AppTheme.dimens.signatureSpace)
            .wrapContentHeight()
            .withTestTagAsResourceId("chargeReminders"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.mediumSpace),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        chargeLocations.forEachIndexed { index, evteRel ->
            val title = stringResource(R.string.charge_reminder_name)
            // Subtitle falls back in order: name, then address, then coordinates. For example,
            // name "Home" gives "Home"; a blank name with address "Main St" gives "Main St"; with
            // both blank, location values become "lat, lon" text.
            val subTitle =
                if (evteRel.name != null && evteRel.name!!.isNotBlank()) {
                    evteRel.name
                } else {
                    if (evteRel.address != null && evteRel.address!!.isNotBlank()) {
                        evteRel.address
                    } else {
                        // Fires during composition, so it runs again on every recomposition where
                        // both the name and the address are blank.
                        onEmptyAddressString()
                        val latitude = evteRel.location?.latitude
                        val longitude = evteRel.location?.longitude
                        "$latitude, $longitude"
                    }
                }

            EvteRelItem(
                index,
                chargeLimitCountValue,
                tormeVikEnabled,
                title.toString(),
                subTitle,
                evteRel, viewData,
                onReminderSwitch,
                onItemClick
            )
        }
    }
}

@Composable
fun EvteRelItem(
    index: Int,
    chargeLimitCountValue: Int,
    tormeVikEnabled: Boolean,
    title: String,
    subTitle: String?,
    evteRel: ZentaLio,
    viewData: ChargeStatusViewData,
    onSwitchCheckedCallback: (isChecked: Boolean, cLoc: ZentaLio) -> Unit,
    onEvteRelSelected: (String, ChargeReminderScenario) -> Unit
) {
    CardListItem(
        enabled = !tormeVikEnabled,
        title = title,
        subtitle = subTitle.orEmpty(),
        action = if (tormeVikEnabled && chargeLimitCountValue == index) {
            CardAction.ProgressAction()
        } else {
            CardAction.SwitchAction(
                isChecked = evteRel.pluginReminderEnabled,
                onChecked = { enabled -> toggleReminderSwitch(viewData, index, onSwitchCheckedCallback, evteRel, enabled) }
            )
        },
        onClick = {
            invokeEditReminder(evteRel, onEvteRelSelected)
        }
    )
}

private fun toggleReminderSwitch(
    viewData: ChargeStatusViewData,
    index: Int,
    onSwitchCheckedCallback: (Boolean, ZentaLio) -> Unit,
    evteRel: ZentaLio,
    enabled: Boolean
) {
    // The index is stored before the callback runs, so chargeLimitFlow already names this card by
    // the time any work started from the callback flips the enabled flow.
    viewData.chargeLimitFlow.value = index
    onSwitchCheckedCallback(enabled, evteRel)
}

private fun invokeEditReminder(
    evteRel: ZentaLio,
    onEvteRelSelected: (String, ChargeReminderScenario) -> Unit
) {
    // A location without an evteRel id makes the card's click do nothing.
    evteRel.evteRel?.let {
        onEvteRelSelected(
            it,
            ChargeReminderScenario.EDIT_REMINDER
        )
    }
}

/*
 * Builds, in Jetpack Compose, the confirmation screen for removing a driver or a device from a
 * car. RemoveDriverComposeView reads five state flows from the view data and turns them into plain
 * values. It passes those values, with orchestrator callbacks, down to Header and MainView, which
 * hold no state of their own. Header draws a close icon that calls the orchestrator's close
 * handler. MainView lays out the title, description, checklist rows, an optional info banner and a
 * primary button that calls the remove handler, and any change in a flow recomposes the screen
 * with the new values.
 */
package com.galrebex.car.garage.ui.removedriver

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import banner.InfoBanner
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import androidx.compose.material.Icon as AppIcon
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader as PageHeader
import com.galrebex.torravan.utils.IconData as ListIcon
import se.evtanor.vcc.R.drawable as Drawables
import se.evtanor.vcc.R.string as Strings
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun Header(onClose: () -> Unit) {
    // The same page padding is applied on the start, top and end sides, while the bottom is left
    // unpadded.
    val horizontalPadding = AppTheme.dimensions.pagePadding
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = horizontalPadding,
                top = horizontalPadding,
                end = horizontalPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(
            painter = painterResource(id = Drawables.ic_close_dls),
            contentDescription = "Close",
            modifier = Modifier.clickable {
                onClose()
            },
        )
    }
}

@Composable
fun MainView(
    driverName: String,
    carName: String,
    isMissedItem1Shown: Boolean,
    isMissedItem2Shown: Boolean,
    isDigitalKeyTextShown: Boolean,
    onRemoveDriver: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier,
    ) {
        // weight(1F) gives this inner column whatever height remains once the banner and button
        // are measured, so those two are laid out below it.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val horizontalPadding = AppTheme.dimensions.pagePadding
            val space16 = AppTheme.dimensions.sectionSpacing

            // The last flag switches the wording from removing a driver to removing a device.
            val title = stringResource(
                id = if (isDigitalKeyTextShown) Strings.garage_removeDevice_confirmation_title else Strings.garage_remove_driver,
            )

            PageHeader(
                modifier = Modifier.padding(
                    top = space16,
                    bottom = space16,
                ),
                text = title,
                subText = driverName,
                type = PageHeaderType.Type24,
            )

            // carName is passed as a format argument, so the description also shows the fallback
            // name when the car name flow holds null.
            val removeDriverText = stringResource(
                id = Strings.garage_remove_driver_description,
                carName,
            )
            AppText(
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    top = space16,
                    end = horizontalPadding,
                    bottom = space16,
                ),
                text = removeDriverText,
                style = AppTheme.typography.body,
            )

            val itemText1 = stringResource(id = Strings.garage_remove_driver_item1)
            val itemIcon1 = ListIcon(painterResource(id = Drawables.ic_list_warning_error))
            // This first row is always shown, but takeIf yields the warning icon only when
            // isMissedItem1Shown is true and null otherwise, in which case the row has no icon.
            VolvoSecondaryListItemOneRow(
                primaryText = itemText1,
                leadingIcon = itemIcon1.takeIf { isMissedItem1Shown },
                leadingIconTint = AppTheme.colors.icon.feedback.negative,
            )

            // The second row depends on the same flag as the first row's icon and never has an
            // icon of its own.
            if (isMissedItem1Shown) {
                val itemText2 = stringResource(id = Strings.garage_remove_driver_item2)
                VolvoSecondaryListItemOneRow(
                    primaryText = itemText2,
                    leadingIcon = null,
                    leadingIconTint = AppTheme.colors.icon.feedback.negative,
                )
            }
        }

        // RemoveDriverComposeView feeds this flag from the showsDigitalKeyText flow, so the banner
        // follows that flow alone.
        if (isMissedItem2Shown) {
            val digitalKeyText = stringResource(id = Strings.garage_remove_driver_digital_key_text)
            InfoBanner(
                modifier = Modifier,
                text = digitalKeyText,
            )
        }

        // The label follows the same flag as the title: true gives the remove-device label, and
        // false reuses the remove-driver string that also serves as the title.
        PrimaryButton(
            text = stringResource(
                id = when {
                    isDigitalKeyTextShown -> Strings.garage_removeDevice
                    else -> Strings.garage_remove_driver
                },
            ),
            onClick = onRemoveDriver,
        )
    }
}

@Composable
fun RemoveDriverComposeView(
    orchestrator: RemoveDriverOrchestrator,
    viewData: RemoveDriverViewStates.ViewData,
) {
    // collectAsState with no initial value reads each StateFlow's current value at once and
    // triggers recomposition whenever that value changes.
    val carNameState = viewData.carName.collectAsState()
    val driverNameState = viewData.driverName.collectAsState()
    val showsMissedItemsState = viewData.showsMissedItems.collectAsState()
    val showsDigitalKeyTextState = viewData.showsDigitalKeyText.collectAsState()
    val isDeviceRemovalState = viewData.isDeviceRemoval.collectAsState()

    AppScaffold { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // remember keyed on orchestrator keeps one bound function reference across
            // recompositions, so Header receives an equal callback each time, and a new
            // orchestrator produces a new one.
            val onClose = remember(orchestrator) { orchestrator::onCloseClick }
            Header(
                onClose = onClose,
            )

            val driverName = driverNameState.value
            // A null car name falls back to a generic string resource.
            val carName = carNameState.value ?: stringResource(id = Strings.hmiCore_myvolvo)
            val isMissedItem1Shown = showsMissedItemsState.value
            // The wiring into MainView is: showsMissedItems drives both checklist rows,
            // showsDigitalKeyText drives the banner, and isDeviceRemoval drives the title and
            // button wording.
            val isMissedItem2Shown = showsDigitalKeyTextState.value
            val isDigitalKeyTextShown = isDeviceRemovalState.value

            // Keyed the same way as onClose, this keeps the remove callback stable until the
            // orchestrator instance changes.
            val onRemoveDriver = remember(orchestrator) { orchestrator::onRemoveDriverClick }
            MainView(
                driverName = driverName,
                carName = carName,
                isMissedItem1Shown = isMissedItem1Shown,
                isMissedItem2Shown = isMissedItem2Shown,
                isDigitalKeyTextShown = isDigitalKeyTextShown,
                onRemoveDriver = onRemoveDriver,
            )
        }
    }
}

/*
 * Renders a dialog for a dealer that takes bookings only by phone: a title row with a close
 * button, the dealer's name and address, a notice banner, and a button showing the phone number.
 * The scoped entry point resolves the view and its view data from the receiving Koin scope and
 * hands them to the content composable, which stacks the pieces top to bottom. Title, name,
 * address and phone number are read from state flows in the view data with collectAsState, so the
 * dialog recomposes when they change. User actions go back to the view: closing calls
 * dismissDialog and the call button calls showDealerInfo.
 */
package app.dealer.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iconset.IconSet
import app.icons.Car16
import app.icons.InfoCircled24
import app.resources2.StringResourceIds
import app.theme.TextStyles
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import com.galrebex.service.booking.ui.compose.common.CloseButton
import com.galrebex.service.booking.ui.views.nondsbdealerdialog.NonDsbDealerDialogContract.NonDsbDealerDialogViewData
import com.galrebex.service.booking.ui.views.nondsbdealerdialog.NonDsbDealerDialogView
import org.koin.core.scope.Scope

/**
 * Both defaults come from get() on the receiving Koin scope, so code inside that scope can call
 * this with no arguments, while the content composable takes them explicitly and needs no scope.
 */
@Composable
internal fun Scope.NonDsbRetailerDialogScreen(
    orchestrator: NonDsbDealerDialogView = get(),
    viewData: NonDsbDealerDialogViewData = get()
) {
    NonDsbRetailerDialogScreenContent(orchestrator, viewData)
}

@Composable
internal fun NonDsbRetailerDialogScreenContent(
    orchestrator: NonDsbDealerDialogView,
    viewData: NonDsbDealerDialogViewData
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Title(orchestrator, viewData)
        // Only the address and the phone prompt sit in this start-aligned, horizontally padded
        // column; the title and call button stay in the outer, centered column.
        Column(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacingLarge, end = AppTheme.dimens.spacingLarge),
            horizontalAlignment = Alignment.Start
        ) {
            DealerAddress(viewData)
            PhoneOnlyPrompt()
        }
        CallButton(viewData, orchestrator)
    }
}

@Composable
internal fun Title(orchestrator: NonDsbDealerDialogView, viewData: NonDsbDealerDialogViewData) {
    // Delegating with by reads the flow's current value on each recomposition, so a new title
    // redraws the text.
    val title by viewData.titleText.collectAsState()
    Row(
        horizontalArrangement = Arrangement.Start,
    ) {
        // The weight of 1 gives the text all the row width left after the close button, which
        // keeps the button at the row's end.
        AppText(
            modifier = Modifier
                .weight(1f)
                .padding(start = AppTheme.dimens.spacingLarge, top = AppTheme.dimens.spacingLarge),
            text = title,
            color = AppTheme.colors.content.secondary,
            style = TextStyles.h3(AppTheme.typography.bodyBase)
        )
        CloseButton {
            orchestrator.dismissDialog()
        }
    }
}

@Composable
internal fun DealerAddress(viewData: NonDsbDealerDialogViewData) {
    val dealerName by viewData.dealerName.collectAsState()
    val dealerAddress by viewData.dealerAddress.collectAsState()
    AppText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacingLarge),
        text = dealerName,
    )
    Row(
        modifier = Modifier
            .padding(top = AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The car icon is forced to 12 dp, smaller than its 16 dp name, to sit beside the 12 pt
        // address text.
        AppIcon(
            Modifier
                .size(12.dp),
            IconSet.car16
        )
        AppText(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacingSmall),
            text = dealerAddress,
            style = AppTheme.typography.xs12pt
        )
    }
}

@Composable
internal fun PhoneOnlyPrompt() {
    // The banner has a fixed row height and a secondary emphasis background, with the icon and
    // message centered as a group.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacingLarge)
            .height(AppTheme.dimens.rowHeight)
            .background(AppTheme.colors.emphasis.secondary),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(
            Modifier
                .padding(start = AppTheme.dimens.spacingSmall),
            IconSet.infoCircled24,
            tint = AppTheme.colors.content.primary
        )
        AppText(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.spacingSmall),
            text = stringResource(StringResourceIds.serviceBooking_booking_by_phone),
            color = AppTheme.colors.content.secondary
        )
    }
}

@Composable
internal fun CallButton(
    viewData: NonDsbDealerDialogViewData,
    orchestrator: NonDsbDealerDialogView
) {
    val phoneNumber by viewData.phoneNumber.collectAsState()
    // The label joins the localized call text, ": " and the current number, so a call text of
    // "Call" and a number of "555 0100" shows "Call: 555 0100"; the click only notifies the view
    // through showDealerInfo and passes no number.
    PrimaryButton(
        text = stringResource(StringResourceIds.contactScreen_call) +": "+ phoneNumber,
        onClick = {
            orchestrator.showDealerInfo()
        })
}

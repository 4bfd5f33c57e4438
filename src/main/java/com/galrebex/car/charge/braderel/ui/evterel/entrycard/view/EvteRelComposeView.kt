package com.galrebex.car.charge.braderel.ui.evterel.entrycard.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelEntryCardContract.EvteRelViewState
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.LocationType
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.OperationType
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.volvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.iconTwoRowListItem
import com.galrebex.torravan.utils.IconData
import dialog.VolvoDialog
import app.ui.listheader.ActionTextListHeader
import app.resources2.StringResourceIds
import iconset.IconSet
import iconpack.CarPin24
import iconpack.Plus24
import theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
fun EvteRelView(
    orchestrator: EvteRelOrchestrator,
    viewData: EvteRelViewState,

) {
        Column {
            EvteRelEntryViewHeader(orchestrator::onSeeAllChargeLocationsClicked)
            Spacer(Modifier.height(AppTheme.dimensions.headerSpacing))
            EvteRelEntryViewCard(
                orchestrator, viewData
            )
        }
}

@Composable
fun EvteRelComposeView(
    orchestrator: EvteRelOrchestrator,
    viewData: EvteRelViewState,

    ) {
    EvteRelView(
        orchestrator, viewData
    )
    // The dialog is shown for as long as this flow emits true. Dismissing it goes to the
    // orchestrator, which must reset the flow.
    MaxLocationsReachedDialog(
        isVisible = viewData.isOperationInProgress(),
        onDismiss = orchestrator::onMaxLocationsReachedDialogGotItButtonClicked
    )
    ChargingReminderTooltip(
        viewData.isReminderVisible(),
        orchestrator::onChargingReminderTooltipCloseButtonClicked
    )


}

@Composable
fun MaxLocationsReachedDialog(isVisible: StateFlow<Boolean>, onDismiss: () -> Unit) {
    // Collecting as state re-composes this dialog on every flow change. Clicking outside is
    // disabled, so only the got-it button dismisses it.
    val isMaxReached by isVisible.collectAsState()
    if (isMaxReached) {
        VolvoDialog(
            title = stringResource(StringResourceIds.charge_location_save_warning_max_header),
            message = stringResource(StringResourceIds.charge_location_save_warning_max_desc),
            buttonText = stringResource(StringResourceIds.charge_btn_got_it),
            testTag = "got_it",
            onDismiss = onDismiss,
            dismissOnClickOutside = false
        )
    }
}

@Composable
fun OneRowEvteRelView(
    text: String,
    data: IconData,
    accessory: ListAccessory
) {
    // The row itself is disabled and has no click handler. Taps are handled by the enclosing
    // card's clickable modifier.
    volvoSecondaryListItemOneRow(
        text = text,
        icon = data,
        isEnabled = false,
        testTag = "location_edit",
        contentDescription = "location_title",
        accessory = accessory
    )
}
@Composable
fun TwoRowEvteRelView(
    title: String,
    subtitle: String,
    data: IconData,
    accessory: ListAccessory
) {
    iconTwoRowListItem(
        title = title,
        subtitle = subtitle,
        icon= data,
        isEnabled = false,
        testTag = "location_edit",
        contentDescription = "location_title",
        extra = "location_subtitle",
        accessory = accessory,
        onClick = null
    )
}

@Composable
fun toTrailingAddIconType(): ListAccessory.IconAccessory {

    // The painter is remembered, so the same vector painter is reused across recompositions.
    val isButtonVisibleToUserPainter = rememberVectorPainter(IconSet.Plus24)
    val listAccessory: ListAccessory.IconAccessory =
        ListAccessory.IconAccessory(
            icon = IconData(
                painter = isButtonVisibleToUserPainter,
                testTag = "location_add"
            )
        )
    return listAccessory

}


@Composable
fun toTrailingComponentType(type: OperationType?): ListAccessory {
    // A null type, or any type other than Add or Progress, gives no trailing accessory.
    return when (type) {
        OperationType.Add -> {
            toTrailingAddIconType()
        }

        OperationType.Progress -> {
            ListAccessory.ProgressAccessory()
        }

        else -> {
            ListAccessory.NoAccessory
        }
    }
}




@Composable
fun EvteRelEntryView(
    title:String,
    subtitle:String?,
    type:OperationType?) {
    val data = IconData(
        painter = rememberVectorPainter(IconSet.CarPin24),
    )
    val accessory = toTrailingComponentType(type)
    // Only a non-null, non-empty subtitle gives two rows. Both null and "" fall back to the
    // one-row item.
    val isTwoRow: Boolean = subtitle?.isNotEmpty() == true

    if (isTwoRow) {
        TwoRowEvteRelView(
            title, subtitle ?: "", data, accessory
        )
    } else {

        OneRowEvteRelView(
            title,data,accessory

        )

    }
}


@Composable
fun EvteRelEntryViewCard(
    orchestrator: EvteRelOrchestrator,
    viewData: EvteRelViewState,

    ) {

    val title by viewData.getTitle().collectAsState()
    val subtitle by viewData.getLocationStatus().collectAsState()
    val type by viewData.getOperationType().collectAsState()

    val isEnabled by viewData.isSaveEnabled().collectAsState()
    val locationType by viewData.getLocationType().collectAsState()

    // This is the content alpha used while saving is disabled, to dim the card.
    val cardTransparency = 0.3f

    // The card is taller when a status line is shown below the title
    val clickableModifier = Modifier
        .padding(horizontal = AppTheme.dimensions.screenHorizontalPadding)
        .height(
            if (subtitle == null) {
                AppTheme.dimensions.oneRowCardHeight
            } else {
                AppTheme.dimensions.twoRowCardHeight
            }
        )
        .clip(RoundedCornerShape(AppTheme.dimensions.cardCornerRadius))
        .clickable(
            enabled = isEnabled,
        ) {
            // A null location type, or any type other than Unsaved or Saved, makes a tap do
            // nothing even while the card is enabled.
            when (locationType) {
                LocationType.Unsaved -> {
                    orchestrator.onUnsavedCurrentLocationClicked()
                }

                LocationType.Saved -> {
                    orchestrator.onSavedLocationClicked()
                }

                else -> Unit
            }

        }
        .background(AppTheme.colors.background.secondary)
        .padding(vertical = AppTheme.dimensions.cardVerticalPadding)
        .alpha(
            if (isEnabled) {
                1f
            } else {
                cardTransparency
            }
        )
    

    Box(clickableModifier) {
        Column(verticalArrangement = Arrangement.Center) {
            EvteRelEntryView(title.text(),subtitle?.statusText?.text(),type )

        }
    }
}

@Composable
fun EvteRelEntryViewHeader(onClick: () -> Unit) {
    ActionTextListHeader(
        text = stringResource(StringResourceIds.charge_location_sorter),
        actionText = stringResource(StringResourceIds.charge_location_sorter_action),
        testTag = "see_all",
        showDivider = false,
        onActionClick = { onClick() }
    )
}

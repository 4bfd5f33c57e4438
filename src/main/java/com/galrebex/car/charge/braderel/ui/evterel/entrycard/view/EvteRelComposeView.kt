/*
 * Builds a Compose screen section with a header, then a clickable entry card showing a title, an
 * optional status line and a trailing accessory, then a non-dismissible dialog and
 * ChargingReminderTooltip. Data flows one way. The view state exposes StateFlows, and composables
 * read them with collectAsState, so each new value recomposes only the part that reads it. User
 * actions go back to the orchestrator through method references. EvteRelComposeView is the entry
 * point: it composes EvteRelView first, then MaxLocationsReachedDialog and the tooltip, all in the
 * same parent scope.
 */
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
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import dialog.VolvoDialog
import com.galrebex.torravan.datadisplay.listheader.VolvoActionTextListHeader
import app.resources2.StringResourceIds
import iconset.IconSet
import app.icons.CarPin24
import app.icons.Plus24
import theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * Stacks the header above the card with a themed spacer. The header's action calls
 * orchestrator.onEvteRelEntryClicked, separately from the card's own click routing.
 */
@Composable
fun EvteRelView(
    orchestrator: EvteRelOrchestrator,
    viewData: EvteRelViewState,

) {
        Column {
            EvteRelEntryViewHeader(orchestrator::onEvteRelEntryClicked)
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
    // The dialog's visibility is bound directly to the isOperationInProgress flow, so the dialog
    // shows whenever that flow holds true.
    MaxLocationsReachedDialog(
        isVisible = viewData.isOperationInProgress,
        // onSaveCurrentLocationClicked is the got-it handler: it clears isOperationInProgress.
        onDismiss = orchestrator::onSaveCurrentLocationClicked
    )
    ChargingReminderTooltip(
        viewData.isReminderVisible,
        orchestrator::onChargingReminderDismissed
    )


}

/**
 * The flow is collected inside this composable, so only the dialog recomposes when the value
 * changes. The dialog uses dismissible = false, and both the action button and onDismiss call the
 * same callback, so it only closes once the caller sets the flow back to false.
 */
@Composable
fun MaxLocationsReachedDialog(isVisible: StateFlow<Boolean>, onDismiss: () -> Unit) {
    val isMaxReached by isVisible.collectAsState()
    if (isMaxReached) {
        VolvoDialog(
            title = stringResource(StringResourceIds.charge_location_save_warning_max_header),
            message = stringResource(StringResourceIds.charge_location_save_warning_max_desc),
            actionButtonText = stringResource(StringResourceIds.charge_btn_got_it),
            actionContentDescription = "got_it",
            onAction = onDismiss,
            onDismiss = onDismiss,
            dismissible = false
        )
    }
}

/**
 * onClick is null, so the row takes no taps itself; taps reach the clickable modifier on the
 * surrounding card.
 */
@Composable
fun OneRowEvteRelView(
    text: String,
    data: IconData,
    accessory: ListAccessory
) {
    VolvoSecondaryListItemOneRow(
        primaryText = text,
        leadingIcon = data,
        primaryTextTestTag = "location_edit",
        primaryTextContentDescription = "location_title",
        trailingComponentType = accessory,
        onClick = null,
    )
}
/**
 * Two-line form of OneRowEvteRelView, with the subtitle as the secondary text; like the one-row
 * form, it has no click handler of its own.
 */
@Composable
fun TwoRowEvteRelView(
    title: String,
    subtitle: String,
    data: IconData,
    accessory: ListAccessory
) {
    VolvoSecondaryListItemTwoRow(
        primaryText = title,
        secondaryText = subtitle,
        leadingIcon = data,
        contentDescription = "location_edit",
        primaryTextContentDescription = "location_title",
        secondaryTextContentDescription = "location_subtitle",
        trailingComponentType = accessory,
        onClick = null
    )
}

/**
 * This has to be a composable because rememberVectorPainter must run during composition.
 */
@Composable
fun toTrailingAddIconType(): ListAccessory.IconAccessory {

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


/**
 * Maps the operation type to the trailing accessory: Add gives the plus icon, Progress gives a
 * progress accessory, and any other value, including null, gives no accessory.
 */
@Composable
fun toTrailingComponentType(type: OperationType?): ListAccessory {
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
    // Both null and empty select the one-row layout; for example, a subtitle of "" makes isTwoRow
    // false.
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


/**
 * Collects five flows, then builds one modifier chain whose order matters. Clip comes before
 * clickable, so the tap area and ripple follow the rounded shape. Background and inner padding
 * follow, and alpha comes last, so it fades only the row content while the background stays
 * opaque.
 */
@Composable
fun EvteRelEntryViewCard(
    orchestrator: EvteRelOrchestrator,
    viewData: EvteRelViewState,

    ) {

    val title by viewData.title.collectAsState()
    val subtitle by viewData.locationStatus.collectAsState()
    val type by viewData.operationType.collectAsState()

    // isSaveEnabled controls both whether the card can be tapped and its opacity; when it is
    // false, taps are ignored and the content draws at 0.3 alpha.
    val isEnabled by viewData.isSaveEnabled.collectAsState()
    val locationType by viewData.locationType.collectAsState()

    val cardTransparency = 0.3f

    // The card is taller when a status line is shown below the title
    val clickableModifier = Modifier
        .padding(horizontal = AppTheme.dimensions.screenHorizontalPadding)
        .height(
            if (subtitle?.statusText?.format().isNullOrEmpty()) {
                // The height uses the same formatted status text that EvteRelEntryView uses to
                // choose its layout, so a null or empty status gives the one-row height and the
                // one-row layout together.
                AppTheme.dimensions.oneRowCardHeight
            } else {
                AppTheme.dimensions.twoRowCardHeight
            }
        )
        .clip(RoundedCornerShape(AppTheme.dimensions.cardCornerRadius))
        .clickable(
            enabled = isEnabled,
        ) {
            // Routes the tap by locationType: Unsaved and Saved each call a different orchestrator
            // method, and any other value, including null, does nothing.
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
            // Title and status are formatted here on each recomposition before being passed down;
            // a null subtitle or statusText passes null, which selects the one-row layout.
            EvteRelEntryView(title.format(), subtitle?.statusText?.format(), type)

        }
    }
}

/**
 * Tapping the action text calls onClick, which EvteRelView binds to the orchestrator; showDivider
 * is off, so no divider is requested under the header.
 */
@Composable
fun EvteRelEntryViewHeader(onClick: () -> Unit) {
    VolvoActionTextListHeader(
        modifier = Modifier.withTestTagAsResourceId("see_all"),
        headerText = stringResource(StringResourceIds.charge_location_sorter),
        actionText = stringResource(StringResourceIds.charge_location_sorter_action),
        showDivider = false,
        onClick = { onClick() }
    )
}

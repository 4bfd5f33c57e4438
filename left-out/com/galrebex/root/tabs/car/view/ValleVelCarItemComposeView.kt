/*
 * Renders one car-tab list row from a nullable ChargingSummaryOrchestrator, picking the row layout
 * from the type of its secondaryText. A Disabled value gives a three-row item whose headline comes
 * from the state's descriptionRes. Any other value gives a two-row item with the state label above
 * the category text. Four previews feed createCarItem one state each to show how each state looks.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import caritem.AppointmentSummaryOrchestratorFactory
import caritem.ChargingSummaryOrchestrator
import com.galrebex.root.tabs.car.R
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.datadisplay.list.PrimaryTextAlignment
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemThreeRow
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemTwoRow
import com.galrebex.torravan.utils.ContentDescribedIcon
import resources.StringResources

/**
 * Emits nothing when journalCarItem is null. Both layouts forward the same onValleVelClick, so the
 * row stays clickable in every state, including Loading and Error.
 */
@Composable
fun ValleVelCarItemComposeView(
    journalCarItem: ChargingSummaryOrchestrator?,
    onValleVelClick: () -> Unit
) {
    journalCarItem?.let {
        // Only Disabled is matched explicitly; Enabled, Loading, Error and any other variant all
        // take the else branch. In both branches the overline comes from the state's labelRes.
        when (journalCarItem.secondaryText) {
            // A disabled item shows an extra description row
            is AppointmentSummaryOrchestratorFactory.Disabled -> VolvoPrimaryListItemThreeRow(
                title = stringResource(journalCarItem.categoryText),
                text = ListItemText(
                    overline = stringResource(journalCarItem.secondaryText.labelRes),
                    headline = stringResource((journalCarItem.secondaryText as AppointmentSummaryOrchestratorFactory.Disabled).descriptionRes)
                ),
                leadingAsset = ContentDescribedIcon(
                    icon = painterResource(id = journalCarItem.categoryIcon),
                    contentDescription = journalCarItem.imageContentDescription
                ),
                onClick = onValleVelClick
            )

            else -> VolvoPrimaryListItemTwoRow(
                overline = stringResource(journalCarItem.secondaryText.labelRes),
                primaryTextAlignment = PrimaryTextAlignment.Bottom,
                body = stringResource(journalCarItem.categoryText),
                leadingAsset = ContentDescribedIcon(
                    icon = painterResource(journalCarItem.categoryIcon),
                    contentDescription = journalCarItem.imageContentDescription
                ),
                onClick = onValleVelClick
            )
        }
    }
}

/**
 * The four previews differ only in the state passed to createCarItem, so each one shows which
 * layout that state selects.
 */
@Composable
@Preview
fun ValleVelCarItemEnabledComposeViewPreview() {
    ValleVelCarItemComposeView(createCarItem(AppointmentSummaryOrchestratorFactory.Enabled()), onValleVelClick = {})
}

@Composable
@Preview
fun ValleVelCarItemDisabledComposeViewPreview() {
    ValleVelCarItemComposeView(createCarItem(AppointmentSummaryOrchestratorFactory.Disabled()), onValleVelClick = {})
}

@Composable
@Preview
fun ValleVelCarItemLoadingComposeViewPreview() {
    ValleVelCarItemComposeView(createCarItem(AppointmentSummaryOrchestratorFactory.Loading()), onValleVelClick = {})
}

@Composable
@Preview
fun ValleVelCarItemErrorComposeViewPreview() {
    ValleVelCarItemComposeView(createCarItem(AppointmentSummaryOrchestratorFactory.Error()), onValleVelClick = {})
}

/**
 * Builds a fixed sample item whose category text, icon and literal content description are the
 * same in every preview; only secondaryText varies.
 */
fun createCarItem(secondaryText: AppointmentSummaryOrchestratorFactory) = ChargingSummaryOrchestrator(
    categoryText = StringResources.carSettings_valleVel,
    secondaryText = secondaryText,
    categoryIcon = R.drawable.ic_driving_journal,
    imageContentDescription = "driving journal image"
)

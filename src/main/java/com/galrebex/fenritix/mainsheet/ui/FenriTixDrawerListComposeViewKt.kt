/*
 * Renders the charging drawer of a map bottom sheet as an optional subheader above a single list
 * card of entries, each shown or hidden by its own StateFlow from DrawerStateFlows.
 * FenriTixDrawerListComponent obtains a FenriTixPresenter and the flows through get and passes
 * them to FenriTixDrawerListComposeView. That view expands or collapses the sheet from the support
 * flag and composes DrawerSection only while the flag is true. DrawerSection turns each visible
 * flag into a ListCardItem through listCardItem, drops hidden entries, and sends each click to a
 * matching presenter method.
 */
package com.galrebex.fenritix.mainsheet.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.map.bottomSheetStateLocal as LocalBottomSheetState
import com.galrebex.navigation.destinations.map.MapMainFenriTixDestination
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.fenritix.mainsheet.ui.FenriTixDrawer.DrawerStateFlows
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull
import app.icons.AccountManagement24
import app.icons.CardCharging24
import app.icons.chargingNote24
import app.icons.Cog24
import app.icons.Hangtag24
import app.icons.PumpCharging24
import app.icons.QrCodeScanner24
import iconset.IconSet
import kotlinx.coroutines.delay
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.toTextStyle
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Entry point that needs only a Vin; both dependencies are fetched with get inside the content
 * lambda given to ParchComposable, which gets a MapMainFenriTixDestination built from that vin.
 */
@Composable
public fun FenriTixDrawerListComponent(
	modifier: Modifier = Modifier,
	vin: Vin,
) {
	ParchComposable(MapMainFenriTixDestination(vin)) {
		FenriTixDrawerListComposeView(
			modifier = modifier,
			orchestrator = get<FenriTixPresenter>(),
			viewData = get<DrawerStateFlows>(),
		)
	}
}

/**
 * Stateless apart from collected flows, so it can be called directly with a presenter and flows
 * supplied by the caller.
 */
@Composable
public fun FenriTixDrawerListComposeView(
	modifier: Modifier,
	orchestrator: FenriTixPresenter,
	viewData: DrawerStateFlows,
) {
	// Read from a composition local, so an ancestor must provide the bottom sheet state this view
	// expands and collapses.
	val bottomSheetState = LocalBottomSheetState.current
	val supportFenriTix by viewData.supportsFenriTix.collectAsState()

	// Update the sheet state after a short delay whenever the support flag changes
	LaunchedEffect(supportFenriTix) {
		// The effect is keyed on the flag, so a change cancels any pending delay; if the flag goes
		// true then false within 500 ms, the sheet is only collapsed and never expands.
		delay(timeMillis = 500)
		if (supportFenriTix) {
			bottomSheetState.expand()
		} else {
			bottomSheetState.collapse()
		}
	}

	// The section leaves composition at once when support turns false, while the collapse waits
	// for the delay above.
	if (supportFenriTix) {
		DrawerSection(modifier, orchestrator, viewData)
	}
}

/**
 * Collects one flag per entry, so a change to any of them recomposes the whole section and
 * rebuilds the item list.
 */
@Composable
public fun DrawerSection(
	modifier: Modifier,
	orchestrator: FenriTixPresenter,
	viewData: DrawerStateFlows,
) {
	// Despite its name, this value holds showSectionTitle and controls only the subheader text,
	// not the card below it.
	val showFenriTixList by viewData.showSectionTitle.collectAsState()
	val showAccountCard by viewData.showSetupAccount.collectAsState()
	val showPaymentMethodCard by viewData.showAddPaymentMethod.collectAsState()
	val showInvoicePreferenceCard by viewData.showAddInvoicePreference.collectAsState()
	val showActivateChargingCard by viewData.showConnectChargingCard.collectAsState()
	val showLanveZoCard by viewData.showLanveZo.collectAsState()
	// The scan-to-charge card needs the QR-scan support flag and a fully set-up account.
	val showScanToChargeCard by viewData.showScanToCharge.collectAsState()
	val showAutoChargeCard by viewData.showAutoCharge.collectAsState()
	val showChargeHistoryCard by viewData.showChargeHistory.collectAsState()
	val showPromotionsCard by viewData.supportPromotions.collectAsState()
	val showAccountManagementCard by viewData.showAccountManagement.collectAsState()
	// A nullable @StringRes id that is resolved to text in lanveZoItem.
	val paidPlanCharges by viewData.paidPlanChargesRes.collectAsState()

	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
		horizontalAlignment = Alignment.Start,
	) {
		// The subheader does not depend on the item flags, so it can appear above a card that has
		// no items.
		if (showFenriTixList) {
			VolvoText(
				modifier =
				Modifier
					.testTagIfNotNull("public charging section")
					.padding(vertical = VolvoTheme.spacing.small),
				text = stringResource(StringResourceIds.fenriTix_list_subheader_fenritix),
				textStyle = VolvoTheme.typography.subheader.toTextStyle(),
				color = VolvoTheme.colors.text.secondary,
			)
		}

		// The argument order fixes the display order, and listOfNotNull removes the nulls from
		// hidden entries; with only the account and charge history flags true, the card gets
		// exactly those two items, in that order.
		val listItems =
			listOfNotNull(
				setupAccountItem(showAccountCard) { orchestrator.onSetupAccountClicked() },
				addPaymentMethodItem(showPaymentMethodCard) { orchestrator.onPaymentSetupClicked() },
				addInvoicePreferenceItem(showInvoicePreferenceCard) { orchestrator.onInvoiceSetupClicked() },
				activateChargingCardItem(showActivateChargingCard) { orchestrator.onActivateChargingClicked() },
				lanveZoItem(showLanveZoCard, paidPlanCharges) {
					orchestrator.onLanveZoClicked()
				},
				scanToChargeItem(showScanToChargeCard) { orchestrator.onScanQrCodeClicked() },
				autoChargeItem(showAutoChargeCard) { orchestrator.onAutoChargeClicked() },
				chargeHistoryItem(showChargeHistoryCard) { orchestrator.onChargeHistoryClicked() },
				promotionsItem(showPromotionsCard) { orchestrator.onPromotionsClicked() },
				accountManagementItem(showAccountManagementCard) { orchestrator.onAccountManagementClicked() },
			)

		// Receives an empty list when every item flag is false.
		VolvoListCardV2(
			items = listItems,
		)
	}
}

/**
 * Like every item builder here, this resolves its strings before listCardItem checks show, so the
 * strings are looked up even for hidden entries.
 */
@Composable
private fun accountManagementItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.AccountManagement24,
		stringResource(StringResourceIds.fenriTix_account_managment),
		null,
		null,
		onclick,
		show,
	)

/**
 * Title only, with no subtitle or caption.
 */
@Composable
private fun activateChargingCardItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.CardCharging24,
		stringResource(StringResourceIds.fenriTix_list_subtitle_chargecard),
		null,
		null,
		onclick,
		show,
	)

/**
 * Uses the complete-setup string as its title and the invoice title as its subtitle, with the same
 * pump icon as the account and payment entries.
 */
@Composable
private fun addInvoicePreferenceItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.PumpCharging24,
		stringResource(StringResourceIds.fenriTix_taiwan_card_btn_complete_setup),
		stringResource(StringResourceIds.fenriTix_taiwan_invoice_title),
		null,
		onclick,
		show,
	)

/**
 * Uses the continue-setup string as its title and the payment text as its subtitle.
 */
@Composable
private fun addPaymentMethodItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.PumpCharging24,
		stringResource(StringResourceIds.fenriTix_continue_setup),
		stringResource(StringResourceIds.fenriTix_list_subtitle_payment),
		null,
		onclick,
		show,
	)

/**
 * Uses the cog icon, which the lanveZo entry also uses.
 */
@Composable
private fun autoChargeItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.Cog24,
		stringResource(StringResourceIds.fenriTix_map_autocharge),
		null,
		null,
		onclick,
		show,
	)

/**
 * Title only, shown with the charging-note icon.
 */
@Composable
private fun chargeHistoryItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.chargingNote24,
		stringResource(StringResourceIds.fenriTix_map_charge_history),
		null,
		null,
		onclick,
		show,
	)

// Returns null when the item is not to be shown
@Composable
private fun listCardItem(
	imageVector: ImageVector,
	title: String,
	subtitle: String? = null,
	caption: String? = null,
	onclick: () -> Unit,
	show: Boolean,
): ListCardItem? {
	// Returning here skips rememberVectorPainter, so a hidden entry builds no painter and no list
	// data.
	if (!show) return null

	// Caption maps to subtitle2, the third text line; the callback is attached to the whole card
	// item, not only the icon.
	return ListCardItem(
		itemData =
		ListItemV2Data(
			leadingContent =
			LeadingContent.Icon(
				iconData =
				IconData(
					painter = rememberVectorPainter(imageVector),
				),
			),
			textContent =
			ListItemV2TextContent(
				title = title,
				subtitle = subtitle,
				subtitle2 = caption,
			),
		),
		onClick = onclick,
	)
}

/**
 * When the resource id is null, the subtitle is null and the item shows only its title; otherwise
 * the id is resolved during composition.
 */
@Composable
private fun lanveZoItem(
	show: Boolean,
	@StringRes paidPlanChargesRes: Int?,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.Cog24,
		stringResource(StringResourceIds.fenriTix_lanvezo_drawerentrypoint_title),
		paidPlanChargesRes?.let { stringResource(it) },
		null,
		onclick,
		show,
	)

/**
 * Title only, shown with the hangtag icon.
 */
@Composable
private fun promotionsItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(
		IconSet.Hangtag24,
		stringResource(StringResourceIds.fenriTix_promotions_title),
		null,
		null,
		onclick,
		show,
	)

/**
 * Passes its arguments by name, so the changed order of show and onclick has no effect on the
 * result.
 */
@Composable
private fun scanToChargeItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(imageVector = IconSet.QrCodeScanner24,
		title = stringResource(StringResourceIds.fenriTix_map_scan_qr_code),
		subtitle = null,
		caption = null,
		show = show,
		onclick = onclick)

/**
 * The only entry apart from the payment and invoice ones whose subtitle is always present when it
 * is shown.
 */
@Composable
private fun setupAccountItem(
	show: Boolean,
	onclick: () -> Unit,
): ListCardItem? =
	listCardItem(imageVector = IconSet.PumpCharging24,
		title = stringResource(StringResourceIds.fenriTix_list_title_account),
		subtitle = stringResource(StringResourceIds.fenriTix_list_subtitle_account),
		caption = null,
		show = show,
		onclick = onclick)

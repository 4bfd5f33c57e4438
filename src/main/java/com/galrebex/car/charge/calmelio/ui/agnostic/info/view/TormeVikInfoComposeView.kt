/*
 * Renders a scrollable information screen about charging options. It reads its state from a reader
 * contract and sends every user action to a view orchestrator. The Scope extension resolves both
 * objects from a Koin scope and passes them to the public composable. That composable collects
 * four state flows and recomposes whenever any of them emits. Options from the reader become a
 * tappable card list, and while the `enabled` flow is true a bottom sheet describes the option
 * held in `selectedOption`. The `available` flag adds a FAQ block whose texts underline a
 * substring and report taps back to the orchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info.view

import androidx.compose.foundation.gestures.detectTapGestures
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.material3.ExperimentalMaterial3Api
import bottomsheet.appBottomSheet as volvoBottomSheet
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.info.TormeVikInfoContract
import com.galrebex.car.charge.calmelio.ui.agnostic.info.TormeVikInfoViewOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.VolvoHeader
import iconset.IconSet
import app.ui.listheader.VolvoListHeader
import app.insights.ChargingOption
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Entry point for callers that hold a Koin scope: it resolves the orchestrator and reader from
 * that scope and delegates to the overload below, which takes both explicitly so it can be called
 * without a scope.
 */
@Composable
internal fun Scope.TormeVikInfoComposeView() {

    // Both lookups throw if the scope has no matching definition, so the scope must provide both
    // types before this screen is composed.
    val viewOrchestrator = get<TormeVikInfoViewOrchestrator>()
    val state = get<TormeVikInfoContract.TormeVikInfoReader>()
    TormeVikInfoComposeView(
        orchestrator = viewOrchestrator,
        viewData = state
    )
}

@Composable
fun TormeVikInfoComposeView(
    orchestrator: TormeVikInfoViewOrchestrator,
    viewData: TormeVikInfoContract.TormeVikInfoReader
) {

    // collectAsState with no initial value reads each flow's current value, so these must be state
    // flows. Each emission recomposes this function with the new value.
    val isBottomSheetVisible by viewData.enabled.collectAsState()
    val optionItems by viewData.availableOptions.collectAsState()
    val isOvoVisible by viewData.available.collectAsState()
    val selectedOptionType by viewData.selectedOption.collectAsState()

    // Padding is applied after verticalScroll, so the scaffold's insets sit inside the scrolled
    // content and move with it rather than staying fixed at the edges.
    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            horizontalAlignment = Alignment.Start,
        ) {

            // Arrangement.End pushes the close button to the trailing edge of a full-width row;
            // tapping it asks the orchestrator to navigate back.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                VolvoNavigationBar(
                    navigationButton = NavigationButton.closeIcon { orchestrator.navigateBack() },
                    modifier = Modifier.withTestTagAsResourceId("close_button"),
                )
            }

            VolvoHeader(
                header = stringResource(StringResourceIds.charge_info_heading),
                size = VolvoHeaderSize.Medium,
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.medium)
                    .withTestTagAsResourceId("charge_sc_info_heading"),
            )

            VolvoListHeader(
                headerText = stringResource(StringResourceIds.charge_info_SC_sorter),
                modifier = Modifier
                    .withTestTagAsResourceId("charge_sc_info_smart_charging_sorter")
                    .padding(top = VolvoTheme.spacing.medium)
            )

            volvoText(
                text = stringResource(StringResourceIds.charge_info_SC_body),
                modifier = Modifier
                    .withTestTagAsResourceId("charge_sc_info_body")
                    .padding(horizontal = VolvoTheme.spacing.medium)
                    .padding(vertical = VolvoTheme.spacing.large)
            )

            // Delegated locals cannot be smart cast, so the list is null-checked here and then
            // forced with !! below. The card list is skipped both when the value is null and when
            // it is empty.
            if (!optionItems.isNullOrEmpty()) {
                // Remembering the lambda keyed on the orchestrator keeps the same function
                // instance across recompositions, so the card list sees an unchanged onClick
                // unless the orchestrator itself changes.
                AvailableChargingOptionsCardList(
                    modifier = Modifier,
                    list = optionItems!!,
                    onClick = remember(orchestrator) {
                        { chargingOptionType ->
                            orchestrator.onChargingOptionSelected(chargingOptionType)
                        }
                    }
                )
            }

            // The `available` flag controls this whole FAQ block (a header, two tappable texts and
            // a closing paragraph) and also the extra override paragraph further down.
            if (isOvoVisible) {

                VolvoListHeader(
                    headerText = stringResource(StringResourceIds.charge_UK_SC_charge_info_question_subtitle),
                    modifier = Modifier
                        .withTestTagAsResourceId("charge_sc_info_question_subtitle_ovo")
                        .padding(top = VolvoTheme.spacing.small)
                )

                ChargeAnytimeFaq(
                    modifier = Modifier
                        .padding(
                            horizontal = VolvoTheme.spacing.medium,
                            vertical = VolvoTheme.spacing.large
                        )
                        .withTestTagAsResourceId("charge_sc_info_question_1_ovo"),
                    orchestrator = orchestrator
                )

                EmailView(
                    modifier = Modifier
                        .padding(
                            horizontal = VolvoTheme.spacing.medium,
                            vertical = VolvoTheme.spacing.large
                        )
                        .withTestTagAsResourceId("charge_sc_info_question_2_ovo"),
                    orchestrator = orchestrator
                )

                volvoText(
                    text = stringResource(StringResourceIds.charge_UK_SC_charge_info_question_desc_4),
                    modifier = Modifier
                        .withTestTagAsResourceId("charge_sc_info_question_desc_ovo")
                        .padding(
                            horizontal = VolvoTheme.spacing.medium,
                            vertical = VolvoTheme.spacing.large
                        )
                )
            }

            VolvoListHeader(
                headerText = stringResource(StringResourceIds.charge_info_override_sorter),
                modifier = Modifier
                    .withTestTagAsResourceId("charge_sc_info_charge_schedule_sorter")
                    .padding(top = VolvoTheme.spacing.small)
            )

            volvoText(
                text = stringResource(StringResourceIds.charge_info_override_body_all),
                modifier = Modifier
                    .withTestTagAsResourceId("charge_sc_info_charge_schedule_desc")
                    .padding(
                        horizontal = VolvoTheme.spacing.medium,
                        vertical = VolvoTheme.spacing.large
                    )
            )

            // This paragraph is added after the general override text, so it appears only together
            // with the FAQ block above.
            if (isOvoVisible) {
                volvoText(
                    text = stringResource(StringResourceIds.charge_info_override_body_OVO),
                    modifier = Modifier
                        .withTestTagAsResourceId("charge_sc_info_override_body_ovo")
                        .padding(
                            horizontal = VolvoTheme.spacing.medium,
                            vertical = VolvoTheme.spacing.large
                        )
                )
            }

            // The sheet exists only while `enabled` is true. Its content comes from the current
            // `selectedOption`, so that flow should hold the relevant option before `enabled`
            // turns true.
            if (isBottomSheetVisible) {
                TormeVikInfoBottomSheet(
                    chargingOptionType = selectedOptionType,
                    orchestrator = orchestrator,
                    modifier = Modifier.withTestTagAsResourceId("charge_sc_info_bottom_sheet")
                )
            }
        }
    }
}

/**
 * Shows the description for one charging option in a bottom sheet; dismissing the sheet calls
 * onTormeVikDisabled on the orchestrator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TormeVikInfoBottomSheet(
    modifier: Modifier,
    chargingOptionType: ChargingOptionType,
    orchestrator: TormeVikInfoViewOrchestrator
) {

    // Uses the same header strings as getTitle, but the else branch maps UNKNOWN (and any future
    // constant) to an empty title instead of failing to compile.
    val title = when (chargingOptionType) {
        ChargingOptionType.ESL_SPOT -> stringResource(StringResourceIds.charge_info_SC_spot_header)
        ChargingOptionType.ESL_DEMAND -> stringResource(StringResourceIds.charge_info_SC_demand_header)
        ChargingOptionType.OVO_FIXED -> stringResource(StringResourceIds.charge_info_SC_OVO_header)
        ChargingOptionType.VEHICLE_BATTERY_HEALTH -> stringResource(StringResourceIds.charge_info_SC_health_header)
        else -> ""
    }

    // The body follows the same mapping as the title, so an UNKNOWN option yields a sheet whose
    // title and message are both empty.
    val body = when (chargingOptionType) {
        ChargingOptionType.ESL_SPOT -> stringResource(StringResourceIds.charge_info_SC_spot_desc)
        ChargingOptionType.ESL_DEMAND -> stringResource(StringResourceIds.charge_info_SC_demand_desc)
        ChargingOptionType.OVO_FIXED -> stringResource(StringResourceIds.charge_info_SC_OVO_desc)
        ChargingOptionType.VEHICLE_BATTERY_HEALTH -> stringResource(StringResourceIds.charge_info_SC_health_desc)
        else -> ""
    }

    // The empty button lambda gives the sheet no button content. The two positional booleans are
    // passed through as the sheet's signature defines them. The remembered onDismiss keeps one
    // callback instance per orchestrator.
    volvoBottomSheet(
        modifier = modifier,
        title = title,
        message = body,
        false,
        true,
        button = { },
        onDismiss = remember(orchestrator) { { orchestrator.onTormeVikDisabled() } }
    )
}

/**
 * Shows the first FAQ answer with one substring underlined and calls onLearnMore when the text is
 * tapped.
 */
@Composable
fun ChargeAnytimeFaq(modifier: Modifier, orchestrator: TormeVikInfoViewOrchestrator) {

    val fullText = stringResource(id = StringResourceIds.charge_UK_SC_charge_info_question_desc_1)
    val underlinedText = stringResource(id = StringResourceIds.charge_UK_SC_charge_info_question_desc_1_underline)
    val underlineStyle =
        SpanStyle(textDecoration = TextDecoration.Underline, color = VolvoTheme.colors.text.primary)

    // Create the annotated string with an underline
    val annotatedString = buildAnnotatedString {
        // Only the first occurrence is underlined. For example, with full text "Read more here"
        // and substring "here", startIndex is 10 and endIndex is 14, so the result is "Read more
        // ", then "here" underlined, then an empty tail. An empty substring gives index 0 and
        // leaves the text visually unchanged.
        val startIndex = fullText.indexOf(underlinedText)
        if (startIndex == -1) {
            // If the substring is not found, just append the whole text
            append(fullText)
        } else {
            val endIndex = startIndex + underlinedText.length
            // Add the part before the underlined section
            append(fullText.substring(0, startIndex))
            // Add the underlined part
            withStyle(underlineStyle) { append(underlinedText) }

            // Add the part after the underlined section
            append(fullText.substring(endIndex))
        }
    }

    // The tap detector covers the whole text, not just the underlined span, so a tap anywhere in
    // the paragraph triggers the action. Because the pointerInput key is Unit, the detector is
    // started once and is not restarted on recomposition.
    androidx.compose.foundation.text.BasicText(
        text = annotatedString,
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures(
                onTap = {
                    orchestrator.onLearnMore()
                }
            )
        },
        style = VolvoTheme.typography.body.copy(color = VolvoTheme.colors.text.primary)
    )
}

/**
 * Works like ChargeAnytimeFaq, but a tap sends the underlined string itself to onEmailClicked, so
 * that resource must hold exactly the address to act on.
 */
@Composable
fun EmailView(modifier: Modifier, orchestrator: TormeVikInfoViewOrchestrator) {

    val descriptionFull = stringResource(id = StringResourceIds.charge_UK_SC_charge_info_question_desc_2)
    val underlinedEmail = stringResource(id = StringResourceIds.charge_UK_SC_charge_info_question_desc_2_underline)
    val underlineStyle =
        SpanStyle(textDecoration = TextDecoration.Underline, color = VolvoTheme.colors.text.primary)

    // Create the annotated string with an underline
    val annotatedString = buildAnnotatedString {
        // If the address does not appear in the description, the text is shown without underline,
        // yet a tap still passes the address string to the orchestrator.
        val startIndex = descriptionFull.indexOf(underlinedEmail)
        if (startIndex == -1) {
            // If the substring is not found, just append the whole text
            append(descriptionFull)
        } else {
            val endIndex = startIndex + underlinedEmail.length
            // Add the part before the underlined section
            append(descriptionFull.substring(0, startIndex))
            // Add the underlined part
            withStyle(underlineStyle) { append(underlinedEmail) }

            // Add the part after the underlined section
            append(descriptionFull.substring(endIndex))
        }
    }

    androidx.compose.foundation.text.BasicText(
        text = annotatedString,
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures(
                onTap = {
                    orchestrator.onEmailClicked(underlinedEmail)
                }
            )
        },
        style = VolvoTheme.typography.body.copy(color = VolvoTheme.colors.text.primary)
    )
}

/**
 * Turns each ChargingOption into one card row with a title and an optional icon, and reports the
 * tapped option's type through onClick.
 */
@Composable
private fun AvailableChargingOptionsCardList(
    modifier: Modifier,
    list: List<ChargingOption>,
    onClick: (chargingOptionType: ChargingOptionType) -> Unit
) {
    // List(size) is inline, so the composable calls getTitle and getIconForChargingOption can run
    // inside its builder. Each index builds exactly one card, in the same order as the input list.
    val cardItems = List(list.size) {
        val title = getTitle(list.get(it).chargingOptionType)
        // Options without an icon fall back to an empty leading content
        val icon = getIconForChargingOption(list.get(it).chargingOptionType)
        // An UNKNOWN option produces a row with an empty title and empty leading content; it is
        // still rendered and still clickable.
        ListCardItem(
            itemData = ListItemV2Data(
                leadingContent = icon?.let { LeadingContent.Icon(iconData = it) } ?: LeadingContent.EmptyLeadingContent,
                textContent = ListItemV2TextContent(
                    title = title
                )
            ),
            onClick = remember(onClick, list, it) {
                {
                    // The lambda reads the list at click time using the captured index. The
                    // remember keys include both the list and the index, so a new list produces
                    // new callbacks.
                    onClick(list.get(it).chargingOptionType)
                }
            }
        )
    }

    VolvoListCardV2(
        items = cardItems,
        modifier = modifier
            .padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium)
            .withTestTagAsResourceId("charge_sc_info_card_list"),
    )
}

/**
 * The when covers every enum constant without an else branch, so adding a ChargingOptionType
 * constant will not compile until a title is mapped here.
 */
@Composable
fun getTitle(chargingOptionType: ChargingOptionType): String {
    return when (chargingOptionType) {
        ChargingOptionType.ESL_SPOT -> stringResource(StringResourceIds.charge_info_SC_spot_header)
        ChargingOptionType.ESL_DEMAND -> stringResource(StringResourceIds.charge_info_SC_demand_header)
        ChargingOptionType.OVO_FIXED -> stringResource(StringResourceIds.charge_info_SC_OVO_header)
        ChargingOptionType.VEHICLE_BATTERY_HEALTH -> stringResource(StringResourceIds.charge_info_SC_health_header)
        ChargingOptionType.UNKNOWN -> ""
    }
}

/**
 * Returns null only for UNKNOWN, which the card list turns into empty leading content. Each
 * painter is remembered at this call site, so repeated recompositions with the same type reuse the
 * same painter.
 */
@Composable
fun getIconForChargingOption(chargingOptionType: ChargingOptionType): IconData? {

    return when (chargingOptionType) {
        ChargingOptionType.ESL_SPOT -> IconData(rememberVectorPainter(IconSet.getHangtag24()))
        ChargingOptionType.ESL_DEMAND -> IconData(rememberVectorPainter(IconSet.getSquareGrid24()))
        ChargingOptionType.OVO_FIXED -> IconData(rememberVectorPainter(IconSet.getOvo24()))
        ChargingOptionType.VEHICLE_BATTERY_HEALTH -> IconData(rememberVectorPainter(IconSet.getBatteryFrame24()))
        ChargingOptionType.UNKNOWN -> null
    }
}

/*
 * Renders the coverage step from a state flow. Nothing is drawn while loading. Once data arrives,
 * the view reports the preselected coverage and deductible to the orchestrator and then draws the
 * content. The content holds no selection state: the cards and dropdown show what the state says,
 * and user picks travel up as callbacks that the top-level view forwards to the orchestrator. Only
 * accordion expansion is kept locally, in CoverageDetails.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.coverage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.coverage.model.CoverageDeductible
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.coverage.model.CoverageDetailGroup
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.coverage.model.CoverageDetailItem
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.coverage.model.CoverageOption
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.coverage.model.CoverageUiState
import com.galrebex.torravan.datadisplay.accordion.Accordion
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import com.galrebex.torravan.datadisplay.list.ListItem
import com.galrebex.torravan.datadisplay.list.ListItemContent
import com.galrebex.torravan.datadisplay.list.ListItemData
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.datadisplay.menu.VolvoMenuItem
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.utils.IconData
import components.DropdownMenuField
import components.InfoRow
import header.SectionHeader
import icons.AppIcons
import iconset.CoverageItem
import labeltag.LabelTag
import labeltag.LabelTagColors
import resources.R
import theme.AppTheme

@Composable
internal fun CoverageComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CancelAutoRenewSheetViewOrchestrator,
    viewData: MaintenanceComingSoonViewOrchestrator.ViewData,
) {
    // Collection runs only while the lifecycle is at least started, so updates pause in the
    // background and the last value is kept.
    val uiState by viewData.uiState.collectAsStateWithLifecycle()

    when (uiState) {
        is CoverageUiState.Data -> {
            // Kotlin will not smart-cast a delegated property, so the is-branch still needs this
            // explicit cast.
            val currentState = uiState as CoverageUiState.Data

            // Reports the preselected coverage and deductible once when the data is shown
            LaunchedEffect(Unit) {
                // Keyed on Unit, so later Data emissions do not report again; only leaving this
                // branch, for example through Loading, and returning relaunches it. With options A
                // unselected and B selected, B's value is sent; with none selected, null is sent.
                orchestrator.onCoverageOptionSelected(
                    currentState.coverages.firstOrNull { it.selected }?.value,
                )
                // With no deductible in the state, no deductible is reported.
                currentState.deductible?.let {
                    orchestrator.onDeductibleOptionSelected(it.selectedOption)
                }
            }

            CoverageComponentContentView(
                modifier = modifier,
                data = currentState,
                onCoverageSelected = {
                    orchestrator.onCoverageOptionSelected(it)
                },
                onDeductibleOptionSelected = {
                    orchestrator.onDeductibleOptionSelected(it)
                },
                onExpandClicked = {
                    orchestrator.onExpandCoverageDetailClicked(it)
                },
            )
        }

        // Loading draws nothing, so the component takes no space until data arrives.
        CoverageUiState.Loading -> Unit
    }
}

/**
 * Lays out the Data state top to bottom: coverage cards, a details header, the detail accordions,
 * then the deductible section. Each interaction is passed straight to the matching callback.
 */
@Composable
internal fun CoverageComponentContentView(
    modifier: Modifier = Modifier,
    data: CoverageUiState.Data,
    onCoverageSelected: (String) -> Unit,
    onDeductibleOptionSelected: (VolvoMenuItem) -> Unit,
    onExpandClicked: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CoverageSelector(data.coverages) {
            onCoverageSelected(it)
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        SectionHeader(
            title = stringResource(R.string.coverage_details_title),
            showDivider = false,
        )
        CoverageDetails(
            groups = data.groups,
            onExpandClicked = onExpandClicked,
        )
        // The deductible section is left out entirely when the state has none.
        if (data.deductible != null) {
            DeductibleView(
                deductible = data.deductible,
                onDeductibleOptionSelected = onDeductibleOptionSelected,
            )
        }
    }
}

@Composable
private fun CoverageSelector(
    coverageOptions: List<CoverageOption>,
    onSelected: (String) -> Unit,
) {
    // One card per option, in list order. The highlight follows coverage.selected from the state,
    // so a click only reports the option's value, and the highlight changes only when new state
    // arrives.
    coverageOptions.forEach { coverage ->
        VolvoSelectableCard(
            modifier = Modifier.padding(bottom = AppTheme.spacing.medium),
            title = coverage.label.resolve(),
            selected = coverage.selected,
            onClick = { onSelected(coverage.value)
                    },
            description = coverage.description,
            decorator = {
                if (coverage.recommended) {
                    // The tag is added only for options whose recommended flag is true.
                    LabelTag(
                        text = stringResource(R.string.recommended),
                        style = LabelTagColors.Negative,
                        size = LabelTagSize.Small,
                        modifier = Modifier
                            .padding(top = AppTheme.spacing.small),
                    )
                }
            },
        )
    }
}

@Composable
private fun CoverageDetails(
    groups: List<CoverageDetailGroup>,
    onExpandClicked: (Boolean) -> Unit,
) {
    // Expansion is keyed by list position, not by group, so reordering the groups moves the open
    // state with the index. It is lost when this composable leaves composition.
    val checkedStates = remember { mutableStateMapOf<Int, Boolean>() }

    groups.forEachIndexed { index, group ->
        val checked = checkedStates[index] ?: false
        // The local map is updated before the orchestrator is told, so the accordion redraws
        // without waiting for new state.
        Accordion(
            title = group.title.resolve(),
            checked = checked,
            onCheckedChange = { isChecked ->
                checkedStates[index] = isChecked
                onExpandClicked(isChecked)
            },
            content = {
                group.items.forEachIndexed { itemIndex, item ->
                    val isCheckBoxChecked = itemIndex != group.items.lastIndex
                    // Every item except the last gets checked true. With three items the flags are
                    // true, true, false, and a single item gets false.
                    CoverageDetailsItems(
                        item = item,
                        checked = isCheckBoxChecked,
                    )
                }
            },
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    }
}

@Composable
private fun CoverageDetailsItems(
    item: CoverageDetailItem,
    checked: Boolean = true,
) {
    // Each row uses the same coverage icon tinted with the primary text color, with the subtitle
    // as overline above the title.
    ListItem(
        listItemContent = ListItemData(
            leadingContent = ListItemContent.Icon(
                icon = IconData(
                    painter = rememberVectorPainter(
                        image = AppIcons.CoverageItem,
                    ),
                    tint = { AppTheme.colors.content.text.primary.default },
                ),
            ),
            textContent = ListItemText(
                headline = item.title.resolve(),
                overline = item.subtitle.resolve(),
            ),
            checkedAllItems = checked,
        ),
    )
}

/**
 * Shows the current deductible value above a dropdown of the options, with the current option as
 * its only selected item.
 */
@Composable
private fun DeductibleView(
    deductible: CoverageDeductible,
    onDeductibleOptionSelected: (VolvoMenuItem) -> Unit,
) {
    Column {
        InfoRow(
            title = stringResource(R.string.general_deductible),
            value = deductible.value,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        // The field's label is the selected option's own label. Only the first item of the new
        // selection is reported.
        DropdownMenuField(
            label = deductible.selectedOption.label.resolve(),
            menu = deductible.options,
            selectedItems = listOf(deductible.selectedOption),
            onSelectionChange = { selectedItems ->
                onDeductibleOptionSelected(selectedItems.first())
            },
        )
    }
}

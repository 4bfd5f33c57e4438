package com.galrebex.torravan.sheet.fullscreenwizardsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.optionalSlot
import androidx.compose.ui.platform.testTag
import com.galrebex.torravan.utils.withContentDescription
import com.galrebex.torravan.utils.withSemantics
import resources.R
import text.Text
import theme.VolvoUiTheme

/**
 * Displays custom content on a full-screen surface that is part of a step-by-step wizard sheet flow.
 *
 * Use this to guide users through a sequence of screens or tasks, where each step builds upon the
 * previous one. This composable ensures a clear UI behavior for navigation and
 * layout consistency throughout the wizard sheet.
 *
 * @param modifier The modifier used to adjust the layout or behavior of the composable.
 * @param currentIndex The index of the current step being displayed (starts from 1).
 * @param wizardSheetStepsData List of [WizardStep] data, one per page.
 */
@Composable
internal fun VolvoFullScreenWizardView(
    modifier: Modifier = Modifier,
    currentIndex: Int,
    wizardSheetStepsData: List<WizardStep>,
) {
    // An empty list shows nothing.
    if (wizardSheetStepsData.isEmpty()) return

    // Nothing is shown when the index is outside of the steps list.
    if (currentIndex !in 1..wizardSheetStepsData.size) return

    // The public index is 1-based and the pager is 0-based, so step 1 becomes page 0.
    VolvoFullScreenWizardViewInternal(
        modifier = modifier,
        currentIndex = currentIndex - 1,
        wizardSheetStepsData = wizardSheetStepsData,
    )
}

@Composable
private fun VolvoFullScreenWizardViewInternal(
    modifier: Modifier = Modifier,
    currentIndex: Int,
    wizardSheetStepsData: List<WizardStep>,
) {
    // initialPage only applies on first composition; later index changes go through the effect
    // below.
    val pagerState = rememberPagerState(
        initialPage = currentIndex,
        pageCount = { wizardSheetStepsData.size },
    )

    // Re-runs whenever currentIndex changes and animates the pager to that page.
    LaunchedEffect(currentIndex) {
        pagerState.animateScrollToPage(currentIndex)
    }

    // The test tag sits on a plain Modifier, and the caller's modifier goes to the pager.
    Box(modifier = Modifier.testTag("volvoFullScreenWizardSheet")) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
        ) { index ->
            val step = wizardSheetStepsData[index]
            // The header only appears when the step has an indicator text; count is 1-based, so
            // page 2 of 5 shows "3/5".
            val wizardStepInfo = step.wizardStepInfoIndicator?.run {
                WizardStepInfo(
                    count = index + 1,
                    totalCount = wizardSheetStepsData.size,
                    primaryText = this,
                )
            }
            // The indicator text replaces the guides' primaryText. If guides are null, they stay
            // null.
            val guides = remember(step.guides, wizardStepInfo) {
                if (wizardStepInfo?.primaryText != null) {
                    step.guides?.copy(primaryText = wizardStepInfo.primaryText)
                        ?: step.guides
                } else {
                    step.guides
                }
            }
            VolvoFullScreenActionSheetView(
                modifier = Modifier.fillMaxHeight(),
                title = step.title,
                actionSlot = step.actionSlot,
                informationSlot = step.informationSlot,
                headerSlot = optionalSlot(wizardStepInfo) { WizardStepInfo(wizardStep = it) },
                instructions = step.instructions,
                supportText = step.supportText,
                backgroundColor = VolvoUiTheme.colors.background.secondary,
                guides = guides,
            )
        }
    }
}

@Composable
private fun WizardStepInfo(wizardStep: WizardStepInfo) {
    // The spoken description of the count, since the visible "3/5" text alone reads poorly.
    val stringResource = TextData.resourceWithStrings(
        R.string.amount_count,
        wizardStep.count.toString(),
        wizardStep.totalCount.toString(),
    ).format()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoUiTheme.spacing.mediumSmall)
            .withSemantics(true),
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .testTag(tag = "WizardName"),
            text = wizardStep.primaryText,
            style = VolvoUiTheme.typography.smallUICaptionBold,
        )

        Text(
            modifier = Modifier
                .padding(start = VolvoUiTheme.spacing.mediumLarge)
                .testTag(tag = "WizardCount")
                .withContentDescription(stringResource),
            text = "${wizardStep.count}/${wizardStep.totalCount}",
            style = VolvoUiTheme.typography.smallUICaptionBold,
        )
    }
}

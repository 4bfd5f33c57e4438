/*
 * Renders the software-success screen from the view model's state flow.
 * CarSoftwareSuccessComposeView collects the current SuccessDataType and, once one is set, passes
 * its heading, its text and any scheduled day-and-time string to SuccessScreen. Both the back
 * arrow and the bottom button call the orchestrator's onContinue. SuccessScreen holds no state of
 * its own: a full-size Box stacks a navigation bar, a column with the done illustration, header
 * and description, and a button pinned to the bottom.
 */
package com.galrebex.car.software.ui.softwaresuccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButton
import com.galrebex.car.software.ui.uicomponent.NavigationBar
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.TextData
import app.theme.DlsSpacing
import app.icons2.Illustrations192AllUncategorisedDone
import headers.VolvoPageHeader
import app.icons.ErrorIcons
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import ui.utils.applyStyleToMatches
import ui.utils.boldStyle
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated

@Composable
internal fun CarSoftwareSuccessComposeView(
    viewData: SoftwareSuccessViewModelContract.SuccessDataFlowProvider,
    orchestrator: SoftwareSuccessOrchestrator,
) {
    // Nothing is drawn while the flow still holds its initial null; the screen appears, and
    // recomposes, once setSuccessDataType stores a value. The safe cast yields null for
    // UpToDateSuccess, so only ScheduledSuccess supplies a string to emphasise.
    viewData.successDataTypes.collectAsState().value?.let { successData ->
        SuccessScreen(
            title = successData.heading!!,
            description = successData.text!!,
            dayAndTimeString =
            (successData as? SuccessDataType.ScheduledSuccess)?.dayAndTimeString,
            onBack = { orchestrator.onContinue() },
            onClose = { orchestrator.onContinue() },
        )
    }
}

@Composable
fun SuccessScreen(
    title: TextData,
    description: TextData,
    dayAndTimeString: String? = null,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val spacing = DlsSpacing
    // Box children overlap: the bar and the column both start at the top-left, so the column's
    // space76 top padding keeps its content below the bar, while the button aligns itself to the
    // bottom.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        NavigationBar(
            Modifier.systemBarsPadding(),
            onBack = onBack,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.space24,
                    top = spacing.space76,
                    end = spacing.space24,
                )
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                imageVector = ErrorIcons.Illustrations192AllUncategorisedDone,
                contentDescription = "Check mark icon",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                tint = VolvoTheme.colors.feedback.success
                    .primary,
            )
            VolvoPageHeader(
                modifier = Modifier.padding(top = spacing.space40),
                text = title.format(),
                type = PageHeaderType.Type24,
                alignment = HeaderAlignment.Center,
            )
            // The formatted description goes to applyStyleToMatches with boldStyle and
            // dayAndTimeString, so a scheduled day and time is emphasised within the sentence; in
            // the up-to-date case that argument is null.
            volvoTextAnnotated(
                modifier = Modifier
                    .padding(top = spacing.space20)
                    .fillMaxWidth(),
                text = description.format().applyStyleToMatches(
                    boldStyle(),
                    dayAndTimeString,
                ),
                textAlign = TextAlign.Center,
            )
        }
        // The label comes from a string resource, and a click calls onClose, which the caller
        // above wires to the same onContinue as back.
        VolvoButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    start = spacing.space24,
                    end = spacing.space24,
                    bottom = spacing.space32,
                ),
            text = stringResource(
                StringResourceIds.ota_feedback_button1,
            ),
            onClick = { onClose() },
        )
    }
}

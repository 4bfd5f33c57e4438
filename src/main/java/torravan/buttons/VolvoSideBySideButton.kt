/*
 * Places two buttons side by side in a vertically centered row, split by space8. Each button has
 * weight 1, so they share the width equally. The second parameter set is drawn first, at the row's
 * start, and the first parameter set is drawn after it. The row has space24 padding on every side
 * unless wideSpacing is false, which drops the padding to space0.
 */
package torravan.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.DlsTheme

@Composable
fun VolvoSideBySideButton(
    modifier: Modifier = Modifier,
    wideSpacing: Boolean = true,
    firstButtonParameters: VolvoButtonParameters,
    secondButtonParameters: VolvoButtonParameters,
) {
    Row(
        modifier = modifier
            .padding(if (wideSpacing) DlsTheme.spacing.space24 else DlsTheme.spacing.space0),
        horizontalArrangement = Arrangement.spacedBy(DlsTheme.spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Drawn at the start of the row, so secondButtonParameters comes before
        // firstButtonParameters in reading order.
        VolvoButton(
            modifier = Modifier.weight(1f),
            type = secondButtonParameters.type,
            text = secondButtonParameters.text,
            enabled = secondButtonParameters.enabled,
            loading = secondButtonParameters.loading,
            feedbackLabel = secondButtonParameters.feedbackLabel,
            testTag = secondButtonParameters.testTag,
            contentDescription = secondButtonParameters.contentDescription,
            onClick = secondButtonParameters.onClick,
        )
        // This button has the same weight as the other one, so the width left after the space8 gap
        // is split evenly between them.
        VolvoButton(
            modifier = Modifier.weight(1f),
            type = firstButtonParameters.type,
            text = firstButtonParameters.text,
            enabled = firstButtonParameters.enabled,
            loading = firstButtonParameters.loading,
            feedbackLabel = firstButtonParameters.feedbackLabel,
            testTag = firstButtonParameters.testTag,
            contentDescription = firstButtonParameters.contentDescription,
            onClick = firstButtonParameters.onClick,
        )
    }
}

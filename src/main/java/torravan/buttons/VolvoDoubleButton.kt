/*
 * Stacks up to two buttons vertically, each described by its own VolvoButtonParameters and
 * stretched to full width. The whole column is padded by space16 when wide, or by space12 when
 * not. Each button is drawn only if its visible flag is set, so the column may hold one button,
 * both or neither.
 */
package torravan.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.DlsTheme

@Composable
fun VolvoDoubleButton(
    modifier: Modifier = Modifier,
    wide: Boolean = true,
    firstButtonParameters: VolvoButtonParameters,
    secondButtonParameters: VolvoButtonParameters,
) {
    val spacing = DlsTheme.instance.spacing

    Column(
        modifier =
            modifier.padding(
                if (wide) {
                    spacing.space16
                } else {
                    spacing.space12
                },
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first button carries space8 below it and the second carries space12 above, so when
        // both are shown the gap between them is the sum of the two.
        if (firstButtonParameters.visible) {
            // Fields are copied one by one, so a field added to VolvoButtonParameters takes effect
            // only once it is forwarded here and below.
            VolvoButton(
                modifier =
                    Modifier
                        .padding(bottom = spacing.space8)
                        .fillMaxWidth(),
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
        // If the first button is hidden, the second still keeps its top padding, so it sits lower
        // than a lone first button would.
        if (secondButtonParameters.visible) {
            VolvoButton(
                modifier =
                    Modifier
                        .padding(top = spacing.space12)
                        .fillMaxWidth(),
                type = secondButtonParameters.type,
                text = secondButtonParameters.text,
                enabled = secondButtonParameters.enabled,
                loading = secondButtonParameters.loading,
                feedbackLabel = secondButtonParameters.feedbackLabel,
                testTag = secondButtonParameters.testTag,
                contentDescription = secondButtonParameters.contentDescription,
                onClick = secondButtonParameters.onClick,
            )
        }
    }
}

/*
 * Wraps the shared primary button so callers supply only a label, a click handler, a test tag and
 * the enabled state.
 */
package subscriptions.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoPrimaryButton as primaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun ButtonView(
    text: String,
    onClick: () -> Unit,
    testTag: String,
    enabled: Boolean = true,
) {
    // Only the test tag reaches the button's modifier, so callers cannot add size or padding here.
    primaryButton(
        modifier = Modifier
            .withTestTagAsResourceId(testTag),
        text = text,
        onClick = onClick,
        enabled = enabled,
    )
}

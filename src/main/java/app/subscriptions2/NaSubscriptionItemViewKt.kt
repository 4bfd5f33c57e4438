/*
 * Renders one subscription row as a clickable full-width column. It shows a title, then an
 * optional subtitle, state message and label, and a divider unless the row is last. A click
 * anywhere in the row passes subscriptionId to the caller. Colours come from VolvoTheme and depend
 * on the disabled, error and compact flags.
 */
package app.subscriptions2

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.DlsColors
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
internal fun NaSubscriptionItemView(
    isDisabled: Boolean,
    subscriptionId: String,
    isLastItem: Boolean,
    title: String,
    isCompact: Boolean,
    subtitle: String,
    stateMessage: String,
    isStateError: Boolean,
    label: String?,
    onSubscriptionClick: (String) -> Unit,
) {
    // Only the title dims when the row is disabled; the other lines keep their own colours, and
    // the row stays clickable.
    val subscriptionTitleColor: Color = when (isDisabled) {
        true -> VolvoTheme.colors.content.disabled
        false -> VolvoTheme.colors.content.primary
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSubscriptionClick(subscriptionId) }
            .padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.verticalPadding,
                end = VolvoTheme.spacing.horizontalPadding,
                // Only the last item gets bottom spacing; the others end with a divider
                bottom = if (isLastItem) VolvoTheme.spacing.verticalPadding else 0.dp,
            ),
    ) {
        volvoText(text = title, color = subscriptionTitleColor, style = VolvoTheme.typography.title)
        // Compact rows never show the subtitle, and TextUtils.isEmpty treats an empty subtitle as
        // absent.
        if (!isCompact && !TextUtils.isEmpty(subtitle)) {
            volvoText(text = subtitle, style = VolvoTheme.typography.body, color = VolvoTheme.colors.content.primary)
        }
        // The state message shows in compact and full rows alike and uses the error colour when
        // isStateError is true.
        if (!TextUtils.isEmpty(stateMessage)) {
            volvoText(
                text = stateMessage,
                style = VolvoTheme.typography.body,
                color = if (isStateError) {
                    VolvoTheme.colors.content.status.error
                } else {
                    VolvoTheme.colors.content.primary
                },
            )
        }
        // TextUtils.isEmpty returns true for null, so the label!! below runs only on a non-null,
        // non-empty label.
        if (!TextUtils.isEmpty(label)) {
            volvoText(
                text = label!!,
                style = VolvoTheme.typography.body,
                color = if (isCompact) {
                    VolvoTheme.colors.content.status.highlight
                } else {
                    VolvoTheme.colors.content.primary
                },
            )
        }
        // Because non-last rows have zero bottom padding, the divider's top padding supplies the
        // gap below their content.
        if (!isLastItem) {
            Divider(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.verticalPadding)
                    .withTestTagAsResourceId("Divider"),
                color = VolvoTheme.colors.dividerColor,
            )
        }
    }
}

private val DlsColors.dividerColor: Color
    @Composable
    get() = ornament.divider

package app.ui.listheader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.theme.ColorAlpha
import app.theme.DlsTheme
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import divider.Divider
import com.galrebex.torravan.datadisplay.listheader.ActionTextState
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeaderSize
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * To be used to define the titles of lists or groups.
 *
 * This implementation uses a padding of [DlsTheme.spacing.topPadding]dp on top and
 * [DlsTheme.spacing.horizontalPadding]dp at each side. The various components are laid out in a
 * row. From left to right:
 * - The title;
 * - The action text, if activated;
 * - A progress indicator, if requested;
 *
 * This implementation uses a divider using all the horizontal space at the bottom of the header.
 * @param modifier Modifier to apply to this layout node.
 * @param headerText The text of the list header
 * @param size The list header size, there are two sizes: Large and Medium, each size depends on the
 *   corresponding typography:
 *     - Large: [Typography.large]
 *     - Medium: [Typography.medium]
 * @param isLoading Whether the content of the list is loading. If true, a circular progress
 *   indicator will be shown at the end of the list header. Defaults to false.
 * @param actionText The text on the right-hand side of a list header if it is an action, null
 *   otherwise.
 * @param actionTestTag Test tag of the [actionText], use it to perform UI tests.
 * @param showDivider Whether the list header should be followed by a divider. Defaults to true.
 * @param actionState The action text state. Applies only if [actionText] is not null. Defaults to
 *   [ActionTextState.Enabled].
 * @param onActionClick Invoked when the action text is clicked. Defaults to an empty function that
 *   will be ignored.
 * @param progressTestTag Test tag of the progress indicator, use it to perform UI tests.
 * @param testTag Test tag of the header text, use it to perform UI tests.
 */
@Composable
fun VolvoCoreListHeader(
    modifier: Modifier = Modifier,
    headerText: String,
    size: VolvoListHeaderSize = VolvoListHeaderSize.Large,
    isLoading: Boolean = false,
    actionText: String? = null,
    actionTestTag: String = "",
    showDivider: Boolean = true,
    actionState: ActionTextState = ActionTextState.Enabled,
    onActionClick: () -> Unit = {},
    progressTestTag: String = "volvoCircularProgressTestTag",
    testTag: String = "",
) =
    Column(
        modifier
            .padding(
                start = DlsTheme.spacing.horizontalPadding,
                top = DlsTheme.spacing.topPadding,
                end = DlsTheme.spacing.horizontalPadding,
                bottom = 0.dp,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No child takes a weight and the arrangement is Start, so the action text and spinner sit
        // right after the title rather than at the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val headerColor = DlsTheme.colors.text.primary
            // This when is used as a value, so it must cover every VolvoListHeaderSize; a new size
            // needs its own branch here.
            val style =
                when (size) {
                    VolvoListHeaderSize.Medium -> DlsTheme.typography.medium.emphasized()
                    VolvoListHeaderSize.Large -> DlsTheme.typography.large.emphasized()
                }
            volvoText(
                modifier =
                    Modifier.withTestTagAsResourceId(testTag),
                headerText,
                color = headerColor,
                style = style,
            )
            // The action is shown only when actionText is non-null; an empty string still renders
            // a clickable action. Any actionState other than Enabled disables it.
            actionText?.run {
                ActionText(
                    text = actionText,
                    testTag = actionTestTag,
                    isEnabled = actionState == ActionTextState.Enabled,
                    onActionClick = onActionClick,
                )
            }
            // The spinner fades in and out instead of appearing abruptly, and it takes no width
            // once hidden.
            AnimatedVisibility(visible = isLoading) {
                LoadingIndicator(
                    modifier = Modifier.withTestTagAsResourceId(progressTestTag),
                    size = SpinnerSize.Small,
                )
            }
        }
        // The column has no bottom padding, so this top gap is the only space between the row and
        // the divider. Without the divider, the header ends flush at the row's bottom.
        if (showDivider) Divider(modifier = Modifier.padding(top = DlsTheme.spacing.dividerPadding))
    }

@Composable
private fun ActionText(
    text: String,
    testTag: String,
    isEnabled: Boolean,
    onActionClick: () -> Unit,
) {
    // A disabled action stays visible but ignores clicks; Role.Button lets accessibility services
    // announce it as a button.
    Column(
        modifier =
            Modifier.clickable(enabled = isEnabled, onClick = onActionClick, role = Role.Button)
                .withTestTagAsResourceId(testTag)
                .applySemantics(true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val textColor = with(DlsTheme.colors.foreground) { if (isEnabled) accent else ColorAlpha.disabledAlpha(primary) }
        // One SpanStyle covers the whole string, so the colour applies to every character.
        val annotatedText =
            AnnotatedString(
                buildString {
                    append(text)
                },
                SpanStyle(color = textColor),
            )

        // A disabled action drops the emphasized weight as well as switching to the disabled
        // colour.
        val typography =
            if (isEnabled) DlsTheme.typography.medium.emphasized() else DlsTheme.typography.medium

        volvoTextAnnotated(
            text = annotatedText,
            style = typography,
        )
    }
}

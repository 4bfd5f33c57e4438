/*
 * Shows a full-screen notice with a fixed title, a description and a subheading, followed by one
 * row holding the proposed schedule text, and two buttons at the bottom. The public composable
 * builds a scaffold: its bottom bar holds the button pair and its content holds the scrolling main
 * column. The main column gets the scaffold's padding values. The screen keeps no state of its own
 * except the scroll position, so the caller decides what each button click does.
 */
package privorio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.resources2.StringResourceIds

import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader as ListHeader
import app.ui.text2.VolvoText as BodyText
import theme.AppTheme

import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId

import headers.TitleText as PageHeader

import torravan.buttons.VolvoButtonParameters as ButtonParameters
import torravan.buttons.VolvoDoubleButton as DoubleButton

/**
 * Lays out two buttons. The first is primary and uses the "yes" text; the second is secondary and
 * uses the "no" text. Each button calls the matching callback that is passed through unchanged
 * from the public composable.
 */
@Composable
private fun ButtonsView(
    onFirstButtonClicked: () -> Unit,
    onSecondButtonClicked: () -> Unit,
) {
    // Arrangement.Bottom pushes the buttons to the bottom of whatever height the scaffold's bottom
    // bar gives this column.
    Column(
        modifier =
            Modifier.withTestTagAsResourceId("buttons_view"),
        verticalArrangement = Arrangement.Bottom,
    ) {
        DoubleButton(
            firstButtonParameters = ButtonParameters(
                text = stringResource(StringResourceIds.privorio_uk_schedule_cta_yes),
                type = ButtonType.Primary,
                testTag = "Keep schedule",
                onClick = onFirstButtonClicked,
            ),
            secondButtonParameters = ButtonParameters(
                text = stringResource(StringResourceIds.privorio_uk_schedule_cta_no),
                type = ButtonType.Secondary,
                testTag = "Remove schedule",
                onClick = onSecondButtonClicked,
            ),
        )
    }
}

/**
 * The `title` parameter does not fill the page header, which always shows the fixed schedule title
 * string. `title` only appears as the single list row under the subheading.
 */
@Composable
private fun MainView(
    modifier: Modifier,
    title: String,
) {
    // Remembering the scroll state keeps the scroll offset across recompositions, so content
    // taller than the padded area scrolls instead of jumping back to the top.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.verticalScroll(scrollState),
    ) {
        PageHeader(
            modifier =
                Modifier
                    .padding(top = AppTheme.spacing.contentPadding)
                    .withTestTagAsResourceId("page_header_view"),
            text = stringResource(StringResourceIds.privorio_uk_schedule_title),
            alignment = HeaderAlignment.Start,
        )
        // Chains two padding calls to get a top gap and side gaps of equal size, while the page
        // header above gets only the top gap.
        BodyText(
            modifier =
                Modifier
                    .padding(top = AppTheme.spacing.contentPadding)
                    .padding(horizontal = AppTheme.spacing.contentPadding)
                    .withTestTagAsResourceId("page_description_view"),
            text = stringResource(StringResourceIds.privorio_uk_schedule_desc),
        )
        ListHeader(
            modifier =
                Modifier.withTestTagAsResourceId("list_header_view"),
            headerText = stringResource(StringResourceIds.privorio_uk_schedule_subhead),
        )
        // Wraps the plain string in an AnnotatedString with no spans because the row takes styled
        // text.
        VolvoSecondaryListItemOneRow(
            primaryText = AnnotatedString(title),
        )
    }
}

/**
 * Passes `proposedSchedule` straight into MainView as its `title`. The caller's `modifier` is
 * applied only to the scaffold.
 */
@Composable
fun PrivorioScheduleNoticeComposeView(
    modifier: Modifier = Modifier,
    proposedSchedule: String,
    onFirstButtonClicked: () -> Unit,
    onSecondButtonClicked: () -> Unit,
) {
    // The content slot starts from a fresh Modifier with the scaffold padding, so the caller's
    // modifier is not applied a second time to the inner column.
    AppScaffold(
        modifier = modifier,
        bottomBar = {
            ButtonsView(
                onFirstButtonClicked = onFirstButtonClicked,
                onSecondButtonClicked = onSecondButtonClicked,
            )
        },
        content = { paddingValues ->
            MainView(
                modifier = Modifier.padding(paddingValues),
                title = proposedSchedule,
            )
        },
    )
}

/*
 * Renders the scrollable feedback privacy notice screen: a close icon over a title, paragraphs of
 * notice text, two bullet lists (the second indented), and a send button. The public composable
 * only turns the orchestrator's two click handlers into plain lambdas and passes them to a
 * stateless view. The previews reuse that view and its parts with empty lambdas or sample string
 * resources. Every colour and spacing value is read from the app theme.
 */
package se.evtanor.vcc.feedbackprivacynotice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import se.evtanor.vcc.R

@Composable
internal fun FeedbackPrivacyNoticeComposeView(
    orchestrator: FeedbackPrivacyNoticeOrchestrator
) {
    // Wrapping the orchestrator calls in lambdas keeps the inner view free of the orchestrator, so
    // previews can supply empty callbacks instead.
    FeedbackPrivacyNoticeView(
        onCloseButtonClicked = { orchestrator.onCloseClicked() },
        onAcceptAndSendButtonClick = { orchestrator.onAcceptAndSendClicked() }
    )
}

/**
 * The view reads colours and spacing from the theme, so the preview wraps it in the app theme.
 */
@Preview
@Composable
private fun FeedbackPrivacyNoticeComposeViewPreview() {
    VolvoAppTheme {
        FeedbackPrivacyNoticeView(
            {}, {}
        )
    }
}

@Composable
private fun FeedbackPrivacyNoticeView(
    onCloseButtonClicked: () -> Unit,
    onAcceptAndSendButtonClick: () -> Unit
) {
    // verticalScroll lets the long notice text scroll on small screens, and rememberScrollState
    // keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .background(color = VolvoTheme.colors().backgrounds.primary().color()),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing().itemSpacing()),
        horizontalAlignment = Alignment.Start
    ) {
        // Declaration order gives the top-to-bottom order of header, body and footer, each
        // separated by the theme's item spacing.
        Header(onCloseButtonClicked)
        Body()
        Footer(onAcceptAndSendButtonClick)
    }
}

@Composable
private fun Header(onIconButtonClick: () -> Unit) {
    // Box layers its children instead of stacking them. The close icon sits at the centre of the
    // start edge, and the sub header, declared after it, is drawn above it with its own padding.
    Box() {
        IconButton(
            onClick = onIconButtonClick,
            modifier = (Modifier.align(Alignment.CenterStart)).padding(14.dp),
            content = {
                Icon(
                    Icons.Filled.Close,
                    modifier = Modifier.size(30.dp),
                    contentDescription = "Close button"
                )
            }

        )
        VolvoSubHeader(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing().contentPadding(),
                top = VolvoTheme.spacing().topPadding,
                end = VolvoTheme.spacing().contentPadding(),
                bottom = VolvoTheme.spacing().contentPadding()
            ),
            text = stringResource(R.string.feedback_terms_and_conditions_title)
        )
    }
}

@Composable
private fun Body() {
    Column(
        modifier = Modifier.background(color = VolvoTheme.colors().backgrounds.primary().color()),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing().itemSpacing()),
        horizontalAlignment = Alignment.Start
    ) {
        // The calls run in the order the notice reads: an intro paragraph, a list header without a
        // divider, two more paragraphs, and then the main and sub bullet lists.
        Description(R.string.feedback_terms_and_conditions_description1)
        VolvoListHeader(
            text = stringResource(R.string.feedback_terms_and_conditions_subtitle1),
            showDivider = false
        )

        Description(R.string.feedback_terms_and_conditions_description2)
        Description(R.string.feedback_terms_and_conditions_description3)
        // The spread operator passes the IntArray as the vararg. The main bullets get equal
        // horizontal padding, while the sub bullets below start at indentPadding so they read as
        // nested.
        BulletPointList(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing().contentPadding()
            ),
            texts = *intArrayOf(
                R.string.feedback_terms_and_conditions_main_bullet_point1,
                R.string.feedback_terms_and_conditions_main_bullet_point2
            )
        )
        BulletPointList(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing().indentPadding(),
                end = VolvoTheme.spacing().contentPadding()
            ),
            texts = *intArrayOf(
                R.string.feedback_terms_and_conditions_sub_bullet_point21,
                R.string.feedback_terms_and_conditions_sub_bullet_point22,
                R.string.feedback_terms_and_conditions_sub_bullet_point23
            )
        )
    }
}

@Composable
private fun Description(text: Int) {
    VolvoText(
        modifier = Modifier.padding(VolvoTheme.spacing().textPadding),
        text = stringResource(text)
    )
}

/**
 * texts holds string resource ids. An empty argument list yields an empty column.
 */
@Composable
private fun BulletPointList(
    modifier: Modifier = Modifier,
    vararg texts: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bullets appear in the same order as the ids were passed.
        texts.forEach { text -> BulletPoint(text) }
    }
}

@Preview
@Composable
private fun BulletPointListPreview() {
    BulletPointList(
        modifier = Modifier,
        texts = *intArrayOf(
            R.string.feedback_terms_and_conditions_sub_bullet_point21,
            R.string.feedback_terms_and_conditions_sub_bullet_point22,
            R.string.feedback_terms_and_conditions_sub_bullet_point23
        )
    )
}

@Composable
private fun BulletPoint(text: Int) {
    // Top alignment keeps the bullet level with the first line when the item text wraps.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet character is padded on both sides by contentPadding. That gap, added to the
        // list's own padding, sets where the item text starts.
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing().contentPadding()),
            text = "\u2022"
        )
        VolvoText(
            text = stringResource(text)
        )
    }
}

@Preview
@Composable
private fun BulletPointPreview() {
    VolvoAppTheme() {
        BulletPoint(
            R.string.feedback_terms_and_conditions_main_bullet_point1
        )
    }
}

@Composable
private fun Footer(onButtonClick: () -> Unit) {
    // onButtonClick is the lambda that ends in the orchestrator's accept-and-send handler.
    volvoPrimaryButton(
        text = stringResource(R.string.feedback_terms_and_conditions_send_button_title),
        onClick = onButtonClick
    )
}

/*
 * Builds the feedback privacy notice screen in Compose. It is one scrolling column with a header
 * holding a close button and a title, a body of paragraphs and bullet lists, and a footer button
 * for consent. FeedbackPrivacyNoticeComposeView sends close to the orchestrator's onDecline and
 * accept to its onAccept. It passes them on as plain lambdas, so FeedbackPrivacyNoticeViewContent
 * can be shown without an orchestrator. All text comes from string resources read during
 * composition, and no state is kept here apart from the remembered scroll position.
 */
package app.feedback2

import se.evtanor.vcc.R
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import headers.TitleText
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
private fun Header(onClose: () -> Unit) {
    // Children without their own alignment sit at TopStart, so the title goes top-left while the
    // close button is pinned top-right over the same box.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The icon drawn inside the button comes from a shared lambda rather than being built
        // here.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(14.dp),
            content = PrivacyNoticeComposables.closeIconLambda
        )
        // The top padding is smaller than the sides and bottom, so the title sits close to the top
        // edge.
        TitleText(
            text = stringResource(R.string.feedback_notice_header),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium
            )
        )
    }
}

@Composable
private fun Body() {
    // The extraSmall gap adds to the large padding that each Description already puts on every
    // side.
    Column(
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        Description(R.string.feedback_privacy_notice_introduction)
        VolvoListHeader(
            headerText = stringResource(R.string.feedback_privacy_notice_what_data_is_shared_title),
            showDivider = false
        )

        Description(R.string.feedback_privacy_notice_what_data_is_shared_paragraph_1)
        Description(R.string.feedback_privacy_notice_what_data_is_shared_paragraph_2)

        // The first list is indented only by medium spacing on each side.
        val bulletPointModifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium)
        // The spread operator turns the built IntArray into the vararg ids, which must be named
        // because modifier comes first.
        BulletPointList(
            ids = *intArrayOf(
                R.string.feedback_privacy_notice_what_data_is_shared_semicircle_1_list_bullet_1,
                R.string.feedback_privacy_notice_what_data_is_shared_semicircle_1_list_bullet_2
            ),
            modifier = bulletPointModifier
        )

        // A start padding of extraLarge indents this list deeper than the one above, so it reads
        // as nested under it.
        BulletPointList(
            ids = *intArrayOf(
                R.string.feedback_privacy_notice_data_processed_bullet_1,
                R.string.feedback_privacy_notice_data_processed_bullet_2,
                R.string.feedback_privacy_notice_data_processed_bullet_3
            ),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.extraLarge,
                end = VolvoTheme.spacing.medium
            )
        )
    }
}

/**
 * Draws one bullet glyph with medium padding on both sides, then the resolved text. Top alignment
 * keeps the glyph level with the first line when the text wraps.
 */
@Composable
internal fun BulletPoint(textId: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        volvoText(
            text = "\u2022",
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.medium
            )
        )
        volvoText(text = stringResource(textId))
    }
}

@Composable
internal fun BulletPointList(modifier: Modifier = Modifier, @StringRes vararg ids: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ids.forEach {
            BulletPoint(it)
        }
    }
}

/**
 * Every paragraph gets large padding on all four sides.
 */
@Composable
private fun Description(@StringRes textId: Int) {
    volvoText(
        text = stringResource(textId),
        modifier = Modifier.padding(VolvoTheme.spacing.large)
    )
}

@Composable
private fun Footer(onAccept: () -> Unit) {
    volvoPrimaryButton(
        text = stringResource(R.string.feedback_notice_share_data_now),
        onClick = onAccept
    )
}

/**
 * Adapts the orchestrator into the two callbacks that the content composable expects.
 */
@Composable
internal fun FeedbackPrivacyNoticeComposeView(orchestrator: PrivacyNoticeOrchestrator) {
    FeedbackPrivacyNoticeViewContent(
        onClose = { orchestrator.onDecline() },
        onAccept = { orchestrator.onAccept() }
    )
}

@Composable
internal fun FeedbackPrivacyNoticeViewContent(onClose: () -> Unit, onAccept: () -> Unit) {
    // The scroll state is remembered across recompositions, so the scroll position is kept.
    // Header, Body and Footer appear top to bottom in call order.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        Header(onClose)
        Body()
        Footer(onAccept)
    }
}

/*
 * Renders a full-screen, vertically scrolling Compose guidance page: a close bar, a page header,
 * then header-and-text sections whose strings all come from string resources. Three interactions
 * are forwarded to TormeVikOrchestrator: close calls onBack, the first question text calls
 * onFaqClicked, and a tap on the email inside the second question calls onEmailSupport. The email
 * link works in two steps: annotatedTOvoEmail tags the email's character range with TAG_EMAIL, and
 * onEmailClick looks that tag up at the tapped offset. Both steps must therefore use the same tag
 * and the same email string. Every element carries a TestTag identifier.
 */
package charge.tormevik.ui

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText

import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId as volvoTestTag

import headers.VolvoPageHeader

import app.resources2.StringResourceIds

import app.ui.theme.VolvoTheme

@Composable
internal fun TormeVikOvoUKGuidanceComposeView(orchestrator: TormeVikOrchestrator) {
    // verticalScroll keeps the lower sections reachable when the content is taller than the
    // screen.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
    ) {
        // Arrangement.End places the close button at the right edge of the full-width row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            VolvoNavigationBar(
                actionButtons = mutableListOf(
                    NavigationButton.closeIcon { onClose(orchestrator) },
                ),
                modifier = Modifier.volvoTestTag(TestTag.CloseButton),
            )
        }
        VolvoPageHeader(
            type = PageHeaderType.Type24,
            text = stringResource(StringResourceIds.charge_UK_SC_charge_info_header),
            modifier = Modifier.volvoTestTag(TestTag.GuidanceTitle)
        )
        VolvoListHeader(
            modifier = Modifier
                .volvoTestTag(TestTag.GuidanceSections)
                .padding(top = VolvoTheme.spacing.s16),
            headerText = stringResource(StringResourceIds.charge_UK_SC_charge_info_smart_subtitle),
        )
        volvoText(
            text = stringResource(StringResourceIds.charge_UK_SC_charge_info_smart_desc),
            modifier = Modifier
                .volvoTestTag(TestTag.Content)
                .padding(horizontal = VolvoTheme.spacing.s16)
                .padding(top = VolvoTheme.spacing.s12),
        )
        VolvoListHeader(
            modifier = Modifier
                .volvoTestTag(TestTag.OverrideSubtitle)
                .padding(top = VolvoTheme.spacing.s16),
            headerText = stringResource(StringResourceIds.charge_UK_SC_charge_info_override_subtitle),
        )
        volvoText(
            text = stringResource(StringResourceIds.charge_UK_SC_charge_info_override_desc),
            modifier = Modifier
                .volvoTestTag(TestTag.OverrideDescription)
                .padding(top = VolvoTheme.spacing.s8)
                .padding(horizontal = VolvoTheme.spacing.s16),
        )
        VolvoListHeader(
            modifier = Modifier
                .volvoTestTag(TestTag.QuestionSubtitle)
                .padding(top = VolvoTheme.spacing.s16),
            headerText = stringResource(StringResourceIds.charge_UK_SC_charge_info_question_subtitle),
        )
        val question1Text = stringResource(StringResourceIds.charge_UK_SC_charge_info_question_desc_1)
        // The whole first question is underlined and clickable, and onClick ignores the tapped
        // offset, so a tap anywhere on it opens the FAQ.
        ClickableText(
            text = AnnotatedString(
                text = question1Text,
                spanStyle = SpanStyle(
                    color = VolvoTheme.colors.content.primary,
                    textDecoration = TextDecoration.Underline,
                ),
            ),
            modifier =
                Modifier
                    .volvoTestTag(TestTag.QuestionDescription1)
                    .padding(top = VolvoTheme.spacing.s8)
                    .padding(horizontal = VolvoTheme.spacing.s16),
            style = VolvoTheme.typography.bodyLarge,
            overflow = TextOverflow.Clip,
            maxLines = Int.MAX_VALUE,
            onClick = { onQuestionClick(orchestrator) },
        )

        val question2Text = stringResource(StringResourceIds.charge_UK_SC_charge_info_question_desc_2)
        val question3Text = stringResource(StringResourceIds.charge_UK_SC_charge_info_question_desc_3)
        // The third question string is used as the email to find inside the second one. If it does
        // not appear there, no tag is added and taps on this text do nothing.
        val question2AnnotatedText = question2Text.annotatedTOvoEmail(question3Text)
        ClickableText(
            text = question2AnnotatedText,
            modifier =
                Modifier
                    .volvoTestTag(TestTag.QuestionDescription2)
                    .padding(horizontal = VolvoTheme.spacing.s16)
                    .padding(top = VolvoTheme.spacing.s16),
            style = VolvoTheme.typography.bodyLarge,
            overflow = TextOverflow.Clip,
            maxLines = Int.MAX_VALUE,
            onClick = { position ->
                onEmailClick(
                    question2AnnotatedText,
                    orchestrator,
                    question3Text,
                    position
                )
            },
        )
        volvoText(
            text = stringResource(StringResourceIds.charge_UK_SC_charge_info_question_desc_4),
            modifier = Modifier
                .volvoTestTag(TestTag.QuestionDescription4)
                .padding(horizontal = VolvoTheme.spacing.s16)
                .padding(top = VolvoTheme.spacing.s16),
        )

        VolvoListHeader(
            modifier = Modifier
                .volvoTestTag(TestTag.ManualSubtitle)
                .padding(top = VolvoTheme.spacing.s16),
            headerText = stringResource(StringResourceIds.charge_UK_SC_charge_info_manual_subtitle),
        )
        volvoText(
            text = stringResource(StringResourceIds.charge_UK_SC_charge_info_manual_desc),
            modifier = Modifier
                .volvoTestTag(TestTag.ManualDescription)
                .padding(horizontal = VolvoTheme.spacing.s16, vertical = VolvoTheme.spacing.s12),
        )
    }
}

/**
 * Identifiers attached to each element through volvoTestTag, so UI tests can locate the elements
 * by them.
 */
private object TestTag {
    const val GuidanceTitle = "charge_uk_sc_charge_info_header"
    const val GuidanceSections = "charge_uk_sc_charge_info_smart_subtitle"
    const val Content = "charge_uk_sc_charge_info_smart_desc"
    const val OverrideSubtitle = "charge_uk_sc_charge_info_override_subtitle"
    const val OverrideDescription = "charge_uk_sc_charge_info_override_desc"
    const val QuestionSubtitle = "charge_uk_sc_charge_info_question_subtitle"
    const val QuestionDescription1 = "charge_UK_SC_charge_info_question_desc_1"
    const val QuestionDescription2 = "charge_UK_SC_charge_info_question_desc_2"
    const val QuestionDescription4 = "charge_UK_SC_charge_info_question_desc_4"
    const val ManualSubtitle = "charge_uk_sc_charge_info_manual_subtitle"
    const val ManualDescription = "charge_uk_sc_charge_info_manual_desc"
    const val CloseButton = "close_button"
}

/**
 * Key shared by pushStringAnnotation in annotatedTOvoEmail and getStringAnnotations in
 * onEmailClick; the two must stay identical for email taps to be detected.
 */
private const val TAG_EMAIL = "ovo_email_tag"

// Underlines the email inside the text and tags it so that clicks on it can be detected.
@Composable
fun String.annotatedTOvoEmail(email: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val index = this.indexOf(email)
    if (index != -1) {
        // The text before the email gets the primary colour but no underline.
        builder.withStyle(
            SpanStyle(
                color = VolvoTheme.colors.content.primary,
            ),
        ) {
            append(this@annotatedTOvoEmail.substring(0, index))
        }
        // The annotation, with the email as its value, covers everything appended until the pop
        // below.
        builder.pushStringAnnotation(TAG_EMAIL, email)
        builder.withStyle(
            SpanStyle(
                color = VolvoTheme.colors.content.primary,
                textDecoration = TextDecoration.Underline
            ),
        ) {
            append(email)
        }
        // pop closes the annotation so that the suffix is not tagged; without it, taps on the text
        // after the email would also count as email taps.
        builder.pop()
        builder.withStyle(
            SpanStyle(
                color = VolvoTheme.colors.content.primary,
            ),
        ) {
            // substring(index + email.length) takes the rest of the text after the email and may
            // be empty when the email ends the string.
            append(this@annotatedTOvoEmail.substring(index + email.length))
        }
    } else {
        // When the email is not found, the text is appended with no style span or annotation, so
        // it falls back to the ClickableText style colour.
        builder.append(this)
    }
    return builder.toAnnotatedString()
}

private fun onClose(orchestrator: TormeVikOrchestrator) {
    orchestrator.onBack()
}

private fun onQuestionClick(orchestrator: TormeVikOrchestrator) {
    orchestrator.onFaqClicked()
}

private fun onEmailClick(
    annotatedText: AnnotatedString,
    orchestrator: TormeVikOrchestrator,
    email: String,
    index: Int,
) {
    // Querying with start and end both equal to the tap offset returns only annotations whose
    // range covers that offset, so a tap outside the email yields an empty list and nothing
    // happens.
    annotatedText
        .getStringAnnotations(TAG_EMAIL, start = index, end = index)
        .firstOrNull()
        ?.let {
            // The email parameter is passed on rather than the annotation's value; both are the
            // same string because annotatedTOvoEmail stores the email as the annotation value.
            orchestrator.onEmailSupport(email)
        }
}

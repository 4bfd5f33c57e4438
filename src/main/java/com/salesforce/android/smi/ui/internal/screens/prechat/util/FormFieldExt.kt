/*
 * Turns pre-chat form models into what the Compose screens show: checkbox state, keyboard type,
 * field labels, error text, screen titles and link-bearing text. Each function stands alone and
 * shares no state with the others. The functions marked @Composable read string resources or the
 * theme, so they can only be called during composition.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.util

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Only the exact lowercase string "true" counts as checked, so null, "True" or any other input
 * gives false.
 */
internal fun FormField.mapToChecked(): Boolean = userInput == "true"

/**
 * Text, Email, Number and Phone get their matching keyboards, and any other field type falls back
 * to Ascii.
 */
internal fun PreChatField.mapToKeyboardType(): KeyboardType = when (type) {
    PreChatFieldType.Text -> KeyboardType.Text
    PreChatFieldType.Email -> KeyboardType.Email
    PreChatFieldType.Number -> KeyboardType.Number
    PreChatFieldType.Phone -> KeyboardType.Phone
    else -> KeyboardType.Ascii
}

@Composable
internal fun FormField.mapToLabel(): String = when (this) {
    is PreChatField -> {
        // A required field's display label, such as "Email", is passed as an argument into the
        // required-field format string, while an optional field shows the label unchanged.
        if (required) {
            stringResource(R.string.smi_pre_chat_required, labels.display)
        } else {
            labels.display
        }
    }
    is TermsAndConditions -> {
        stringResource(R.string.smi_terms_and_conditions_accept)
    }
    else -> {
        ""
    }
}

@Composable
internal fun PreChatErrorType.mapToString(): String? {
    // Error types that are not listed here give null rather than a message.
    return when (this) {
        PreChatErrorType.RequiredField -> stringResource(R.string.smi_pre_chat_error_field_required)
        PreChatErrorType.EmailFormat -> stringResource(R.string.smi_pre_chat_error_valid_email_format)
        PreChatErrorType.NumberFormat -> stringResource(R.string.smi_pre_chat_error_valid_number_format)
        PreChatErrorType.PhoneFormat -> stringResource(R.string.smi_pre_chat_error_valid_phone_format)
        PreChatErrorType.RequiresTermsAccepted -> stringResource(R.string.smi_terms_and_conditions_error)
        else -> null
    }
}

// Keeps the text and turns each URLSpan into a branded, clickable link.
@Composable
internal fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val spanned = this@toAnnotatedString
    // The plain text goes in first, so the span offsets read from the Spanned point to the same
    // characters in the built string.
    append(spanned.toString())
    getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // The colour style and the URL link cover the same start-to-end range, so the whole link
        // is both coloured and clickable.
        addStyle(style = SpanStyle(color = MaterialTheme.branding.common.urlText), start = start, end = end)
        addLink(LinkAnnotation.Url(span.url), start, end)
    }
}

@Composable
internal fun PreChatViewMode.mapToString(): String = stringResource(
    when (this) {
        // Both start modes share one title, and only SubmissionReceipt uses the review title.
        PreChatViewMode.ConversationStart,
        PreChatViewMode.SessionStart,
        -> R.string.smi_pre_chat_title

        PreChatViewMode.SubmissionReceipt,
        -> R.string.smi_pre_chat_submission_review_title
    },
)

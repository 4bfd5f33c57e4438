/*
 * Renders the chat feed's message entry box. It is a rounded, bordered, vertically scrolling
 * column that places any pending attachment previews above a multi-line text field. The caller
 * owns the text and the attachment list and is told about edits and removals through callbacks, so
 * the field keeps no content state of its own. Two effects share one scroll state and one
 * coroutine scope to keep the column scrolled to its bottom: one runs on every global layout of
 * the hosting view, the other on each text change. When disabled, the placeholder shimmers as a
 * loading hint.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri
import android.view.ViewTreeObserver
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.animation.shimmerBackground
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch

@Composable
internal fun RichInputField(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    text: String,
    attachments: List<Uri>,
    onValueChange: (String) -> Unit,
    onIndexRemoved: (Int) -> Unit,
) {
    // This state drives the Column's verticalScroll, so maxValue is the overflow height of the
    // whole column, attachments and text together.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // The effect is keyed on this observer, so a new hosting view re-registers the listener, and
    // onDispose removes it so no listener outlives the composition.
    val viewTreeObserver = LocalView.current.viewTreeObserver

    // Keep the end of the field in view whenever the view tree lays out again
    DisposableEffect(viewTreeObserver) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // The guard skips the launch when already at the bottom; for example, with maxValue
            // 120 and value 120, canScrollForward is false.
            if (scrollState.canScrollForward) {
                coroutineScope.launch { scrollState.scrollTo(scrollState.maxValue) }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }

    // Scroll to show the latest line when the text changes
    LaunchedEffect(text) {
        // The effect runs on first composition and again whenever text differs, but the scroll is
        // launched in the outer scope, so a newer text change does not cancel a scroll already
        // started.
        if (scrollState.canScrollForward) {
            coroutineScope.launch { scrollState.scrollTo(scrollState.maxValue) }
        }
    }

    // An unspecified text colour lets the TextField fall back to the colours from
    // TextFieldDefaults, including its disabled text colour.
    val textColor = if (isEnabled) MaterialTheme.branding.common.inputText else Color.Unspecified
    val placeholderColor = MaterialTheme.branding.common.inputPlaceholder

    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = SMIDimens.Stroke.dp1,
                color = MaterialTheme.branding.common.inputBorder,
                shape = RoundedCornerShape(SMIDimens.Radius.dp24)
            )
            .background(
                color = MaterialTheme.branding.common.inputBackground,
                shape = RoundedCornerShape(SMIDimens.Radius.dp24)
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Composing the attachment row only for a non-empty list avoids an empty gap above the
        // text.
        if (attachments.isNotEmpty()) {
            InputFieldAttachments(
                attachments = attachments,
                onIndexRemoved = onIndexRemoved
            )
        }

        // The field grows from one to six lines, and its container and indicator colours are
        // unspecified so the Column's rounded background and border show through instead.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = textColor
            ),
            placeholder = {
                Text(
                    text = stringResource(R.string.smi_feed_input_text),
                    modifier = if (!isEnabled) {
                        // The shimmer is applied only when input is disabled and takes its colour
                        // from the loading palette rather than the input palette.
                        Modifier.shimmerBackground(
                            color = MaterialTheme.branding.loading.inputTextPlaceholder,
                            shape = RoundedCornerShape(SMIDimens.Radius.dp24)
                        )
                    } else Modifier
                )
            },
            singleLine = false,
            maxLines = 6,
            minLines = 1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Unspecified,
                unfocusedContainerColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                focusedIndicatorColor = Color.Unspecified,
                unfocusedIndicatorColor = Color.Unspecified,
                disabledIndicatorColor = Color.Unspecified,
                focusedPlaceholderColor = placeholderColor,
                unfocusedPlaceholderColor = placeholderColor,
                disabledPlaceholderColor = Color.Unspecified
            )
        )
    }
}

/**
 * This annotation marks the preview so it is left out of test coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun RichInputFieldPreview() {
    SMITheme {
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun RichInputFieldEmptyPreview() {
    SMITheme {
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun RichInputFieldDisabledPreview() {
    SMITheme {
    }
}

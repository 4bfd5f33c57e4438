/*
 * Renders one section of a form message as a titled page: a focusable heading, an optional hint,
 * and a scrollable, branded box that holds the input field. Only the single-input section kind
 * produces any UI, and it marks required inputs through a separate title string. One scroll state
 * is pushed to its end both by a layout listener on the host view and by every input change, so
 * the bottom of a growing field stays visible. When a different input appears, focus is cleared
 * and then moved to the heading after a short pause.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.messageContent
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.components.inputs.FormSingleInput
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun FormMessageSection(
    modifier: Modifier = Modifier,
    section: InputSection,
    validationError: Input.ValidationError?,
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val observer = LocalView.current.viewTreeObserver
    // Keyed on the view's observer, so if the observer changes, the old listener is removed in
    // onDispose before a new one is added, and no listener outlives this composable.
    DisposableEffect(observer) {
        // Keep the end of the scrollable content in view whenever the layout changes.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Once the content is already at maxValue this is false, so layout passes at the end
            // launch no coroutine.
            if (scrollState.canScrollForward) {
                coroutineScope.launch {
                    // scrollTo is a suspend call that jumps without animation, which is why it
                    // runs in the composition's coroutine scope.
                    scrollState.scrollTo(scrollState.maxValue)
                }
            }
        }
        observer.addOnGlobalLayoutListener(listener)
        onDispose { observer.removeOnGlobalLayoutListener(listener) }
    }
    // remember keeps the same FocusRequester across recompositions, so the requester attached to
    // the title is the one the effect below calls.
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Any other InputSection kind falls through and emits nothing.
    if (section is InputSection.SingleInputSection) {
        val input = section.input
        // required is nullable; comparing with true treats null the same as false.
        val screenTitle = if (input.required == true) {
            stringResource(
                R.string.smi_form_message_required,
                input.label.title,
            )
        } else {
            input.label.title
        }
        // Keyed on the input id, so this runs when a different input is shown, not on every
        // recomposition. It force-clears any current focus, waits 100 ms, and only then requests
        // focus on the title.
        LaunchedEffect(section.input.id) {
            focusManager.clearFocus(true)
            delay(100)
            requester.requestFocus()
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
            horizontalAlignment = Alignment.Start,
        ) {
            // The accessibility text wraps screenTitle, so it also carries the required wording
            // when that applies.
            val contentDescription = stringResource(
                R.string.smi_form_message_screen_accessibility,
                screenTitle,
            )
            // The caller's modifier is applied to this title only, not to the column.
            // focusRequester comes before focusable, so the requester targets this focusable node.
            Text(
                text = screenTitle,
                modifier = modifier
                    .semantics { this.contentDescription = contentDescription }
                    .focusRequester(requester)
                    .focusable()
                    .fillMaxWidth()
                    .padding(SMIDimens.Padding.dp8),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.branding.form.formInputTitleText,
                textAlign = TextAlign.Center,
            )
            // The hint row exists only when hintText is non-null; otherwise the input box follows
            // the title directly.
            input.hintText?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SMIDimens.Padding.dp8),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.branding.form.formSubTitleText,
                    textAlign = TextAlign.Start,
                )
            }
            // fillMaxSize takes the remaining height and verticalScroll lets the field scroll
            // within it, using the same scroll state the listener and onInputChanged move.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.branding.form.formInputBackground)
                    .verticalScroll(scrollState),
                contentAlignment = Alignment.TopStart,
            ) {
                // Typing in the field scrolls to the end, so its lower part stays in view as it
                // grows.
                FormSingleInput(
                    input = input,
                    validationError = validationError,
                    onInputChanged = {
                        if (scrollState.canScrollForward) {
                            coroutineScope.launch {
                                scrollState.scrollTo(scrollState.maxValue)
                            }
                        }
                    },
                )
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun FormMessageSectionPreview() {
    // The casts assume the preview data's first section is a single text input; any other shape
    // throws ClassCastException. The value is set to 100 lines, "0" through "99", so the field
    // outgrows the box and scrolling shows.
    val section = (PreviewTestData.formEntry.messageContent as FormFormat.InputsFormat).sections
        .first() as InputSection.SingleInputSection
    (section.input as Input.TextInput).value = List(100) { it.toString() }.joinToString("\n")
    SMITheme {
        FormMessageSection(
            section = section,
            validationError = null,
        )
    }
}

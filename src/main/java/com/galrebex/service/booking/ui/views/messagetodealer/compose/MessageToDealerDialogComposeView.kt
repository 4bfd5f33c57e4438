/*
 * Renders the message-to-dealer dialog in Compose as a full-width column holding a close bar, a
 * title, a subtitle, a long text field and a Done button kept at the bottom by a weighted spacer.
 * The view keeps no state of its own. The text comes from the StateFlow returned by the
 * ContentSource's content(), and each user action goes to the MessageToDealerOrchestrator through
 * close, setMessage or send. MessageToDealerScreen is the entry point inside a Koin scope and
 * resolves both objects from that scope.
 */
package com.galrebex.service.booking.ui.views.messagetodealer.compose

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.service.booking.ui.compose.common.DonePrimaryButton
import com.galrebex.service.booking.ui.compose.common.PaddingGap
import com.galrebex.service.booking.ui.compose.VolvoLongInputField as volvoLongInputField
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId

import app.presenter.MessageToDealerContract
import app.presenter.MessageToDealerOrchestrator

import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import headers.TitleText

import org.koin.core.scope.Scope

/**
 * Children appear top to bottom in call order, and all of them are centred horizontally.
 */
@Composable
internal fun MessageToDealerDialogComposeView(
    orchestrator: MessageToDealerOrchestrator,
    viewData: MessageToDealerContract.ContentSource
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PaddingGap()
        NavigationBar(orchestrator)
        Title()
        Subtitle()
        Description(orchestrator, viewData)
        // Takes up whatever height the column has left, so the Done button sits at the bottom of
        // the space the column is given.
        Spacer(Modifier.weight(1f))
        DoneButton(Modifier, orchestrator)
    }
}

/**
 * Both arguments come from Koin's get() on this scope. The scope must therefore provide a
 * MessageToDealerOrchestrator and a ContentSource, or resolution throws while composing.
 */
@Composable
fun Scope.MessageToDealerScreen() {
    MessageToDealerDialogComposeView(orchestrator = get(), viewData = get())
}

/**
 * Shows a single close icon; tapping it calls orchestrator.close.
 */
@Composable
private fun NavigationBar(orchestrator: MessageToDealerOrchestrator) {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.closeIcon(orchestrator::close)
        )
    )
}

@Composable
private fun Title() {
    TitleText(text = stringResource(StringResourceIds.serviceBooking_message_to_retailer))
}

/**
 * Declared on ColumnScope so that align can centre it in the parent column; the sub_title tag lets
 * UI tests find it.
 */
@Composable
private fun ColumnScope.Subtitle() {
    volvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.textHorizontalSpacing,
                top = VolvoTheme.spacing.textTopSpacing,
                end = VolvoTheme.spacing.textHorizontalSpacing
            )
            .align(Alignment.CenterHorizontally)
            .withTestTagAsResourceId("sub_title"),
        text = stringResource(StringResourceIds.serviceBooking_message_notes),
        textAlign = TextAlign.Center
    )
}

/**
 * The messagetoretailer_input_field tag identifies the field for UI tests. Its keyboard shows a
 * Done key, which clears focus.
 */
@Composable
private fun Description(
    orchestrator: MessageToDealerOrchestrator,
    viewData: MessageToDealerContract.ContentSource
) {
    // The field shows only what content() emits; edits go to setMessage and appear once
    // the orchestrator pushes them back into that state. maxLength caps the message at 1000
    // characters.
    volvoLongInputField(
        modifier = Modifier
            .withTestTagAsResourceId("messagetoretailer_input_field")
            .padding(top = VolvoTheme.spacing.inputTopSpacing),
        text = viewData.content().collectAsState().value,
        placeholder = stringResource(StringResourceIds.serviceBooking_type_message),
        maxLength = 1000,
        keyboardOptions = messageKeyboardOptions(),
        keyboardActions = defaultKeyboardAction(),
        onValueChanged = orchestrator::setMessage
    )
}

/**
 * send takes no arguments, so the button passes no text along; the orchestrator has only what
 * setMessage delivered.
 */
@Composable
private fun DoneButton(modifier: Modifier, orchestrator: MessageToDealerOrchestrator) {
    DonePrimaryButton(modifier, onClick = orchestrator::send)
}

/**
 * Reads LocalFocusManager during composition, so it can only be called from a composable. Done
 * clears focus and Next moves it downward. Because messageKeyboardOptions sets the Done IME
 * action, this field never fires onNext.
 */
@Composable
private fun defaultKeyboardAction(): KeyboardActions {
    val focusManager = LocalFocusManager.current
    return KeyboardActions(
        onDone = { focusManager.clearFocus() },
        onNext = { focusManager.moveFocus(FocusDirection.Down) }
    )
}

/**
 * Sentences are capitalised and autocorrect is off; the Done IME action triggers onDone in
 * defaultKeyboardAction.
 */
private fun messageKeyboardOptions(): KeyboardOptions = KeyboardOptions.Default.copy(
    capitalization = KeyboardCapitalization.Sentences,
    autoCorrectEnabled = false,
    keyboardType = KeyboardType.Text,
    imeAction = ImeAction.Done
)

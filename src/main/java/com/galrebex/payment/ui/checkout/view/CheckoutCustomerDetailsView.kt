/*
 * Renders the checkout customer-details form as a column: a localized header, a fixed large gap,
 * then one input field for each entry of inputList, in list order. The composable keeps no state
 * of its own. Each edit goes back through onInputChanged with that field's tag, so the caller must
 * update inputList for the typed text to appear.
 */
package com.galrebex.payment.ui.checkout.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import checkout.state.CheckoutFieldState
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.TaggedString
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource

@Composable
internal fun CheckoutCustomerDetailsView(
    modifier: Modifier,
    inputList: List<CheckoutFieldState.Input>,
    onInputChanged: (tag: FieldTag, input: String) -> Unit,
) =
    Column(
        modifier = modifier,
    ) {
        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.meldaVio_customer_details),
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))

        // A null hintMessage becomes an empty TaggedString. The label and the hint are formatted
        // again on every recomposition.
        inputList.forEach { inputField ->
            VolvoInputField(
                text = inputField.text,
                label = inputField.label.format(),
                hintMessage = TaggedString(inputField.hintMessage?.format() ?: ""),
                isEnabled = inputField.isEnabled,
                isError = inputField.isError,
                testTag = inputField.testTag,
                onValueChanged = { notifyInputChanged(onInputChanged, inputField, it) },
            )

            // Adds an extra medium gap only after fields that carry a hint, which leaves room
            // below the hint text.
            inputField.hintMessage?.let { Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium)) }
        }
    }

/**
 * Passes on only the field's tag and the new text, not the rest of the field state.
 */
private fun notifyInputChanged(
    onInputChanged: (tag: FieldTag, input: String) -> Unit,
    inputField: CheckoutFieldState.Input,
    input: String,
) = onInputChanged(inputField.tag, input)

/*
 * Shows a fixed-width, stateless expiry-date text field that displays expireDateUi.text and passes
 * each edited string up through onTextChange. The caller must feed back an updated ExpireDateUi
 * for any typed change to appear. The error flag only switches the text colour, and the
 * placeholder uses a Stripe string resource.
 */
package com.galrebex.payment.ui.common.expiredate

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
internal fun ExpireDateTextField(
    expireDateUi: ExpireDateUi,
    onTextChange: (String) -> Unit
) {
    // isError affects only the text colour; the indicator colours below ignore it.
    val textColour = if (expireDateUi.isError) {
        VolvoTheme.colors.text.error.primary
    } else {
        VolvoTheme.colors.text.primary
    }

    // The value is rebuilt on every composition with the selection collapsed at the text length,
    // so the caret is forced to the end. For example, "12/2" gets TextRange(4), and any caret move
    // the user makes is replaced on the next recomposition.
    TextField(
        value = TextFieldValue(
            text = expireDateUi.text,
            selection = TextRange(expireDateUi.text.length)
        ),
        onValueChange = { onTextChange(it.text) },
        modifier = Modifier
            .testTag(expireDateUi.testTag)
            .semantics { testTag = expireDateUi.testTag }
            .width(100.dp),
        placeholder = {
            Text(
                text = stringResource(id = com.stripe.android.R.string.stripe_expiry_date_hint),
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        colors = TextFieldDefaults.textFieldColors(
            textColor = textColour,
            cursorColor = VolvoTheme.colors.text.accent,
            focusedIndicatorColor = Color.Unspecified,
            unfocusedIndicatorColor = Color.Unspecified,
            disabledIndicatorColor = Color.Unspecified,
            errorIndicatorColor = Color.Unspecified,
            focusedLabelColor = VolvoTheme.colors.text.secondary,
            unfocusedLabelColor = VolvoTheme.colors.text.secondary,
        )
    )
}

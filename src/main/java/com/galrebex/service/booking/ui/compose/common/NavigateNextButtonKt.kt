/*
 * Shows the primary "next" button with a localized label and a fixed test tag, and forwards each
 * enabled click to onNextClick.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import torravan.buttons.VolvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun NavigateNextButton(
    modifier: Modifier,
    enabled: Boolean,
    onNextClick: () -> Unit,
) {
    val text = stringResource(StringResourceIds.serviceBooking_next)
    // UI tests look the button up by this tag.
    val testTag = "next_button_tag"

    VolvoPrimaryButton(
        modifier = modifier.then(Modifier.withTestTagAsResourceId(testTag)),
        text = text,
        enabled = enabled,
        onClick = {
            onNextClick()
        },
    )
}

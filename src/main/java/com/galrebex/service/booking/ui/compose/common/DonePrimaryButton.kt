/*
 * Draws a primary button that runs the caller's onClick and has the test tag "done_button" exposed
 * as a resource id. Its label is picked from the current locale's language.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds

@Composable
internal fun DonePrimaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    volvoPrimaryButton(
        modifier = modifier
            .then(Modifier.withTestTagAsResourceId("done_button")),
        text = getLabel(),
        onClick = {
            onClick()
        },
    )
}

@Composable
private fun getLabel(): String {
    // Only the language code is compared, so every German region (de-DE, de-AT, de-CH) gets the
    // close label and all other languages get the done label.
    val isGermanLocalization =
        Locale.current.language == "de"

    return if (isGermanLocalization) {
        stringResource(
            StringResourceIds.serviceBooking_close
        )
    } else {
        stringResource(
            StringResourceIds.serviceBooking_done_booking
        )
    }
}

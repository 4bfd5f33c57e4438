/*
 * Renders a primary button whose clicks go straight to the caller and that carries a fixed test
 * tag. Its label comes from string resources and depends on the current locale's language, and the
 * two previews show the English and German variants.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import resources.StringResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale

@Composable
fun DonePrimaryButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The test tag is chained after the caller's modifier, so the caller's modifiers apply first
    // and the tag is always added.
    volvoPrimaryButton(
        modifier = modifier.then(Modifier.testTag("done_button")),
        text = getLabel(),
        onClick = { onClick() }
    )
}

// German language shows the "close" label instead of "done"
@Composable
private fun getLabel() =
    if (Locale.current.language == "de") {
        stringResource(StringResources.serviceBooking_close)
    } else {
        stringResource(StringResources.serviceBooking_done_booking)
    }

@Preview(showBackground = true, name = "DonePrimaryButton", locale = "en")
@Composable
private fun DonePrimaryButtonPreview() {
    DonePrimaryButton(Modifier) {
    }
}

/**
 * The locale parameter sets Locale.current for this preview, so it renders the close-label branch
 * of getLabel.
 */
@Preview(showBackground = true, name = "DonePrimaryButton_Germany",locale = "de")
@Composable
private fun DonePrimaryButtonGermanyPreview() {
    DonePrimaryButton(Modifier) {
    }
}

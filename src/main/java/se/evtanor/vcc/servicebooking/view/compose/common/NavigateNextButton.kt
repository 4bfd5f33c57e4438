/*
 * Wraps the primary button with the localized "next" label and a fixed test tag, and forwards each
 * click to onNextClick.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import resources.StringResources

/**
 * The test tag is chained after the caller's modifier, so whatever the caller passes is applied
 * first.
 */
@Composable
fun NavigateNextButton(modifier: Modifier, enabled: Boolean, onNextClick: () -> Unit) =
    volvoPrimaryButton(
        text = stringResource(id = StringResources.serviceBooking_next), onClick = { onNextClick() }, enabled = enabled,
        modifier = modifier.then(Modifier.testTag("next_button_tag"))
    )

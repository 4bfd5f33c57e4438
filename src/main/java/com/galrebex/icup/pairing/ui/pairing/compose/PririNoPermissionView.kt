/*
 * Lays out a full-screen permission prompt as one vertical column. A close icon sits at the
 * leading edge, a centred block holds the illustration and texts, and the primary and try-again
 * buttons sit at the bottom. The caller supplies every resource id and all three callbacks, so the
 * view keeps no state and decides nothing itself. Test tags are exposed as resource ids so UI
 * tests can find the buttons and texts by id.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds as UserGuideStrings
import torravan.buttons.VolvoPrimaryButton

/**
 * A permission the pairing needs (location permission, location services): a close button
 * ([onTertiaryAction]), the icon, title and description, a button labelled [actionLabel]
 * ([onPrimaryAction], opening the settings) and a try-again button ([onSecondaryAction]).
 */
@Composable
internal fun PririNoPermissionView(
    titleIcon: Int,
    titleRes: Int,
    descriptionRes: Int,
    actionLabel: Int,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    tryAgainId: Int = UserGuideStrings.hmiCore_try_again,
) {
    // The outer column fills the screen inside 16dp of padding and centres its children
    // horizontally. A child can override that centring with its own align modifier.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // align(Alignment.Start) overrides the column's centring, so the close button sits at the
        // leading edge rather than in the middle.
        IconButton(
            onClick = onTertiaryAction,
            modifier = Modifier.align(Alignment.Start).withTestTagAsResourceId("cancel_pairing_button"),
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        // weight(1f) gives this inner column all the height left over after the close button and
        // the two bottom buttons. That pushes the buttons to the bottom and centres the icon and
        // texts vertically in the space between.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // titleIcon must be a drawable id that painterResource can load; an id of another
            // resource type fails during composition.
            Image(painter = painterResource(titleIcon), contentDescription = null)
            // The title sits 16dp below the icon and the description 8dp below the title, so the
            // three read as one group.
            VolvoText(
                modifier = Modifier.padding(top = 16.dp).withTestTagAsResourceId("title_text"),
                text = stringResource(titleRes),
                textAlign = TextAlign.Center,
            )
            VolvoText(
                modifier = Modifier.padding(top = 8.dp).withTestTagAsResourceId("message_text"),
                text = stringResource(descriptionRes),
                textAlign = TextAlign.Center,
            )
        }
        // The test tag stays "open_settings_button" whatever action the caller passes in
        // onPrimaryAction and labels with actionLabel.
        VolvoPrimaryButton(
            modifier = Modifier.withTestTagAsResourceId("open_settings_button"),
            text = stringResource(actionLabel),
            onClick = onPrimaryAction,
        )
        // The label comes from tryAgainId, which defaults to the shared try-again string, so
        // callers only pass it to change the wording.
        TextButton(onClick = onSecondaryAction, modifier = Modifier.withTestTagAsResourceId("try_again_button")) {
            VolvoText(text = stringResource(tryAgainId))
        }
    }
}

/*
 * Draws a one-row header bar with a back icon at the start, a title that fills the middle, and an
 * edit/done text toggle at the end. The composable keeps no state of its own. The caller passes
 * isEditModeOn and gets the requested new value through onEditClick. The label therefore changes
 * only after the caller recomposes this view with the updated flag.
 */
package com.galrebex.communication.inbox.ui.inbox.views.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources

@Composable
fun TopAppBarView(
    onBackClick: () -> Unit,
    onEditClick: (Boolean) -> Unit,
    isEditModeOn: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(VolvoTheme.colors.background.secondary)
            .height(VolvoTheme.spacing.large)
            .padding(horizontal = VolvoTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each clickable remembers its own interaction source, so its press state lasts across
        // recompositions. The unbounded ripple, sized by the medium spacing, lets the touch
        // feedback spread past the small icon's bounds.
        VolvoImage(
            source = Source.Local(painterResource(id = VoctthemeResources.ic_back)),
            contentDescription = null,
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.small)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        radius = VolvoTheme.spacing.medium,
                    ),
                ) {
                    onBackClick.invoke()
                },
        )
        // weight(1f) gives the title all the width left over after the icon and the toggle label.
        // TextAlign.Center then centres the text within that gap, not across the whole bar.
        VolvoText(
            text = stringResource(id = StringResources.notificationCenter_header),
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors.text.secondary,
            modifier = Modifier.weight(1f),
        )
        // The label names the action a tap will take: done while editing, edit otherwise. A tap
        // sends the negated flag. For example, when isEditModeOn is false, onEditClick receives
        // true, and the caller must store it for the label to switch.
        VolvoText(
            text = if (isEditModeOn) {
                stringResource(id = StringResources.hmiCore_done)
            } else {
                stringResource(id = StringResources.hmiCore_edit)
            },
            color = VolvoTheme.colors.text.secondary,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = VolvoTheme.spacing.medium,
                ),
                onClick = { onEditClick(!isEditModeOn) },
            ),
        )
    }
}

/*
 * Draws the invite welcome bottom sheet in Compose. It shows a full-width banner with a round
 * close button over its top-end corner, then a header that names the car, then a two-item bullet
 * list. The car name comes from the reader's StateFlow, and the close click is handed to the
 * orchestrator.
 */
package com.galrebex.car.garage.ui.invites.welcome

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import drawables.R as DrawableR
import app.listgroup.BulletListGroup
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.shape.CircleShape
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.VolvoPageHeader

@Composable
fun InviteWelcomeComposeView(
    orchestrator: InviteWelcomeViewOrchestrator,
    viewData: InviteWelcomeContract.CarNameReader,
) {

    // Recomposes whenever the flow emits, so the header updates as soon as a new car name is
    // written.
    val carName by viewData.carNameFlow.collectAsState()

    Column {

        // Box draws later children on top, so the close button overlays the banner instead of
        // pushing it down.
        Box {
            VolvoImage(
                source = Source.Local(painterResource(id = DrawableR.drawable.invite_codriver_success)),
                contentScale = ContentScale.FillWidth,
                contentDescription = "invite banner",
                modifier = Modifier.fillMaxWidth(),
            )

            // Aligned to the top-end corner of the Box and inset by the theme's top and side
            // insets.
            CloseButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = VolvoTheme.spacing.topInset(),
                        end = VolvoTheme.spacing.sideInset(),
                    ),
                onClose = orchestrator::onCloseClicked
            )
        }

        // The car name is passed as the format argument of the header string.
        VolvoPageHeader(
            text = stringResource(
                StringResourceIds.inviteDriver_codriver_header,
                carName
            ),
            subtitle = stringResource(StringResourceIds.inviteDriver_codriver_subheader),
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.sectionGap()
                ),
            alignment = HeaderAlignment.Start
        )

        // The padding puts a side-inset gap above the list and a section gap below it.
        BulletListGroup(
            stringResource(StringResourceIds.inviteDriver_codriver_item2),
            stringResource(StringResourceIds.inviteDriver_codriver_item3),
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing.sideInset(),
                    bottom = VolvoTheme.spacing.sectionGap(),
                ),
        )
    }
}

/**
 * Circular 30dp close button with a transparent outline, a themed background and a centred 12dp
 * close icon. A click calls onClose directly.
 */
@Composable
fun CloseButton(
    modifier: Modifier,
    onClose: () -> Unit,
) {
    val buttonSize = 30.dp

    // Content padding is set to zero because the default 16dp horizontal padding on each side
    // already exceeds the 30dp width, which would leave no room for the 12dp icon.
    OutlinedButton(
        onClick = onClose,
        modifier = modifier.size(buttonSize),
        shape = CircleShape,
        border = BorderStroke(
            width = VolvoTheme.spacing.borderWidth(),
            color = Color.Transparent,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = VolvoTheme.colors.button.background,
        ),
        contentPadding = PaddingValues(0.dp),
        content = {
            Image(
                painter = painterResource(id = DrawableResources.ic_close_dls),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                alignment = Alignment.Center
            )
        },
    )
}

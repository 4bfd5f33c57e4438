/*
 * Holds ready-made composable lambdas that build sample selectable cards and the smaller slot
 * contents those cards take. The fields store lambdas, so nothing is drawn until a caller invokes
 * one inside a composition. Theme lookups and painter creation run at that point, on each
 * composition. cardsPreview shows the trailing variants side by side. imageContentPreview feeds
 * its Image card, and boxContentPreview fills the content slot in iconCardPreview. Because the
 * lambdas read each other only when they run, the order in which the object's properties are
 * declared does not matter.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.foundation.shape.RoundedCornerShape
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.utils.IconData
import app.icons.InfoCircled24
import iconset.IconSet
import res.R
import selectionindicator.SelectionIndicator
import app.ui.text2.VolvoText as volvoText
import app.theme.DlsTheme

object AddressSelectionNavigation {
    /**
     * The receiver is an AnimatedVisibilityScope, so this lambda can only be invoked from inside
     * AnimatedVisibility content. It insets the indicator from the start edge by the theme's
     * regular spacing.
     */
    val animatedVisibilityPreview: @Composable AnimatedVisibilityScope.() -> Unit = {
        val size = DlsTheme.spacing.regular
        SelectionIndicator(modifier = Modifier.padding(start = size))
    }

    /**
     * This is the content slot for iconCardPreview. The outer box is pinned to the vertical middle
     * of the start edge of the enclosing BoxScope, and it centers its label. It has a 1 dp outline
     * in the primary neutral content color with a 6 dp corner radius.
     */
    val boxContentPreview: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier.align(
                Alignment.CenterStart,
            ).border(
                width = Dp(1f),
                color = DlsTheme.colors.content.neutral.primary,
                shape = RoundedCornerShape(Dp(6f)),
            ),
            contentAlignment = Alignment.Center,
        ) {
            // The padding sits on the text, inside the border, so the outline stays regular
            // spacing away from the label on every side.
            volvoText(
                modifier = Modifier.padding(DlsTheme.spacing.regular),
                text = "Swap me",
                color = DlsTheme.colors.content.neutral.primary,
            )
        }
    }

    /**
     * This is the only sample that fills content as well as cardTrailing. The Box wrapper provides
     * the BoxScope receiver that boxContentPreview requires.
     */
    val iconCardPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VolvoSelectableCard(
                modifier = Modifier
                    .padding(
                        DlsTheme.spacing.regular,
                    ),
                title = "Title",
                message = "Message",
                cardTrailing = AddressSelectionNavigationImpl.Icon(
                    icon = IconData(rememberVectorPainter(IconSet.InfoCircled24Icon)),
                ),
                content = { Box(content = boxContentPreview) },
            )
        }
    }

    /**
     * Passed as the Image variant's slot in cardsPreview, it runs with the BoxScope the card
     * supplies and paints a local drawable via painterResource.
     */
    val imageContentPreview: @Composable BoxScope.() -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(painter = painterResource(R.drawable.bg_placeholder)),
            imageContainerRatioType = ImageContainerRatioType.FullScreen,
        )
    }

    /**
     * Stacks six cards that differ only in trailing content, in this order: Image, none given,
     * Progress, Text, Icon, IconWithText.
     */
    val cardsPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VolvoSelectableCard(
                modifier = Modifier
                    .padding(
                        DlsTheme.spacing.regular,
                    ),
                title = "Title",
                message = "Message",
                cardTrailing = AddressSelectionNavigationImpl.Image(imageContentPreview),
            )
            // No cardTrailing is passed here, so this card shows whatever VolvoSelectableCard uses
            // by default.
            VolvoSelectableCard(
                modifier = Modifier
                    .padding(
                        DlsTheme.spacing.regular,
                    ),
                title = "Title",
                message = "Message",
            )
            VolvoSelectableCard(
                modifier = Modifier
                    .padding(
                        DlsTheme.spacing.regular,
                    ),
                title = "Title",
                message = "Message",
                cardTrailing = AddressSelectionNavigationImpl.Progress(),
            )
            VolvoSelectableCard(
                modifier = Modifier
                    .padding(
                        DlsTheme.spacing.regular,
                    ),
                title = "Title",
                message = "Message",
                cardTrailing = AddressSelectionNavigationImpl.Text("Details"),
            )
            // Uses the same icon as the IconWithText card below, so those two samples differ only
            // by the text label.
            VolvoSelectableCard(
                modifier = Modifier
                    .padding(
                        DlsTheme.spacing.regular,
                    ),
                title = "Title",
                message = "Message",
                cardTrailing = AddressSelectionNavigationImpl.Icon(
                    icon = IconData(rememberVectorPainter(IconSet.InfoCircled24Icon)),
                ),
            )
            VolvoSelectableCard(
                modifier = Modifier
                    .padding(
                        DlsTheme.spacing.regular,
                    ),
                title = "Title",
                message = "Message",
                cardTrailing = AddressSelectionNavigationImpl.IconWithText(
                    icon = IconData(rememberVectorPainter(IconSet.InfoCircled24Icon)),
                    text = "Details",
                ),
            )
        }
    }
}

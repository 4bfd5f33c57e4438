/*
 * Draws an elevated, rounded, info-coloured card with a bold title, body text, a small primary
 * action button and an optional close icon, placed by a ConstraintLayout. The card keeps no state
 * of its own: the caller decides whether the close icon shows, gets clicks through onDismissed and
 * onActionButtonClicked, and sets the button's loading flag through isLoading.
 */
package com.galrebex.volvoappui.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import torravan.buttons.VolvoButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import icon.VolvoIcon
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import androidx.compose.ui.platform.testTag
import app.theme.bold
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun CardBannerView(
    modifier: Modifier = Modifier,
    showDismissButton: Boolean,
    onDismissed: () -> Unit,
    title: String,
    text: String,
    actionButtonText: String,
    isLoading: Boolean = false,
    onActionButtonClicked: () -> Unit,
    actionButtonAccessibilityId: String = "",
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(VolvoTheme.dimension.radius()),
        color = VolvoTheme.color.surface.info,
        elevation = VolvoTheme.dimension.dp8()
    ) {
        ConstraintLayout {
            // All three refs are created on every composition; when showDismissButton is false,
            // dismissButtonRef is simply never bound and nothing occupies the top-end corner.
            val (dismissButtonRef, contentRef, actionButtonRef) = createRefs()

            // The close icon is pinned to the parent's top-end corner only, with no link to the
            // text column, so both can occupy the top-end area.
            if (showDismissButton) {
                IconButton(
                    onClick = onDismissed,
                    modifier = Modifier
                        .constrainAs(dismissButtonRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        },
                    content = { VolvoIcon(imageVector = Icons.Filled.Close) }
                )
            }

            // The padding comes before constrainAs, so it is part of the column's measured size
            // and the 16dp top inset sits inside contentRef.
            Column(modifier = Modifier
                .padding(
                    start = VolvoTheme.dimension.dp16(),
                    top = VolvoTheme.dimension.dp16(),
                    end = VolvoTheme.dimension.dp16()
                )
                .constrainAs(contentRef) {
                    // Linking both sides with bias 0 keeps a column narrower than the card flush
                    // against the start edge instead of centred.
                    linkTo(start = parent.start, end = parent.end, bias = 0f)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            ) {
                VolvoText(
                    modifier = Modifier
                        .padding(
                            bottom = VolvoTheme.dimension.dp8()
                        ),
                    text = title,
                    color = VolvoTheme.color.content.primary,
                    style = VolvoTheme.typography.primaryRegular().bold()
                )
                VolvoText(
                    text = text,
                    color = VolvoTheme.color.content.primary,
                    style = VolvoTheme.typography.secondaryRegular()
                )
            }

            VolvoButton(
                modifier = Modifier.constrainAs(actionButtonRef) {
                    // The card's height is set by this chain: the column (16dp top padding plus
                    // both texts), a 24dp gap, the button, then 16dp to the bottom edge.
                    bottom.linkTo(parent.bottom, VolvoTheme.dimension.dp16())
                    start.linkTo(parent.start, VolvoTheme.dimension.dp16())
                    top.linkTo(contentRef.bottom, VolvoTheme.dimension.dp24())
                }.testTag(actionButtonAccessibilityId),
                type = ButtonType.Primary,
                text = actionButtonText,
                loading = isLoading,
                size = ButtonSize.Small,
                onClick = onActionButtonClicked
            )
        }
    }
}

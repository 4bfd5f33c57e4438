/*
 * Draws a read-only, tappable search box: a row with a search icon, the caller's text or a
 * placeholder, and a clear button that appears only when there is text. It keeps no text state;
 * what it shows comes entirely from searchedText, so the caller must pass an updated value after
 * onClearClicked for the box to change. Taps on the row go to onClick, and taps on the clear
 * button go to onClearClicked.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.torravan.utils.resourceId
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import kotlin.Unit

/**
 * A non-editable text view used as a search box. It does not have any searching logic itself.
 *
 * @param modifier Modifier instance
 * @param searchedText A string to be used as the search field text; a placeholder is shown when it is empty
 * @param onClick Called when the view is clicked
 * @param onClearClicked Called when the clear button is clicked
 */
@Composable
fun SearchTextView(
    modifier: Modifier = Modifier,
    searchedText: String,
    onClick: () -> Unit,
    onClearClicked: () -> Unit,
) {
    // remember keeps the same interaction source across recompositions. Together with indication =
    // null below, this means a tap on the box shows no ripple or press effect.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. clickable comes first, so the horizontal padding around the
    // border also responds to taps. The padding comes before border and background, so that space
    // stays outside the rounded outline. The border draws over the background that sits inside it,
    // which keeps the outline visible.
    val viewModifier =
        modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(vertical = 0.dp, horizontal = AppTheme.spacing.controlSize)
            .border(
                1.dp,
                AppTheme.colors.border.primary,
                RoundedCornerShape(AppTheme.spacing.cornerRadius),
            )
            .background(
                AppTheme.colors.background.secondary,
                shape = RoundedCornerShape(AppTheme.spacing.cornerRadius),
            )

    // The icon and the clear button keep their own sizes, and the weighted Box in the middle takes
    // all remaining width, so long text cannot push the clear button out of the row.
    Row(
        modifier = viewModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Search icon
        Icon(
            painter = painterResource(DrawableResources.ic_input_search),
            contentDescription = null,
            modifier = Modifier.padding(AppTheme.spacing.iconPadding),
            tint = AppTheme.colors.content.secondary,
        )
        // Display search text or prompt text
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier.weight(1f),
        ) {
            // Only a truly empty string shows the placeholder. For example, "" shows the
            // placeholder resource, while " " or "abc" is shown as typed.
            val text =
                if (searchedText.isEmpty()) {
                    stringResource(StringResourceIds.charge_SC_setup_searchbox_placeholder)
                } else {
                    searchedText
                }
            // The placeholder and real text use the same color and style, so the two look alike.
            AppText(
                modifier =
                    Modifier.padding(
                        start = AppTheme.spacing.textStart,
                        top = AppTheme.spacing.textVertical,
                        end = AppTheme.spacing.iconPadding,
                        bottom = AppTheme.spacing.textVertical,
                    ),
                text = text,
                color = AppTheme.colors.content.secondary,
                style = AppTheme.typography.body,
            )
        }
        // clear button
        if (searchedText.isNotEmpty()) {
            // Shown only for non-empty text, so the placeholder never has a clear button. The end
            // padding is applied before size, so it sits outside the control-sized button. A tap
            // here is handled by this button's own click handler and goes to onClearClicked.
            IconButton(
                modifier =
                    Modifier
                        .semantics { resourceId = DrawableResources.ic_clear_input }
                        .padding(end = AppTheme.spacing.cornerRadius)
                        .size(AppTheme.spacing.controlSize),
                onClick = onClearClicked,
            ) {
                // No content description is given, so accessibility services get no label for this
                // icon.
                Icon(
                    painter = painterResource(DrawableResources.ic_clear_input),
                    contentDescription = null,
                    tint = AppTheme.colors.content.secondary,
                )
            }
        }
    }
}

/*
 * Renders the disclaimers toggle row. ShowDisclaimersButton shows the expanded or collapsed
 * variant based on isExpanded and passes taps to onClick. Both variants use the same padded,
 * vertically centred row with a bold primary label and a 12 dp chevron. The caller owns the toggle
 * state and must flip isExpanded in onClick for the row to change.
 */
package app.disclaimers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import iconset.IconSet
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

/**
 * Collapsed variant with the "read more" label and a downward chevron. It has no click handling of
 * its own, so taps come only from the wrapping row in ShowDisclaimersButton.
 */
@Composable
fun DisclaimerButtonCollapsed() {

   Row(
        modifier = Modifier.padding(
            top = AppTheme.spacing.m,
            bottom = AppTheme.spacing.m,
            end = AppTheme.spacing.m,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
            DisclaimerButtonLabel(stringResource(StringResourceIds.serviceBooking_read_more))
            AppIcon(
                modifier = Modifier.size(12.dp),
                icon = IconSet.chevronDown16,
                contentDescription = "collapsed",
                tint = AppTheme.colors.literal.primary,
            )

    }
}

@Composable
fun DisclaimerButtonExpanded() {

    Row(
        modifier = Modifier.padding(
            top = AppTheme.spacing.m,
            bottom = AppTheme.spacing.m,
            end = AppTheme.spacing.m,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
            // Uses the same padding and alignment as the collapsed row, so only the label text and
            // chevron direction change between states.
            DisclaimerButtonLabel(stringResource(StringResourceIds.serviceBooking_read_less))
            // Same chevron as the collapsed state, turned upside down
            AppIcon(
                modifier = Modifier
                    .size(12.dp)
                    .rotate(180f),
                icon = IconSet.chevronDown16,
                contentDescription = "expanded",
                tint = AppTheme.colors.literal.primary,
            )

    }
}

/**
 * Shared label style for both variants. The end padding separates the text from the chevron.
 */
@Composable
private fun DisclaimerButtonLabel(label: String) {
    AppText(
        modifier = Modifier.padding(end = AppTheme.spacing.m),
        text = label,
        color = AppTheme.colors.literal.primary,
        style = AppTheme.typography.bodyLargeBold,
    )
}

@Composable
internal fun ShowDisclaimersButton(isExpanded: Boolean, onClick: () -> Unit) {
    // The clickable sits on the outer row, so the whole area is the tap target, including the
    // inner row's padding.
    Row(modifier = Modifier
        .clickable { onClick() }
    ) {
        // Only one variant is composed at a time.
        if (isExpanded) DisclaimerButtonExpanded() else DisclaimerButtonCollapsed()
    }
}

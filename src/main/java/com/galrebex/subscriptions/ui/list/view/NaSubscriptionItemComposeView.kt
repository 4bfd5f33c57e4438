/*
 * Draws one subscription entry as a clickable column of up to four text lines and a trailing
 * divider, with colours and spacing set by the entry's flags. isExpired hides the subtitle and
 * turns the expiration text negative. isTrialAvail colours the state message as success.
 * isLastElement adds bottom padding and drops the divider. An empty or null string skips its line.
 * The dividerColor extension supplies the divider colour from the theme's outline.
 */
package com.galrebex.subscriptions.ui.list.view

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.VolvoColorScheme

@Composable
@Suppress("LongParameterList")
fun NaSubscriptionItem(
    isLastElement: Boolean,
    title: String,
    isExpired: Boolean,
    subtitle: String,
    stateMessage: String,
    isTrialAvail: Boolean,
    expiration: String?,
    onClick: () -> Unit = {},
    primaryTextColor: Color
) {
    // Bottom padding is zero between items because the divider's top padding does the spacing.
    // Only the last item, which has no divider, gets vertical bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                start = VolvoTheme.spacing.horizontal(),
                top = VolvoTheme.spacing.vertical(),
                end = VolvoTheme.spacing.horizontal(),
                bottom = if (isLastElement) VolvoTheme.spacing.vertical() else 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = primaryTextColor,
            style = VolvoTheme.typography.title()
        )

        if (!isExpired) {
            /* render detail section below the title,
            * if subscription is not expired and there is some detail to be displayed.
             */
            if (!TextUtils.isEmpty(subtitle)) {
                Text(
                    text = subtitle,
                    color = VolvoTheme.colorScheme.text().secondary,
                    style = VolvoTheme.typography.body()
                )
            }
        }

        // The state message is shown whether or not the entry is expired. Only isTrialAvail
        // changes its colour.
        if (!TextUtils.isEmpty(stateMessage)) {
            Text(
                text = stateMessage,
                color = if (isTrialAvail) {
                    VolvoTheme.colorScheme.success
                } else {
                    VolvoTheme.colorScheme.text().secondary
                },
                style = VolvoTheme.typography.body()
            )
        }

        // TextUtils.isEmpty is true for null as well as for an empty string, so the !! below only
        // runs on a non-null value.
        if (!TextUtils.isEmpty(expiration)) {
            Text(
                text = expiration!!,
                color = if (isExpired) {
                    VolvoTheme.colorScheme.text().status.negative
                } else {
                    VolvoTheme.colorScheme.text().secondary
                },
                style = VolvoTheme.typography.body(),
            )
        }

        // No divider should be shown for the laststElement.
        if (!isLastElement) {
            Divider(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.vertical())
                    .semantics {
                        // A fixed accessibility label lets semantics-based lookups find the
                        // divider.
                        contentDescription = "Divider"
                    },
                color = VolvoTheme.colorScheme.dividerColor
            )
        }
    }
}

val VolvoColorScheme.dividerColor: Color
    @Composable
    get() {
        return outline.primary
    }

/*
 * Holds one shared composable that draws the options-menu icon, with a localized accessibility
 * description and a tint taken from the branding options for the participant client menu item.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

internal object `ComposableSingletons$ChatFeedScreenKt` {
    internal var `lambda-1`: @Composable () -> Unit =
        @Composable {
            // The tint comes from the branding colour through tintable, which is also given the
            // same optionsMenu painter that is drawn.
            Icon(
                painter = MaterialTheme.icons.optionsMenu,
                contentDescription = stringResource(R.string.smi_participant_client_menu_title_accessibility),
                tint = MaterialTheme.branding.options.participantClientMenuItemIcon.tintable(MaterialTheme.icons.optionsMenu),
            )
        }
}

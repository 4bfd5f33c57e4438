/*
 * Draws the server-failure error screen as a full-width, horizontally centred column on the
 * theme's primary background. The column holds an icon, title and description block, then a close
 * button. Tapping the close button only forwards to the orchestrator's onDismiss, so this
 * composable holds no state and makes no navigation decisions. The preview below feeds it an
 * orchestrator whose callbacks do nothing.
 */
package com.galrebex.auth.ui.errors.serverdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.auth.ui.R
import com.galrebex.auth.ui.common.ErrorViewActionButton
import com.galrebex.auth.ui.common.ErrorViewBody
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

@Composable
internal fun ServerDownErrorComposeView(orchestrator: ServerDownErrorViewOrchestrator) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title and description come from the shared StringResources, while the icon comes from
        // this module's own drawable resources.
        ErrorViewBody(
            title = stringResource(StringResources.login_error_sign_in_server_fail_title),
            description = stringResource(StringResources.login_error_sign_in_server_fail_text),
            iconId = R.drawable.ic_server_down,
            iconContentDescription = "Server down icon"
        )

        // With fill set to false, the weight lets the button take up to its share of the leftover
        // column height without being stretched to fill it.
        ErrorViewActionButton(
            modifier = Modifier.weight(1f, fill = false),
            text = stringResource(StringResources.global_closeAlert),
            accessibilityId = "close_button",
            action = {
                orchestrator.onDismiss()
            }
        )
    }
}

@Composable
@Preview
internal fun Preview() {
    ServerDownErrorComposeView(
        object : ServerDownErrorViewOrchestrator {
            override fun onDismiss() {
                // NO op
            }

            // The preview's back press reports true and does nothing else.
            override fun onBackPressed(): Boolean {
                return true
            }

            override fun onPause() {
                // NO op
            }

            override fun onResume() {
                // NO op
            }

            override fun onStart() {
                // NO op
            }

            override fun onStop() {
                // NO op
            }
        }
    )
}

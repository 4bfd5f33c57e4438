/*
 * Draws a full-screen consent page that asks the user to approve sharing personal information. The
 * page has a close button, a title and body from string resources, one privacy-policy link, and
 * accept and cancel buttons. The composable holds no state, and every user action is reported
 * through the lambdas passed in. Close, accept and cancel each call their own handler first and
 * then closeView, so the handler runs before the view is dismissed. The link only calls its
 * handler and leaves the screen open.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.insurance.ui.components.ActionButtonsView
import com.galrebex.insurance.ui.components.ButtonLabel
import com.galrebex.insurance.ui.components.ConsentBodyView
import com.galrebex.insurance.ui.components.ConsentTitleView
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData

@Composable
fun SharePersonalInformationView(
    onVolviaLinkClicked: () -> Unit,
    onApproveClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    closeView: () -> Unit,
) {
    // verticalScroll lets the content scroll when it is taller than the screen, and children are
    // stacked from the top and centred horizontally.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A full-width Box lets the close button sit at the top-end corner, apart from the
        // column's centred alignment.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            IconButton(
                onClick = {
                    onCloseClicked()
                    closeView()
                },
                modifier =
                    Modifier
                        .align(Alignment.TopEnd),
                content = {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                },
            )
        }

        ConsentTitleView(
            text =
                stringResource(
                    StringResourceIds.pi_screen_title,
                ),
        )

        ConsentBodyView(
            text =
                stringResource(
                    StringResourceIds.pi_screen_body,
                ),
        )

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))

        val privacyPolicyTitle = stringResource(StringResourceIds.pi_screen_link_title)
        // The list holds a single entry whose tag and annotation share one literal. Its click only
        // forwards to onVolviaLinkClicked and does not call closeView.
        LinkText(
            linkTextData =
                listOf(
                    LinkTextData(
                        text = privacyPolicyTitle,
                        tag = "volvia_link",
                        annotation = "volvia_link",
                        onClick = { onVolviaLinkClicked() },
                    ),
                ),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.medium),
        )

        Spacer(modifier = Modifier.weight(1f))

        // The primary button maps to approval and the secondary to cancellation. In each, the
        // reporting callback comes before closeView, so tapping cancel runs onCancelClicked and
        // then closeView.
        ActionButtonsView(
            primaryButtonState = ButtonLabel.IconWithTextContent(stringResource(StringResourceIds.termsAndConditions_acceptTerms)),
            secondaryButtonState = ButtonLabel.IconWithTextContent(stringResource(StringResourceIds.hmiCore_cancel)),
            onPrimaryClicked = {
                onApproveClicked()
                closeView()
            },
            onSecondaryClicked = {
                onCancelClicked()
                closeView()
            },
        )
    }
}

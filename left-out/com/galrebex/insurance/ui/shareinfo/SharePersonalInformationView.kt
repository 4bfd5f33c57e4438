/*
 * Renders a scrollable screen that asks the user to approve sharing personal information, with a
 * close icon, a title, body text, one tappable link and a pair of action buttons. The screen keeps
 * no state of its own, and every user action is forwarded to one of the three callbacks supplied
 * by the caller. Both the close icon and the secondary button call the same close callback.
 */
package com.galrebex.insurance.ui.shareinfo

import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.insurance.ui.components.ActionButtonsView
import com.galrebex.volvoappui.offers.VolvoOfferTextView
import com.galrebex.volvoappui.offers.VolvoOfferTitleView
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextItem
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsCancelAlignmentCenterAlwaysLightFalse
import com.galrebex.torravan.volvoicon.VolvoIcon
import translations.R
import androidx.compose.ui.res.stringResource
import kotlin.collections.listOf

@Preview
@Composable
private fun SharePersonalInformationViewPreview() {
    // The preview follows the device's dark mode setting, so either theme variant can be checked
    // by switching the system setting.
    VolvoAppTheme(isSystemInDarkTheme()) {
        Surface(color = VolvoTheme.colors.background.surface) {
            // The callbacks are no-op lambdas, so taps in the preview have no effect.
            SharePersonalInformationView(
                onVolviaLinkClicked = {},
                onApproveClicked = {},
                onCloseClicked = {},
            )
        }
    }
}

@Composable
fun SharePersonalInformationView(
    onVolviaLinkClicked: () -> Unit,
    onApproveClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // This is a single link entry whose tag and annotation hold the same string. Tapping it calls
    // onVolviaLinkClicked through a wrapping lambda. Its label comes from string resources, so it
    // follows the current locale.
    val linkTextItems = listOf(
        LinkTextItem(
            text = stringResource(R.string.pi_screen_link_title),
            onClick = { onVolviaLinkClicked() },
            tag = "volvia_link",
            annotation = "volvia_link",
        )
    )
    // The column fills the available space and scrolls vertically, so longer body text stays
    // reachable on small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The Box spans the full width, so the child's own align(TopEnd) places the close icon at
        // the trailing edge. That per-child alignment overrides the Box's TopStart default.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
            IconButton(
                onClick = onCloseClicked,
                content = {
                    VolvoIcon(icon = VolvoIcons.Icon24ActionIconsCancelAlignmentCenterAlwaysLightFalse)
                },
                modifier = Modifier.align(Alignment.TopEnd))
        }

        VolvoOfferTitleView(title = stringResource(R.string.pi_screen_title))
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        VolvoOfferTextView(
            text = stringResource(R.string.pi_screen_body),
            color = VolvoTheme.colors.foreground.onSurface
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        LinkText(
            items = linkTextItems,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.medium)

        )
        Spacer(modifier = Modifier.weight(1f))
        // The primary button approves. The secondary cancel button reuses onCloseClicked, so it
        // behaves the same as the close icon at the top.
        ActionButtonsView(
            primaryText = stringResource(R.string.termsAndConditions_acceptTerms),
            secondaryText = stringResource(R.string.hmiCore_cancel),
            primaryAction = onApproveClicked,
            secondaryAction = onCloseClicked
        )
    }
}

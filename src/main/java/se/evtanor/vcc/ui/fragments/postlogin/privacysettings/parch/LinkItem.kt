package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import settingsui.SettingsHeader
import settingsrows.SettingsLinkRow

/**
 * Displays a clickable link under a section header.
 *
 * @param orchestrator Opens the URL when the link is tapped
 * @param url The URL to display as a clickable link
 */
class LinkItem(
    val orchestrator: PrivacySettingsOrchestrator,
    val url: State<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The header is emitted first, so the link row appears below it.
        SettingsHeader(title = stringResource(2131955620))
        // A null read throws a NullPointerException here.
        val linkUrl = url.readStringValueEntry()!!
        // The URL reported by the row is forwarded as given.
        SettingsLinkRow(
            url = linkUrl,
            onUrlClicked = { url -> orchestrator.openUrl(url) }
        )
    }
}

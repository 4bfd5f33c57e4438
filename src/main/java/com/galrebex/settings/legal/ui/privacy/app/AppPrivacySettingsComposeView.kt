/*
 * Renders the app privacy consent screen in Compose. The stateful wrapper collects loading,
 * analytics consent and privacy notice URL from lifecycle-aware flows and hands plain values to
 * the stateless screen. Link clicks and toggle changes go back to the orchestrator's openUrl and
 * setConsentEnabled. The screen always shows a header, then a spinner or the consent content.
 */
package com.galrebex.settings.legal.ui.privacy.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.volvoappui.VolvoScaffold
import ui.privacy.dashboard.PrivacyConsentDescription
import ui.privacy.dashboard.PrivacyConsentToggleRow
import ui.privacy.dashboard.PrivacyDashboardHeader
import ui.privacy.dashboard.PrivacyDashboardSpinner
import resources.R
import app.ui.theme.VolvoTheme

@Composable
internal fun AppPrivacySettingsComposeView(
    orchestrator: AppPrivacySettingsView2,
    viewData: PrivacySettingsContract.PrivacySettingsFlows,
) {
    // Each collected value recomposes the screen when its flow emits, and collection pauses while
    // the lifecycle is below STARTED.
    val isLoading by viewData.loadingState.collectAsStateWithLifecycle()
    val isAnalyticsEnabled by viewData.analyticsEnabled.collectAsStateWithLifecycle()
    val privacyNoticeUrl by viewData.privacyNoticeUrl.collectAsStateWithLifecycle()

    AppPrivacySettingsCompose(
        loading = isLoading,
        analyticsEnabled = isAnalyticsEnabled,
        privacyNoticeUrl = privacyNoticeUrl,
        onLinkClicked = orchestrator::openUrl,
        onAnalyticsConsentChecked = orchestrator::setConsentEnabled,
    )
}

@Composable
internal fun AppPrivacySettingsCompose(
    loading: Boolean,
    analyticsEnabled: Boolean?,
    privacyNoticeUrl: String?,
    onLinkClicked: (String) -> Unit,
    onAnalyticsConsentChecked: (Boolean) -> Unit,

) {
    VolvoScaffold {
        // Padding comes after verticalScroll, so the scaffold's inner padding applies inside the
        // scrolling content and scrolls with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(it),
        ) {
            PrivacyDashboardHeader(stringResource(R.string.privacy_edit_consent_title))
            // Loading wins even when both values are present; if not loading and either value is
            // null, only the header shows, e.g. loading=false, analyticsEnabled=true,
            // privacyNoticeUrl=null.
            when {
                loading -> PrivacyDashboardSpinner()
                (analyticsEnabled != null && privacyNoticeUrl != null) -> {
                    PrivacyConsentDescription(
                        modifier = Modifier.padding(
                            start = VolvoTheme.spacing.horizontalMargin,
                            end = VolvoTheme.spacing.horizontalMargin,
                            bottom = VolvoTheme.spacing.sectionSpacing,
                        ),
                        privacyNoticeUrl = privacyNoticeUrl,
                        onLinkClick = { onLinkClicked(it) },
                    )

                    // The checked state comes only from analyticsEnabled, so a tap appears once
                    // the analytics flow emits the new value.
                    PrivacyConsentToggleRow(
                        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.rowMargin),
                        primaryText = stringResource(R.string.privacy_consent_analytics_title),
                        checked = analyticsEnabled,
                        onCheckedChange = onAnalyticsConsentChecked,
                    )
                }
            }
        }
    }
}

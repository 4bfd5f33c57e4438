/*
 * Renders the privacy dashboard screen: a header followed by one card listing privacy-related
 * rows, each of which forwards its click to a method on the orchestrator. The visible rows are
 * driven by four boolean state flows on the view data, collected with lifecycle awareness, so any
 * change in a flag recomposes the screen and rebuilds the row list. The car privacy row is the
 * only unconditional entry, and the rows keep a fixed order whichever flags are on. Each row is
 * built by a small composable helper that resolves its title and subtitle strings and funnels into
 * one shared item builder.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import ui.privacy.dashboard.PrivacyDashboardHeader
import resources.R
import app.ui.theme.VolvoTheme
import com.galrebex.settings.legal.ui.privacy.dashboard.PrivacyDashboardContract.PrivacyDashboardViewData

/**
 * Adds nothing of its own; it passes both arguments unchanged to PrivacyDashboardCompose.
 */
@Composable
internal fun PrivacyDashboardComposeView(
    orchestrator: PrivacyDashboardOrchestrator,
    viewData: PrivacyDashboardViewData,
) {
    PrivacyDashboardCompose(orchestrator, viewData)
}

@Composable
internal fun PrivacyDashboardCompose(
    orchestrator: PrivacyDashboardOrchestrator,
    viewData: PrivacyDashboardViewData,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value,
    // and this no-initial-value overload requires each view data property to be a StateFlow.
    val privacyConsentsEnabled by viewData.privacyConsentsEnabled.collectAsStateWithLifecycle()
    val marketingConsentsEnabled by viewData.marketingConsents.collectAsStateWithLifecycle()
    val feedbackConsentsEnabled by viewData.feedbackConsents.collectAsStateWithLifecycle()
    val scopesAndGrantsEnabled by viewData.scopesAndGrants.collectAsStateWithLifecycle()

    // The scaffold's padding is applied before verticalScroll, so the scrollable area sits inside
    // the scaffold insets rather than scrolling underneath them.
    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrivacyDashboardHeader(
                title = stringResource(id = R.string.privacy_title),
                subtitle = stringResource(id = R.string.privacy_subtitle),
            )

            VolvoListCard(
                modifier =
                    Modifier.padding(
                        start = VolvoTheme.spacing.basePlusPhi,
                        end = VolvoTheme.spacing.basePlusPhi,
                        bottom = VolvoTheme.spacing.delta,
                    ),
                items =
                    buildList {
                        // Rows are added in a fixed order of app, car, marketing, feedback and
                        // authenticated apps. With every flag false the card gets a one-item list
                        // holding just the car row, and with every flag true it gets all five
                        // rows.
                        if (privacyConsentsEnabled) {
                            appPrivacySettingsRow(orchestrator::onAppPrivacyClicked).let {
                                add(it)
                            }
                        }
                        // This row has no flag around it, so the card is never empty.
                        carPrivacySettingsRow(orchestrator::onCarPrivacyClicked).let {
                            add(it)
                        }
                        if (marketingConsentsEnabled) {
                            marketingPreferencesRow(orchestrator::onMarketingClicked).let {
                                add(it)
                            }
                        }
                        if (feedbackConsentsEnabled) {
                            feedbackPreferencesRow(orchestrator::onFeedbackClicked).let {
                                add(it)
                            }
                        }
                        if (scopesAndGrantsEnabled) {
                            // The scopesAndGrants flag gates this row, whose title and subtitle
                            // come from the partners string keys.
                            authenticatedApplicationsRow(
                                    orchestrator::onAuthenticatedAppsClicked
                                )
                                .let { add(it) }
                        }
                    },
            )
        }
    }
}

/**
 * The row helpers must be composable because stringResource needs a composition; buildList takes
 * an inline lambda, so they can be called inside it.
 */
@Composable
private fun appPrivacySettingsRow(onClick: () -> Unit) =
    listCardItem(
        title = stringResource(id = R.string.privacy_app_title),
        subtitle = stringResource(id = R.string.privacy_app_subtitle),
        onClick = onClick,
    )

@Composable
private fun carPrivacySettingsRow(onClick: () -> Unit) =
    listCardItem(
        title = stringResource(id = R.string.privacy_car_title),
        subtitle = stringResource(id = R.string.privacy_car_subtitle),
        onClick = onClick,
    )

@Composable
private fun marketingPreferencesRow(onClick: () -> Unit) =
    listCardItem(
        title = stringResource(id = R.string.privacy_marketing_title),
        subtitle = stringResource(id = R.string.privacy_marketing_subtitle),
        onClick = onClick,
    )

@Composable
private fun feedbackPreferencesRow(onClick: () -> Unit) =
    listCardItem(
        title = stringResource(id = R.string.privacy_feedback_title),
        subtitle = stringResource(id = R.string.privacy_feedback_subtitle),
        onClick = onClick,
    )

@Composable
private fun authenticatedApplicationsRow(onClick: () -> Unit) =
    listCardItem(
        title = stringResource(id = R.string.privacy_partners_title),
        subtitle = stringResource(id = R.string.privacy_partners_subtitle),
        onClick = onClick,
    )

/**
 * The subtitle defaults to null, but each of the five row helpers above passes one. Text and click
 * handler are wrapped into the item type that the list card consumes.
 */
@Composable
private fun listCardItem(title: String, subtitle: String? = null, onClick: () -> Unit) =
    ListCardItem(
        itemData =
            ListItemV2Data(
                textContent = ListItemV2TextContent(title = title, subtitle = subtitle),
            ),
        onClick = onClick,
    )

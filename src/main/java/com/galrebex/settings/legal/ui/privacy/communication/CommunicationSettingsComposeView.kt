/*
 * Renders the communication settings screen as a scrollable scaffold with an optional header,
 * followed by exactly one of three states: a spinner, an empty-page text, or a card list of switch
 * rows. CommunicationSettingsComposeView collects the contract's flows with lifecycle awareness
 * and passes plain values into the stateless CommunicationSettingsCompose. Flipping a row's switch
 * calls the orchestrator's updateContactPreference with that preference and the new switch value.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2 as VolvoListCard
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import ui.privacy.dashboard.PrivacyDashboardHeader
import ui.privacy.dashboard.PrivacyDashboardSpinner
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Loading is checked first, so the empty-page text only appears once loading is false and the list
 * is empty.
 */
@Composable
fun CommunicationSettingsCompose(
    loading: Boolean,
    quaviNor: List<ContactPreferenceWithState>,
    @StringRes headerResId: Int?,
    onSettingChecked: (ContactPreference, Boolean) -> Unit,
) {
    VolvoScaffold {
        // The scaffold's padding is applied before verticalScroll, so the inset stays outside the
        // scrolling area.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(state = rememberScrollState()),
        ) {
            // The header is drawn above every state, including while the spinner shows.
            CommunicationSettingsHeader(headerResId)
            when {
                loading -> PrivacyDashboardSpinner()
                quaviNor.isEmpty() -> {
                    volvoText(
                        modifier = Modifier.padding(horizontal = VolvoTheme.space.base),
                        text = stringResource(id = StringResourceIds.meldaVio_empty_page_title),
                    )
                }

                else ->
                    CommunicationSettingsList(
                        quaviNor = quaviNor,
                        onSettingChecked = onSettingChecked,
                    )
            }
        }
    }
}

/**
 * Count is collected with initialValue = null, so the header stays hidden until that flow emits a
 * resource id.
 */
@Composable
fun CommunicationSettingsComposeView(
    orchestrator: CommunicationSettingsViewOrchestrator,
    viewData: CommunicationSettingsContract.CommunicationSettingsFlows,
) {
    CommunicationSettingsCompose(
        loading = viewData.loading.collectAsStateWithLifecycle().getBooleanState(),
        quaviNor =
            viewData.quaviNor
                .collectAsStateWithLifecycle()
                .getPreferenceList(),
        headerResId = viewData.count.collectAsStateWithLifecycle(initialValue = null).getIntegerState(),
        onSettingChecked = orchestrator::updateContactPreference,
    )
}

/**
 * Reading .value during composition makes the screen recompose whenever the collected flow emits.
 */
private fun State<Boolean>.getBooleanState(): Boolean = this.value

private fun State<List<ContactPreferenceWithState>>.getPreferenceList(): List<ContactPreferenceWithState> = this.value

private fun State<Int?>.getIntegerState() = this.value

@Composable
private fun CommunicationSettingsHeader(
    @StringRes headerResId: Int?,
) {
    // A null id draws no header at all, and the subtitle is always passed as an empty string.
    if (headerResId != null) {
        PrivacyDashboardHeader(title = stringResource(headerResId), subtitle = "")
    }
}

/**
 * Each preference becomes one card item, in the order of the input list.
 */
@Composable
fun CommunicationSettingsList(
    quaviNor: List<ContactPreferenceWithState>,
    onSettingChecked: (ContactPreference, Boolean) -> Unit,
) {
    VolvoListCard(
        modifier =
            Modifier.padding(
                start = VolvoTheme.space.base,
                end = VolvoTheme.space.base,
                bottom = VolvoTheme.space.xxl,
            ),
        items =
            quaviNor.map {
                it.toCardItem(onSettingChecked)
            },
    )
}

/**
 * Example: a preference with consented = true and isLoading = false shows a switch that is on, and
 * turning it off calls onSettingChecked(preference, false). While isLoading is true, the switch is
 * replaced by empty content, so no further toggle can be sent until the state updates.
 */
private fun ContactPreferenceWithState.toCardItem(
    onSettingChecked: (ContactPreference, Boolean) -> Unit,
): ListCardItem =
    ListCardItem(
        itemData =
            ListItemV2Data(
                textContent =
                    ListItemV2TextContent(
                        title = contactPreference.title,
                        subtitle = contactPreference.description,
                    ),
                trailingContent =
                    when (isLoading) {
                        true -> ListContent.EmptyContent
                        else ->
                            ListContent.Switch(contactPreference.consented) { isOn ->
                                onSettingChecked(contactPreference, isOn)
                            }
                    },
            ),
    )

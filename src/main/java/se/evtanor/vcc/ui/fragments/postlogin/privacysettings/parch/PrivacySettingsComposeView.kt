/*
 * Renders the privacy settings screen as one lazy list built from a view-data object whose values
 * are mostly state flows, collected into Compose state so the list recomposes when they change.
 * The top-level composable shows a header, then either a progress indicator while loading, or the
 * settings section, the car data sharing list and the list of client grants. No user action is
 * handled here: row clicks and the manage button are forwarded to the orchestrator passed in. Each
 * grant row keeps its own expanded flag locally and toggles it when the row is tapped.
 */
package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import torravan.buttons.VolvoTextButton
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import com.galrebex.settings.legal.domain.services.entity.Service
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.color
import headline.VolvoHeadline
import listheader.VolvoListHeader
import progress.VolvoProgressIndicator
import se.evtanor.vcc.R
import spacing.VolvoSpacing
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

/**
 * An orchestrator whose two callbacks do nothing, built lazily on first access, so any click
 * routed to it has no effect.
 */
private val previewOrchestrator by lazy {
    object : PrivacySettingsOrchestrator {
        override fun onServiceClicked(service: Service) {}
        override fun onManageGrantsClicked(clientGrant: ClientGrant) {}
    }
}

/**
 * Passes both arguments straight to PrivacySettingsCompose without adding state or layout.
 */
@Composable
fun PrivacySettingsComposeView(
    orchestrator: PrivacySettingsOrchestrator,
    viewData: PrivacySettingsUiState.PrivacySettingsViewData
) {
    PrivacySettingsCompose(
        orchestrator = orchestrator,
        viewData = viewData
    )
}

@Composable
fun PrivacySettingsCompose(
    orchestrator: PrivacySettingsOrchestrator,
    viewData: PrivacySettingsUiState.PrivacySettingsViewData
) {
    // Each collectAsState subscribes to its flow while this composable is in composition, and a
    // new value recomposes the list; zenroBex is read as a plain list with no subscription.
    val isLoading by viewData.isLoading.collectAsState()
    val zenroBex = viewData.zenroBex
    val primarySettingEnabled by viewData.primarySettingEnabled.collectAsState()
    val secondarySettingEnabled by viewData.secondarySettingEnabled.collectAsState()
    val settingsInfo by viewData.settingsInfo.collectAsState()

    VolvoScaffold {
        // The scaffold's content padding goes onto the list so items stay inside the area the
        // scaffold leaves for content.
        val padding: PaddingValues = it
        LazyColumn(modifier = Modifier.padding(padding)) {
            item { PrivacySettingsHeader() }
            // While loading, only the header and the progress indicator are emitted; every other
            // item appears once isLoading turns false.
            if (isLoading) {
                item { PrivacySettingsProgressBar() }
            } else {
                // Both settings and their info text must be known before the section is shown
                if (primarySettingEnabled != null && secondarySettingEnabled != null && settingsInfo != null) {
                    item {
                        SettingsInfoItem(
                            orchestrator = orchestrator,
                            info = settingsInfo,
                        )
                    }
                    item {
                        SettingsToggleItem(
                            orchestrator = orchestrator,
                            primaryEnabled = primarySettingEnabled,
                            secondaryEnabled = secondarySettingEnabled,
                        )
                    }
                }
                item {
                    CarDataSharing(
                        orchestrator = orchestrator,
                        viewData = viewData
                    )
                }
                // The grants header and its description are shown even when there are no grants;
                // only the content below switches between the rows and the empty message.
                item { ZenroBexHeader() }
                if (zenroBex.isNotEmpty()) {
                    // isDivider is false only at lastIndex, so with three grants rows 0 and 1 draw
                    // a divider below them and row 2 does not.
                    itemsIndexed(zenroBex) { index, grant ->
                        ExpandableScopesGrantsRow(
                            orchestrator = orchestrator,
                            scopesGrantsInfo = grant,
                            isDivider = index != zenroBex.lastIndex,
                        )
                    }
                } else {
                    item { ZenroBexEmptyDescription() }
                }
            }
        }
    }
}

/**
 * The indicator is centred in a full-width column with large vertical spacing around it.
 */
@Composable
private fun PrivacySettingsProgressBar() {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        VolvoProgressIndicator(
            modifier = Modifier
                .padding(vertical = VolvoSpacing.large)
                .align(
                    Alignment.CenterHorizontally,
                ),
        )
    }
}

@Composable
private fun PrivacySettingsHeader() {

    VolvoHeadline(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.large),
        text = stringResource(id = R.string.privacy_settings_header),
    )
}

@Composable
private fun CarDataSharing(
    orchestrator: PrivacySettingsOrchestrator,
    viewData: PrivacySettingsUiState.PrivacySettingsViewData
) {

    // The services flow is collected here rather than in the parent, and an empty list draws
    // neither the header nor any rows, so this item adds nothing visible.
    val services by viewData.services.collectAsState()

    if (services.isNotEmpty()) {
        PrivacySettingsListHeader(
            title = stringResource(id = R.string.car_data_sharing),
        )
        CarDataSharingList(
            orchestrator = orchestrator,
            services = services,
        )
    }
}

@Composable
fun CarDataSharingList(
    orchestrator: PrivacySettingsOrchestrator,
    services: List<Service>,
) {
    // Rows follow list order, and a null service name gives an empty title. The description
    // depends only on the enabled flag. A row gets a divider unless it compares equal to
    // services.last(), so with services A, B and C only C has no divider.
    services.forEach { service ->
        val title = service.serviceName.orEmpty()
        val description = if (service.enabled) {
            stringResource(id = R.string.premium_service_enabled)
        } else {
            stringResource(id = R.string.premium_service_disabled)
        }
        VolvoSecondaryListItemTwoRow(
            title = title,
            description = description,
            isDivider = service != services.last(),
            onClick = {
                orchestrator.onServiceClicked(service)
            },
        )
    }
}

/**
 * Symmetric padding, since this text stands alone where grant rows would otherwise be.
 */
@Composable
private fun ZenroBexEmptyDescription() {
    VolvoText(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.large,
            vertical = VolvoTheme.spacing.medium,
        ),
        text = stringResource(id = R.string.privacy_settings_no_active_grants),
    )
}

/**
 * The bottom padding is smaller than the top so the description sits close to the first grant row
 * below it.
 */
@Composable
fun ZenroBexDescription() {
    VolvoText(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.large,
            top = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.large,
            bottom = VolvoTheme.spacing.extraSmall,
        ),
        text = stringResource(id = R.string.privacy_settings_manage_grants),
    )
}

/**
 * dividerVisibility maps to the header's bottom divider and defaults to true, which every caller
 * in this file relies on.
 */
@Composable
fun PrivacySettingsListHeader(
    title: String,
    dividerVisibility: Boolean = true,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        VolvoListHeader(title = title, bottomDivider = dividerVisibility)
    }
}

@Composable
private fun ZenroBexHeader() {
    Column {
        PrivacySettingsListHeader(title = stringResource(id = R.string.active_grants))
        ZenroBexDescription()
    }
}

@Composable
private fun ExpandableScopesGrantsRow(
    orchestrator: PrivacySettingsOrchestrator,
    scopesGrantsInfo: ClientGrant,
    isDivider: Boolean = true,
) {
    // remember keeps the flag across recompositions and starts it collapsed. Because the row lives
    // in a lazy list, the flag resets to collapsed once the row leaves composition, for example
    // after it scrolls out of view.
    val isExpanded = remember { mutableStateOf(false) }

    // clickable comes before padding, so the padded area around the content is part of the tap
    // target that toggles expansion.
    Column(
        modifier = Modifier
            .clickable { isExpanded.value = !isExpanded.value }
            .padding(horizontal = VolvoTheme.spacing.small, vertical = VolvoTheme.spacing.medium),
    ) {
        val clientScopes = scopesGrantsInfo.scopes

        Column(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                VolvoText(
                    modifier = Modifier.weight(1f),
                    text = scopesGrantsInfo.clientName,
                    color = VolvoTheme.colors.content.primary,
                )
                ArrowIcon(isExpanded = isExpanded.value)
            }

            // When collapsed, only the first scope's description is shown as a preview, and a
            // grant with no scopes shows none. It hides once expanded, so the first scope is not
            // shown twice.
            clientScopes.firstOrNull()?.let { info ->
                AnimatedVisibility(!isExpanded.value) {
                    ScopeInfoRow(description = info.description)
                }
            }
        }

        // When expanded, every scope is listed, followed by a button that hands the whole
        // ClientGrant to the orchestrator.
        AnimatedVisibility(isExpanded.value) {
            Column {
                clientScopes.forEachIndexed { _, info ->
                    ScopeInfoRow(
                        modifier = Modifier.padding(
                            horizontal = VolvoTheme.spacing.large,
                            vertical = VolvoTheme.spacing.small,
                        ),
                        description = info.description,
                    )
                }

                VolvoTextButton(
                    modifier = Modifier.align(Alignment.End),
                    text = stringResource(id = R.string.manage_grants),
                    onClick = { orchestrator.onManageGrantsClicked(scopesGrantsInfo) },
                )
            }
        }
    }
    // The divider sits outside the clickable column, so tapping it does not toggle the row.
    if (isDivider) {
        PrivacySettingsDivider()
    }
}

@Composable
private fun ScopeInfoRow(
    modifier: Modifier = Modifier,
    description: String,
) {
    Row(
        modifier = modifier,
    ) {
        VolvoText(text = "&#8226; ")
        VolvoText(text = description)
    }
}

@Composable
fun PrivacySettingsDivider() {
    // The same border color is drawn and also written to the node's semantics through the imported
    // color property, so the color can be read from the semantics tree.
    val divider = VolvoTheme.colors.border.primary
    Divider(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small)
            .semantics { color = divider },
        color = divider,
    )
}

@Composable
fun ArrowIcon(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
) {
    // The arrow points down while collapsed and up while expanded; a null contentDescription
    // leaves the icon unannounced by accessibility services.
    Icon(
        imageVector = if (!isExpanded) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp,
        contentDescription = null,
        modifier = modifier,
        tint = VolvoTheme.colors.content.secondary,
    )
}

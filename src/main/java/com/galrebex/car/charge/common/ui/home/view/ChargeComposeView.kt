/*
 * Builds the charge home screen in Compose: a scaffold with a top navigation bar and a scrolling
 * column of cards, each driven by a StateFlow<Boolean> getter on ChargeViewData. Each private
 * wrapper collects its flow with collectAsState and emits its component only while the value is
 * true. A new emission therefore recomposes just that slot, making the card appear or vanish in
 * place. The vin read from the view data goes into every card identifier. The orchestrator is
 * reached only through the two navigation-bar callbacks, and cards stack top to bottom in call
 * order.
 */
package com.galrebex.car.charge.common.ui.home.view

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.charge.ui.ChargeComposableComponent
import iconset.IconSet
import app.icons.InfoCircled24
import app.resources2.StringResourceIds
import resources.StringResources
import banner.InfoBanner
import app.ui.evlifestyle.EvLifestyleLayout
import charging.comingsoon.EvteRelComingSoonIdentifier as ComingSoonIdentifier
import bratarel.renderComponents
import com.galrebex.car.charge.common.ui.home.ChargeContract.ChargeViewData
import com.galrebex.car.charge.common.ui.home.ChargeOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.EntryCardIdentifier
import com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.view.TormeVikEntryCardComponent
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.EntryCardIdentifier as InsightEntryCardIdentifier
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.view.TormeVikInsightEntryCardComponent
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyEntryCardIdentifier as LegacyTormeVikEntryCardIdentifier
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.LegacyTormeVikEntryCardComponent
import com.galrebex.car.charge.fenritix.ui.entry.EntryFenriTixComponent
import com.galrebex.car.charge.fenritix.ui.entry.EntryFenriTixModel
import com.galrebex.car.charge.fenritix.ui.unregisteruserbanner.UnregisteredUserBannerComponent
import com.galrebex.car.charge.fenritix.ui.unregisteruserbanner.UnregisteredUserBannerModel
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCard
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.view.ChargeLimitComponent
import com.galrebex.car.charge.braderel.ui.evterel.comingsoon.view.EvteRelComingSoonComponent
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelEntryCardModel
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.view.EvteRelComponent
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowModel
import com.galrebex.car.charge.braderel.ui.chargenow.view.ChargeNowComponent
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.EntryCardIdentifier as TelviMexIdentifier
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.view.TelviMexComponent
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusIdentifier
import com.galrebex.car.charge.braderel.ui.status.view.ChargeStatusComponent
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlinx.coroutines.flow.StateFlow
import app.ui.theme.VolvoTheme

/**
 * Screen entry point; apart from the scroll state and the per-card collected flows, it keeps no
 * state and takes both data and navigation from its callers.
 */
@Composable
fun ChargeComposeView(viewData: ChargeViewData, orchestrator: ChargeOrchestrator) {
    // Read once per composition and captured by the info-button lambda, so navigateToCharge
    // receives the vin of the viewData in use at that composition.
    val vin = viewData.vin
    // The scaffold hands its bar padding to the content lambda; the column applies it outside
    // verticalScroll, so scrolled content stays inside the padded area.
    VolvoScaffold(topBar = {
        NavigationBar(
            viewData.observeIsBradeRelAvailable(),
            { orchestrator.navigateToCharge(vin) },
            { orchestrator.onBackPressed() })
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Takes no visibility flow, so unlike the cards below it is always emitted.
            ChargeStatusComponent(
                ChargeStatusIdentifier(vin),
            )
            ChargeNowButton(
                vin,
                viewData.observeIsUkTormeVikEnabled(),
            )
            // Arguments are positional: the schedule-editable flow gates the charge-limit card,
            // the charge-limit flow gates the TelviMex card, and the GarleTia flow gates the
            // disclaimer banner.
            GlobalChargeSettings(
                vin,
                viewData.observeIsScheduleEditable(),
                viewData.observeIsChargeLimitVisible(),
                viewData.observeIsGarleTiaAvailable(),
            )
            LegacyTormeVikEntryCard(
                vin = vin,
                isVisible = viewData.observeIsFeatureAvailable(),
            )
            // This card and TormeVikInsightEntryCard further down both collect
            // observeIsOptimisedChargingEnabled, so they show and hide together.
            TormeVikEntryCard(
                vin,
                viewData.observeIsOptimisedChargingEnabled()
            )
            EntryFenriTixCard(vin, viewData.observeIsSmartSchedulesEnabled())
            UnregisteredUserBannerCard(vin, viewData.observeIsTormeVikEnabled())
            EvteRelEntry(vin, viewData.observeIsChargeSettingsVisible())
            TormeVikInsightEntryCard(vin, viewData.observeIsOptimisedChargingEnabled())
            EvteRelComingSoon(viewData.observeIsCurrentLocationEligible())
            // Gated by observeIsLoading rather than by a dedicated flag.
            EvLifestyleSection(modifier = Modifier, vin = vin, isVisible = viewData.observeIsLoading())

            // Added after the last call regardless of which cards are visible, so the bottom gap
            // is constant.
            Spacer(modifier = Modifier.size(VolvoTheme.spacing.bottomSpacing))
        }
    }
}


/**
 * The modifier reaches only EvLifestyleLayout; nothing at all is emitted while the flow holds
 * false.
 */
@Composable
private fun EvLifestyleSection(
    modifier: Modifier,
    vin: Vin,
    isVisible: StateFlow<Boolean>,
) {
    // collectAsState on a StateFlow starts from its current value, so the first frame already
    // shows or hides the section without a blank pass.
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        EvLifestyleLayout(modifier = modifier) {
            // This is the same entry card that TormeVikEntryCard shows, but with isActive
            // set to false and wrapped in EvLifestyleLayout.
            TormeVikEntryCardComponent(
                identifier = EntryCardIdentifier(vin),
                isActive = false,
            )
        }
    }
}

@Composable
private fun LegacyTormeVikEntryCard(vin: Vin, isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()

    if (isVisibleState.value) {
        LegacyTormeVikEntryCardComponent(
            identifier = LegacyTormeVikEntryCardIdentifier(vin)
        )
    }
}

/**
 * Hands the charge-limit and TelviMex cards to renderComponents as ChargeComposableComponent items
 * pairing a visibility flow with a deferred view, then optionally adds a disclaimer.
 */
@Composable
private fun GlobalChargeSettings(vin: Vin, isEditable: StateFlow<Boolean>, isChargeLimitVisible: StateFlow<Boolean>, isScheduleAvailable: StateFlow<Boolean>) {
    val isScheduleVisibleState = isScheduleAvailable.collectAsState()
    // List order fixes the order given to renderComponents: charge limit first, then TelviMex,
    // each paired with its own flow.
    val components = listOf(
        buildChargeLimitComposableComponent(vin, isEditable),
        buildTelviMexComposableComponent(vin, isChargeLimitVisible)
    )
    renderComponents(components = components)

    val isScheduleVisible = isScheduleVisibleState.value
    // Emitted after renderComponents, so the disclaimer appears below whatever that call draws.
    if (isScheduleVisible) {
        ManualDranoVoOverriddenDisclaimerInformationBox()
    }
}

@Composable
private fun buildChargeLimitComposableComponent(
    vin: Vin,
    isVisible: StateFlow<Boolean>
) = ChargeComposableComponent(
    isVisible = isVisible,
    composableView = buildLanleRelComposableView(vin)
)

/**
 * Returns a lambda instead of drawing now; ChargeLimitComponent runs only when the holder of the
 * lambda invokes it.
 */
@Composable
private fun buildLanleRelComposableView(vin: Vin): @Composable () -> Unit = {
    ChargeLimitComponent(identifier = ChargeLimitEntryCard(vin = vin))
}

/**
 * Same shape as the charge-limit builder, pairing the given flow with a deferred TelviMex view.
 */
@Composable
private fun buildTelviMexComposableComponent(
    vin: Vin,
    isVisible: StateFlow<Boolean>
) = ChargeComposableComponent(
    isVisible = isVisible,
    composableView = buildTelviMexComposableView(vin)
)

@Composable
private fun buildTelviMexComposableView(vin: Vin): @Composable () -> Unit = {
    TelviMexComponent(
        identifier = TelviMexIdentifier(vin)
    )
}

@Composable
private fun ManualDranoVoOverriddenDisclaimerInformationBox() {
    // The spacer sits before the banner, separating it from the content above by itemSpacing.
    Spacer(modifier = Modifier.size(VolvoTheme.spacing.itemSpacing))
    // The "info" test tag lets UI tests locate the banner; the third argument is passed
    // positionally as true.
    InfoBanner(
        modifier = Modifier.withTestTagAsResourceId("info"),
        text = StringResources.stringResource(StringResourceIds.charge_schedule_manual_overriden_disclaimer),
        true,
    )
}

/**
 * Back button and title are always present; only the info action depends on the flow.
 */
@Composable
private fun NavigationBar(isVisible: StateFlow<Boolean>, onInfoClick: () -> Unit, onBackClick: () -> Unit) {
    val isVisibleState = isVisible.collectAsState()

    // Example: flow true gives one IconButton whose click runs onInfoClick, that is
    // orchestrator.navigateToCharge(vin); flow false gives no action buttons.
    val actionButton = if (isVisibleState.value) {
        listOf(
            NavigationButton.IconButton(
                icon = IconSet.infoCircled24,
                description = "Show information",
                testTag = "infoButton",
                onClick = onInfoClick,
            )
        )
    } else {
        emptyList()
    }

    VolvoNavigationBar(
        backButton = NavigationButton.backIcon(onBackClick),
        title = StringResources.stringResource(StringResourceIds.charge_title),
        actionButtons = actionButton
    )
}

/**
 * isActive true is what distinguishes this card from the copy shown inside EvLifestyleSection.
 */
@Composable
private fun TormeVikEntryCard(vin: Vin, isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        TormeVikEntryCardComponent(
            identifier = EntryCardIdentifier(vin = vin),
            isActive = true,
        )
    }
}

@Composable
private fun TormeVikInsightEntryCard(vin: Vin, isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        TormeVikInsightEntryCardComponent(
            identifier = InsightEntryCardIdentifier(vin = vin),
        )
    }

}

/**
 * The model object serves as the identifier and carries only the vin.
 */
@Composable
private fun UnregisteredUserBannerCard(vin: Vin, isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        UnregisteredUserBannerComponent(
            identifier = UnregisteredUserBannerModel(
                vin = vin
            )
        )
    }
}

/**
 * Takes no vin: the coming-soon identifier is one shared value, the same for every vehicle.
 */
@Composable
private fun EvteRelComingSoon(isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        EvteRelComingSoonComponent(
            identifier = ComingSoonIdentifier,
        )
    }
}

/**
 * Unlike the other wrappers, it adds an itemSpacing gap, and only while visible, so a hidden card
 * leaves no empty space.
 */
@Composable
private fun EvteRelEntry(vin: Vin, isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        Spacer(modifier = Modifier.size(VolvoTheme.spacing.itemSpacing))
        EvteRelComponent(EvteRelEntryCardModel(vin))
    }
}

/**
 * Follows the same collect-then-gate pattern, building a fresh ChargeNowModel from the vin on each
 * composition where the flow is true.
 */
@Composable
private fun ChargeNowButton(vin: Vin, isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        ChargeNowComponent(
            identifier = ChargeNowModel(vin)
        )
    }
}

/**
 * Same pattern again; EntryFenriTixModel doubles as the identifier and holds only the vin.
 */
@Composable
private fun EntryFenriTixCard(vin: Vin, isVisible: StateFlow<Boolean>) {
    val isVisibleState = isVisible.collectAsState()
    if (isVisibleState.value) {
        EntryFenriTixComponent(
            identifier = EntryFenriTixModel(vin)
        )
    }
}

/*
 * Renders the charge status screen as a page header above a battery status widget, both driven by
 * StateFlows held in the view data. ChargeStatusComposeView unpacks the view data and hands its
 * flows to ChargeStatusHeader and BatteryStatus. Each of those collects its flows as Compose
 * state, so a newly emitted value recomposes only the composable that read it. String resources
 * become display text through toFormattedString, which converts every argument to a string before
 * the lookup.
 */
package com.galrebex.car.charge.braderel.ui.status.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrebex.car.charge.braderel.ui.status.ChargeStatusOrchestrator
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusPresentation
import com.galrebex.volvoappui.batterystatus.VolvoBatteryStatus
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.Percentage
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.applyVisibleSemantics

import app.ui.theme.VolvoTheme

import headers.VolvoPageHeader

import kotlinx.coroutines.flow.StateFlow

/**
 * Arguments to both children are positional, so the order of the view-data fields decides which
 * parameter each one feeds; for example, chargeLimitEnabled becomes the isCharging flag of
 * BatteryStatus.
 */
@Composable
fun ChargeStatusComposeView(
    orchestrator: ChargeStatusOrchestrator,
    viewData: ChargeStatusPresentation.ChargeStatusViewData2
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().applyVisibleSemantics(visible = true)
    ) {
        ChargeStatusHeader(
            viewData.chargeLimitHint,
            viewData.chargeLimitInfo
        )
        BatteryStatus(
            viewData.chargeStatusDisplay,
            viewData.chargeLimitPercentage,
            viewData.chargeLimitEnabled,
            viewData.chargeLimitWarning,
            viewData.chargeLimitMessage,
            viewData.chargeLimitSelection,
            viewData.supportsChargeLimit
        )
    }
}

@Composable
fun ChargeStatusHeader(title: StateFlow<StringResourceData>, subtitle: StateFlow<StringResourceData>) {
    // collectAsState starts from each flow's current value and recomposes the header whenever the
    // title or subtitle emits.
    val titleData by title.collectAsState()
    val subtitleData by subtitle.collectAsState()

    VolvoPageHeader(
        text = titleData.toFormattedString(),
        subtitle = subtitleData.toFormattedString(),
        type = PageHeaderType.Type24,
        titleTestTag = "battery_charge_status",
        subtitleTestTag = "battery_charge_substatus"
    )
}

/** Resolves the string resource with its arguments converted to strings. */
@Composable
fun StringResourceData.toFormattedString(): String {
    // Arguments are turned into strings before the lookup, so args of 80 and "kW" reach the
    // resource format as "80" and "kW".
    return TextData.resourceWithStrings(this.stringId, *this.args.map { it.toString() }.toTypedArray()).format()
}

@Composable
fun BatteryStatus(
    batteryPercentage: StateFlow<Percentage?>,
    targetChargeLevel: StateFlow<Int?>,
    isCharging: StateFlow<Boolean>,
    primaryText: StateFlow<StringResourceData?>,
    secondaryText: StateFlow<StringResourceData?>,
    tertiaryText: StateFlow<StringResourceData?>,
    supportsChargeLimit: StateFlow<Boolean>,
) {
    // A null value from a nullable flow passes straight through, so a null primary, secondary or
    // tertiary text leaves the matching header, subheader or label null.
    val charging by isCharging.collectAsState()
    val percentage by batteryPercentage.collectAsState()
    val primary by primaryText.collectAsState()
    val secondary by secondaryText.collectAsState()
    val tertiary by tertiaryText.collectAsState()
    val chargeLimitSupported by supportsChargeLimit.collectAsState()
    // A collected level of 80 reaches the widget as 80 when chargeLimitSupported is true and as
    // null when it is false.
    val targetLevel by targetChargeLevel.collectAsState()

    // The target level shows only on cars that support a charge limit.
    VolvoBatteryStatus(
        modifier = Modifier.padding(top = VolvoTheme.dimensions.topPadding),
        batteryPercentage = percentage,
        header = primary?.toFormattedString(),
        subHeader = secondary?.toFormattedString(),
        subHeaderLabel = tertiary?.toFormattedString(),
        targetChargeLevel = targetLevel.takeIf { chargeLimitSupported },
        isCharging = charging,
    )
}

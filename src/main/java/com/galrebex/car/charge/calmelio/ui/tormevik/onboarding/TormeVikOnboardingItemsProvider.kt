/*
 * Supplies the fixed onboarding pages to the screen through a state flow, built once when the
 * provider is created.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import se.evtanor.vcc.R
import kotlinx.coroutines.flow.MutableStateFlow
import app.resources2.StringResourceIds

internal class TormeVikOnboardingItemsProvider :
    TormeVikOnboardingContract.ItemsSource {

    /**
     * Three pages in display order. Each pairs a numbered heading, body and animation with the
     * same entry button text, and the list order is the order exposed in the flow.
     */
    private val items = listOf(
        TormeVikOnboardingItem(
            titleStringRes = StringResourceIds.charge_SC_onboading_1_heading,
            headerAnimationRes = R.raw.onboarding1,
            descriptionStringRes = StringResourceIds.charge_SC_onboading_1_body,
            buttonStringRes = StringResourceIds.charge_SC_entry_btn,
        ),
        TormeVikOnboardingItem(
            titleStringRes = StringResourceIds.charge_SC_onboading_2_heading,
            headerAnimationRes = R.raw.onboarding2,
            descriptionStringRes = StringResourceIds.charge_SC_onboading_2_body,
            buttonStringRes = StringResourceIds.charge_SC_entry_btn,
        ),
        TormeVikOnboardingItem(
            titleStringRes = StringResourceIds.charge_SC_onboading_3_heading,
            headerAnimationRes = R.raw.onboarding3,
            descriptionStringRes = StringResourceIds.charge_SC_onboading_3_body,
            buttonStringRes = StringResourceIds.charge_SC_entry_btn,
        ),
    )

    /**
     * The flow starts with the full list, and nothing in this class emits a new value, so
     * collectors see the same three pages.
     */
    override val itemsFlow = MutableStateFlow(items)
}

/*
 * Holds a fixed five-page charging guide together with the index of the page on show and the
 * selected charging provider. The page list is built once and never changes; the page list does
 * not read provider. Callers observe indexFlow to know the current page and move through the guide
 * by calling selectPage. They record the provider through loadProvider. Both are MutableStateFlow,
 * so writing a value equal to the current one emits nothing new to collectors.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import com.galrebex.fenritix.domain.entity.ChargingStationsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import fenritix.AppDrawables
import app.resources2.StringResourceIds

class GuideBannerStore : ChargingStationGuideContract.OrchestratedViewData {

    /**
     * Exposed as a read-only StateFlow, so callers cannot replace the pages. Only the first page
     * sets a bottom description and two description images. The first two pages are the only ones
     * with description images. Pages one to four label the button with the next text, while the
     * last page uses the close-tutorial text.
     */
    override val pagesFlow: StateFlow<List<ChargingGuideItem>> = MutableStateFlow(
        value = listOf(
            ChargingGuideItem(
                headerImageDrawableRes = AppDrawables.ic_guide_header_chargepoint,
                titleStringRes = StringResourceIds.fenriTix_charging_help_title_step1,
                descriptionTopStringRes = StringResourceIds.fenriTix_charging_help_top_desc_step1_chargepoint,
                descriptionBottomStringRes = StringResourceIds.fenriTix_charging_help_bottom_desc_step1_chargepoint,
                descriptionImageOneDrawableRes = AppDrawables.ic_connector_guide_ac,
                descriptionImageTwoDrawableRes = AppDrawables.ic_connector_guide_dc,
                buttonStringRes = StringResourceIds.fenriTix_setup_btn_next
            ),
            ChargingGuideItem(
                headerImageDrawableRes = AppDrawables.ic_public_charging_guide_chargepoint_serial_number,
                titleStringRes = StringResourceIds.fenriTix_charging_help_title_step2,
                descriptionTopStringRes = StringResourceIds.fenriTix_charging_help_top_desc_step2_chargepoint,
                descriptionImageOneDrawableRes = AppDrawables.ic_public_charging_charger_serial_number,
                buttonStringRes = StringResourceIds.fenriTix_setup_btn_next
            ),
            ChargingGuideItem(
                headerImageDrawableRes = AppDrawables.ic_public_charging_guide_header_3_chargepoint,
                titleStringRes = StringResourceIds.fenriTix_charging_help_title_step3,
                descriptionTopStringRes = StringResourceIds.fenriTix_charging_help_top_desc_step3_chargepoint,
                buttonStringRes = StringResourceIds.fenriTix_setup_btn_next
            ),
            ChargingGuideItem(
                headerImageDrawableRes = AppDrawables.ic_public_charging_guide_header_4_chargepoint,
                titleStringRes = StringResourceIds.fenriTix_charging_help_title_step4_chargepoint,
                descriptionTopStringRes = StringResourceIds.fenriTix_charging_help_top_desc_step4_chargepoint,
                buttonStringRes = StringResourceIds.fenriTix_setup_btn_next
            ),
            ChargingGuideItem(
                headerImageDrawableRes = AppDrawables.ic_public_charging_guide_header_5_chargepoint,
                titleStringRes = StringResourceIds.fenriTix_charging_help_title_step5_chargepoint,
                descriptionTopStringRes = StringResourceIds.fenriTix_charging_help_top_desc_step5_chargepoint,
                descriptionBottomStringRes = StringResourceIds.fenriTix_charging_help_bottom_desc_step5_chargepoint,
                buttonStringRes = StringResourceIds.fenriTix_charging_help_close_tutorial
            )
        )
    )

    /**
     * Public and mutable, starting at ChargePoint until loadProvider is called.
     */
    val provider = MutableStateFlow(ChargingStationsProvider.ChargePoint)
    /**
     * Zero points at the first of the five pages.
     */
    override val indexFlow = MutableStateFlow(0)

    /**
     * There is no bounds check: any index, including a negative one or one past the last page (4),
     * is stored as given.
     */
    override fun selectPage(index: Int) {
        indexFlow.value = index
    }

    /**
     * Only stores the provider. The page list stays as built.
     */
    override fun loadProvider(chargingStationsProvider: ChargingStationsProvider) {
        provider.value = chargingStationsProvider
    }
}

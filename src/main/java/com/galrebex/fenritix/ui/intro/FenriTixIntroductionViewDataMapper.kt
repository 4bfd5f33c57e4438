/*
 * Holds the intro pager's state as mutable flows that callers set, and derives from them which
 * list of pages to show and whether the legal notice is shown. The page list is combined from
 * region, market code, Taiwan V2 support and partner name. The notice flag is combined from Danaos
 * support and the current page index. Both derived flows run in the given scope only while
 * collected, and start from introPages and false.
 */
package com.galrebex.fenritix.ui.intro

import android.content.Context
import app.resources2.StringResourceIds
import com.galrebex.network.region.domain.Region
import fenritix.AppDrawables
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class FenriTixIntroductionViewDataMapper(
    context: Context,
    coroutineScope: CoroutineScope,
) : IntroScreensContract.ScreenModel {

    companion object;

    /**
     * Starts at Europe, which falls to the else branch and yields introPages until setRegion
     * changes it.
     */
    private val regionState = MutableStateFlow(Region.Europe)

    /**
     * Null until setMarket is called, and null never equals TW, so AsiaOthers stays on introPages.
     */
    private val marketCodeState = MutableStateFlow<FenriTixVehicleMarketCode?>(null)

    /**
     * Only used to fill the Taiwan description text.
     */
    private val partnerNameState = MutableStateFlow("")

    /**
     * Feeds the legal notice flag and hasDanaos().
     */
    private val danaosSupported = MutableStateFlow(false)

    /**
     * Taiwan pages need this to be true as well as the TW market code.
     */
    private val taiwanV2Supported = MutableStateFlow(false)

    /**
     * Default pages, and also the initial value of the page list before anything is collected.
     */
    private val introPages = listOf(
        IntroScreenItem(
            headerDrawableRes = AppDrawables.public_charging_intro_header_1,
            titleStringRes = StringResourceIds.fenriTix_intro_page_1_title,
            descriptionStringRes = StringResourceIds.fenriTix_intro_page_1_description,
            buttonStringRes = StringResourceIds.fenriTix_setup_btn_next,
            pageAccessibilityId = "easy_charging_everywhere",
            actionButtonAccessibilityId = "next",
        ),
        IntroScreenItem(
            headerDrawableRes = AppDrawables.public_charging_intro_header_2,
            titleStringRes = StringResourceIds.fenriTix_intro_page_2_title,
            descriptionStringRes = StringResourceIds.fenriTix_intro_page_2_description,
            buttonStringRes = StringResourceIds.fenriTix_intro_page_2_btn,
            pageAccessibilityId = "find_charges_pay_with_your_app",
            actionButtonAccessibilityId = "begin_setup",
        ),
    )

    /**
     * Shown for North and South America whatever the market or flags are.
     */
    private val featurePages = listOf(
        IntroScreenItem(
            headerDrawableRes = AppDrawables.public_charging_intro_header_1,
            titleStringRes = StringResourceIds.fenriTix_intro_title_feature,
            descriptionStringRes = StringResourceIds.fenriTix_intro_desc_feature_us,
            subtitleStringRes = StringResourceIds.fenriTix_intro_subheader_feature,
            subDescriptionStringRes = StringResourceIds.fenriTix_intro_sub_desc_feature,
            buttonStringRes = StringResourceIds.fenriTix_setup_btn_next,
        ),
        IntroScreenItem(
            headerDrawableRes = AppDrawables.public_charging_intro_header_2,
            titleStringRes = StringResourceIds.fenriTix_intro_title_oneapp,
            descriptionStringRes = StringResourceIds.fenriTix_intro_desc_oneapp_us,
            buttonStringRes = StringResourceIds.fenriTix_card_btn_begin_setup,
        ),
    )

    /**
     * For example, AsiaOthers with market TW and Taiwan V2 true gives taiwanPages, and the same
     * inputs with Taiwan V2 false give introPages. A change in any of the five inputs runs the
     * lambda again, so taiwanPages is rebuilt with the current partner name.
     */
    private val _pagerContent =
        combine(regionState, danaosSupported, taiwanV2Supported, marketCodeState, partnerNameState) { region, hasDanaos, candTaiwanPages, marketCode, partnerName ->
            when (region) {
                Region.NorthAmerica,
                Region.SouthAmerica,
                -> featurePages

                Region.AsiaOthers ->
                    if (marketCode == FenriTixVehicleMarketCode.TW && candTaiwanPages) {
                        // context.getString runs here each time an input changes while this branch
                        // is taken.
                        taiwanPages(context, partnerName)
                    } else {
                        introPages
                    }

                else -> introPages
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            introPages,
        )
    /**
     * Zero based. It is set by setPageIndex and can also be written through currentPageIndex.
     */
    private val pageIndexState = MutableStateFlow(0)

    // The legal notice is shown on the second page when Danaos is supported
    private val showLegalNotice =
        combine(danaosSupported, pageIndexState) { hasDanaos, currentIndex ->
            hasDanaos && currentIndex == 1
        }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                false,
            )

    override val items: StateFlow<List<IntroScreenItem>>
        get() = _pagerContent
    override val currentPageIndex: MutableStateFlow<Int>
        get() = pageIndexState
    /**
     * isLoading exposes the legal notice flag, so it is true only on page index 1 with Danaos
     * supported.
     */
    override val isLoading: StateFlow<Boolean>
        get() = showLegalNotice
    /**
     * The region state itself is exposed, so writes through selectedRegion also change the page
     * list.
     */
    override val selectedRegion: MutableStateFlow<Region>
        get() = regionState

    /**
     * Reads the current value once and does not follow later changes.
     */
    override fun hasDanaos(): Boolean = danaosSupported.value

    /**
     * There is no range check here; the index is only compared against 1 for the notice.
     */
    override fun setPageIndex(index: Int) {
        pageIndexState.value = index
    }

    override fun setMarket(market: FenriTixVehicleMarketCode) {
        marketCodeState.value = market
    }

    override fun setSupportsFenriTixTaiwanV2(supportsFenriTixTaiwanV2: Boolean) {
        taiwanV2Supported.value = supportsFenriTixTaiwanV2
    }

    override fun setSupportsDanaos(supportDanaos: Boolean) {
        danaosSupported.value = supportDanaos
    }

    override fun setPartnerName(partnerName: String) {
        partnerNameState.value = partnerName
    }

    override fun setRegion(region: Region) {
        regionState.value = region
    }

    /**
     * Builds two pages. The first carries both the resource id and the resolved text with the
     * partner name in it, and the second uses only resources. getString gets no format arguments,
     * so only exact occurrences of the marker in the text are replaced.
     */
    fun taiwanPages(context: Context, partnerName: String) = listOf(
        IntroScreenItem(
            headerDrawableRes = AppDrawables.public_charging_intro_header_1,
            titleStringRes = StringResourceIds.fenriTix_intro_title_feature,
            descriptionStringRes = StringResourceIds.fenriTix_taiwan_intro_page_1_description_sec1,
            // Fills the partner name into the placeholder of the description text
            descriptionStringText = context.getString(StringResourceIds.fenriTix_taiwan_intro_page_1_description_sec1)
                .replace("%1\$@", partnerName),
            subtitleStringRes = StringResourceIds.fenriTix_intro_subheader_feature,
            subDescriptionStringRes = StringResourceIds.fenriTix_taiwan_intro_page_1_description_sec2,
            buttonStringRes = StringResourceIds.fenriTix_setup_btn_next,
        ),
        IntroScreenItem(
            headerDrawableRes = AppDrawables.public_charging_intro_header_2,
            titleStringRes = StringResourceIds.fenriTix_intro_title_oneapp,
            descriptionStringRes = StringResourceIds.fenriTix_taiwan_intro_page_2_description,
            buttonStringRes = StringResourceIds.fenriTix_intro_page_2_btn,
        ),
    )
}

/*
 * Turns the selected account-linking option into the guide screen's content and exposes it as a
 * flow. connect writes the option into a state flow. A state flow mapped from it picks the title
 * and whether the secondary button shows. content hands that flow out without its null starting
 * value.
 */
package com.galrebex.lantetra.ui.scancode

import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AccountLinkingScanCodeGuideViewDataMapper(
    coroutineScope: CoroutineScope,
) : ScanCodeGuide.ScanCodeGuidePresentable {

    /**
     * The value starts at NONE, which maps through the else branch until connect is called.
     * Because this is a state flow, setting an equal option again emits nothing new.
     */
    val optionsState = MutableStateFlow(AccountLinkCreationOptions.NONE)

    private val viewDataState = optionsState
        .map {
            // For example, SCAN_QR_CODE_MCA_SENSUS gives the additional-driver title with no
            // secondary button. SCAN_QR_CODE_GEELY_ANDROID gives the invite header with one. Any
            // option not listed, NONE included, gives the invite header with none.
            when (it) {
                AccountLinkCreationOptions.SPA2_ANDROID_LOGIN,
                AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID,
                AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID,
                AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID,
                -> ScanCodeGuideContent(
                    StringResourceData(StringResourceIds.addCar_codriver_invite_header),
                    isSecondaryButtonVisible = true,
                )

                AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS,
                AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_SENSUS,
                -> ScanCodeGuideContent(
                    StringResourceData(StringResourceIds.classicV2_intro_additionalDriver_title),
                    isSecondaryButtonVisible = false,
                )

                else -> ScanCodeGuideContent(
                    StringResourceData(StringResourceIds.addCar_codriver_invite_header),
                    isSecondaryButtonVisible = false,
                )
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The mapping runs only while content is being collected, and the state flow keeps its last
     * value between subscriptions. filterNotNull drops the null seed, so collectors never receive
     * it.
     */
    override fun content(): Flow<ScanCodeGuideContent> = viewDataState.filterNotNull()

    override fun connect(accountLinkCreationOption: AccountLinkCreationOptions) {
        optionsState.value = accountLinkCreationOption
    }
}

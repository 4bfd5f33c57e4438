/*
 * Drives the intro flow for one vehicle. onStart pushes feature flags, the market code, the
 * partner name and every non-null selected region into the presentable, and logs the first intro
 * view. Page changes and region selections update the page index and analytics. On the second
 * page, a region selection reads the remote registration type and navigates to registration,
 * vendor account linking or a DCS web page. All analytics events carry a provider tag derived from
 * the presentable's Danaos flag.
 */
package com.galrebex.fenritix.ui.intro

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.defaultMetaDataKeys
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class IntroScreensOrchestratorImpl(
    private val presentable: IntroScreensContract.Presentable,
    private val navigation: IntroNavigator,
    private val analytics: FenriTixIntroAnalytics,
    private val coroutineScope: CoroutineScope,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val supportsDanaos: HasConfigurationChecker,
    private val supportsFenriTixTaiwanV2: HasConfigurationChecker,
    private val getFenriTixRegistrationType: RemoteConfigurationProvider<com.galrebex.featureflags.features.fenritix.registration.FenriTixRegistrationType>,
    private val vin: Vin,
    private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val getMarketUseCase: GetMarketUseCase,
    private val getMetaDataUseCase: GetMetaDataUseCase,
) : BaseViewOrchestrator(navigation, coroutineScope), IntroOrchestrator {

    /**
     * Null regions are dropped, so the presentable only receives concrete regions from the flow.
     */
    private fun observeSelectedRegion() {
        observe(getSelectedRegionFlow().filterNotNull()) { region ->
            presentable.setRegion(region)
        }
    }

    /**
     * The market arrives as a raw string from GetMarketUseCase and is converted with
     * FenriTixVehicleMarketCode.mapFromString before it is presented.
     */
    private fun presentMarket() {
        launchUnit {
            val market = getMarket(vin)
            presentable.setMarket(FenriTixVehicleMarketCode.mapFromString(market))
        }
    }

    fun presentSupportsTaiwanV2() {
        presentable.setSupportsFenriTixTaiwanV2(supportsFenriTixTaiwanV2())
    }

    fun checkSupportDanaos() {
        launchUnit {
            presentable.setSupportsDanaos(supportsDanaos())
        }
    }

    /**
     * Requests the default metadata keys for this VIN. On a failed result nothing is presented,
     * and a missing partnerTerms or partnerName becomes an empty string.
     */
    fun presentPartnerName() {
        launchUnit {
            val keys = defaultMetaDataKeys
            val result = getMetaDataUseCase(keys, vin = vin)
            if (result.isSuccess) {
                val metaData = result.getOrThrow()
                val partnerName = metaData.partnerTerms?.partnerName ?: ""

                presentable.setPartnerName(partnerName)
            }
        }
    }


    override fun onStart() {

        checkSupportDanaos()
        presentSupportsTaiwanV2()

        observeSelectedRegion()

        presentMarket()
        presentPartnerName()

        // Tracks the first intro page once at start; the tag is computed at this moment from the
        // presentable's Danaos flag.
        analytics.trackFirstIntro(getProviderTag())
    }


    /**
     * Only pages 0 and 1 produce analytics events; any other index just updates the page index.
     */
    override fun onPageChanged(newPageIndex: Int) {
        when (newPageIndex) {
            0 -> analytics.trackFirstIntro(getProviderTag())
            1 -> analytics.trackSecondIntro(getProviderTag())
        }

        presentable.setPageIndex(newPageIndex)
    }


    /**
     * Acts as the forward action. On page 0 it tracks the events and sets the index to 0 + 1 = 1,
     * and on page 1 it starts registration; any other index does nothing.
     */
    override fun onRegionSelected(currentPageIndex: Int, selectedRegion: Region) {
        when (currentPageIndex) {
            0 -> {
                analytics.trackNext(getProviderTag())
                analytics.trackSecondIntro(getProviderTag())
                presentable.setPageIndex(currentPageIndex + 1)
            }

            1 -> {
                analytics.trackBeginSetup(getProviderTag())
                // A failed or empty remote configuration gives null, which falls through to the
                // empty else branch, so no navigation happens.
                val type =
                    getFenriTixRegistrationType.get().getOrNull()?.registrationType

                launchUnit {
                    when (type) {
                        FenriTixRegistrationType.INTERNAL.type -> {
                            navigation.openRegistration(vin)
                        }

                        FenriTixRegistrationType.INTERNAL_PASSWORD.type,
                        FenriTixRegistrationType.CUSTOM.type,
                            -> {
                            navigation.openConnectVendorAccount(vin)
                        }

                        // External registration opens the DCS register page only when Danaos is
                        // supported; otherwise nothing navigates.
                        FenriTixRegistrationType.EXTERNAL.type -> {
                            if (supportsDanaos()) {
                                val url = getDcsUrl(DanaosWebViewPage.REGISTER)
                                navigation.openCustomTab(url)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Opens the DCS privacy notice page for this VIN directly, with no region or page check.
     */
    override fun showNextScreen() {
        launchUnit {
            navigation.openCustomTabDirect(getDcsUrl(DanaosWebViewPage.PRIVACY_NOTICE))
        }
    }

    override fun onDismiss() {
        analytics.trackClose(getProviderTag())
        navigation.close()
    }

    /**
     * Returns the Danaos provider label when the presentable reports Danaos, else an empty string,
     * which is passed as is to every tracking call.
     */
    private fun getProviderTag(): String {
        return if (presentable.hasDanaos()) {
            "charging network provider:danaos"
        } else {
            ""
        }
    }

    private suspend fun getDcsUrl(destination: DanaosWebViewPage): String {
        return getFenriTixDCSUrlUseCase(vin, destination)
    }

    private suspend fun getMarket(vin: Vin): String {
        return getMarketUseCase.invoke(vin)
    }
}

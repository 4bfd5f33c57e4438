/*
 * Drives the product list screen. On start it uses the connectivity flag to either load products
 * or show the error state. Loading resolves the market label, looks up that market's site and
 * language in remote configuration, calls the product use case, and writes the products or the
 * error into presentable. A car model tap builds a tracked details address from the market label
 * and a fetched flag, then passes it to navigation. Category filters only record analytics, and
 * clearContent closes the screen.
 */
package com.galrebex.salessupport.ui.product

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.appcommunication.ProfileTabDiscoverSectionConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.salessupport.domain.product.model.CarModels
import com.galrebex.salessupport.domain.product.usecase.RequestProductListUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import app.dortedex.AsyncSource

/**
 * hasNetworkConnectivity is fixed at construction. onStart therefore sees the value from when this
 * orchestrator was created, and refresh never checks it again.
 */
@Suppress("LongParameterList")
internal class ProductListViewOrchestratorImpl(
    private val presentable: ProductListContract.ProductListActions,
    private val navigation: ProductListNavigator,
    private val analytics: ProductListAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val requestProductListUseCase: RequestProductListUseCase,
    private val salesSupportRepository: AsyncSource,
    private val hasNetworkConnectivity: Boolean,
    private val getDiscoverSectionConfiguration: RemoteConfigurationProvider<ProfileTabDiscoverSectionConfiguration>
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ProductListOrchestrator {

    override fun showCategory(category: String) {
        analytics.trackCategoryFilter(category)
    }

    override fun onCarModelClick(
        title: String?,
        carModels: CarModels
    ) {
        // The tap is tracked before any fetch, so it is counted even if the market lookup later
        // fails.
        launchUnit {
            analytics.trackCarCardTap(title, carModels.title)
            // If fetching the flag fails, it counts as false, which selects the "connected-app"
            // audience.
            val cpoFlag = salesSupportRepository.fetchFlag()
                .getOrDefault(false)

            val currentMarket = salesSupportRepository.fetchLabel()
            // If the market label fetch fails, the tap ends here without navigating.
            currentMarket.onSuccess { market ->
                val audience = if (cpoFlag) {
                    "non-connected-app"
                } else {
                    "connected-app"
                }
                // The market label is lowercased, so a market of "SE" gives "se" as the campaign
                // prefix.
                val marketLocale = market.lowercase()

                // A trailing slash is added when missing, so "/models/a" becomes "/models/a/". A
                // null path becomes empty, which leaves the query directly after the host.
                val normalizedPath = carModels.webUrlPath?.let { path ->
                    if (path.endsWith("/")) path else "$path/"
                }.orEmpty()

                // The campaign value ends with market and audience. For example, market "SE" with
                // the flag true gives
                // "se_range_consideration-action_nameplates_other_non-connected-app".
                val url = "https://www.carmaker.example$normalizedPath?" +
                    "utm_source=app&utm_medium=referral&" +
                    "utm_content=cta-link&utm_campaign=" +
                    "${marketLocale}_range_consideration-" +
                    "action_nameplates_other_$audience"

                navigation.openProductDetails(url)
            }
        }
    }

    override fun clearContent() {
        navigation.close()
    }

    /**
     * Visibility and the Content state are reset before reloading, so the error layout is replaced
     * while the request runs. The reload runs whatever the connectivity flag says.
     */
    override fun refresh() {
        presentable.postVisible(true)
        presentable.setState(ProductListState.Content)
        getProductList()
    }

    override fun onStart() {
        // The call is qualified because onStart is inherited from both BaseViewOrchestrator and
        // ProductListOrchestrator.
        super<BaseViewOrchestrator>.onStart()
        // The flow is set synchronously, while the LiveData is posted and updates later.
        presentable.setVisible(hasNetworkConnectivity)
        presentable.postVisible(hasNetworkConnectivity)
        // Products load only when the list is null or empty, so a list already filled on an
        // earlier start is kept.
        if (presentable.productsFlow.value.isNullOrEmpty()) {
            if (hasNetworkConnectivity) {
                getProductList()
            } else {
                presentable.setState(ProductListState.Error)
            }
        }
        analytics.trackScreenOpened()
    }

    fun getProductList() {
        // presentable::setLoading is handed to whileLoading, which uses it to drive the loading
        // flag around this block.
        whileLoading(presentable::setLoading) {
            // Fallback language in the form "language-COUNTRY"
            val appLanguage = Locale.getDefault().language + "-" + Locale.getDefault().country
            // mapCatching turns any exception thrown inside the block into a failed result,
            // including one raised by getOrThrow.
            val result = salesSupportRepository.fetchLabel().mapCatching { carMarket ->
                val config = getDiscoverSectionConfiguration.get().getOrNull()
                // Only the first entry whose market equals the label exactly, with matching case,
                // is used.
                val marketConfig = config?.data?.firstOrNull { it.market == carMarket }
                val site = marketConfig?.site
                    ?: carMarket.lowercase()
                val lang = marketConfig?.lang
                    ?: appLanguage
                requestProductListUseCase(site, lang).getOrThrow()
            }
            result.onSuccess { products ->
                presentable.setProducts(products)
            }
            // On failure the button is hidden and the Error state is shown. Products from earlier
            // loads stay in productsFlow.
            if (result.isFailure) {
                presentable.postVisible(false)
                presentable.setState(ProductListState.Error)
            }
        }
    }
}

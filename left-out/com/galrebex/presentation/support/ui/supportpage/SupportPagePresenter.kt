/*
 * Runs a support page: it fills the view data from the support session, loads the session, and
 * then fills a suggested-content carousel with owner-manual articles and an optional FAQ entry.
 * Clicks, scrolls and market changes are passed to the navigator, and each of these user actions
 * is recorded through the analytics object. The view data and the session are shared state that
 * every method reads or writes. The manual summary must be fetched before the FAQ, because the
 * summary replaces the content list and the FAQ is then inserted at its front.
 */
package com.galrebex.presentation.support.ui.supportpage

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.ui.supportpage.container.SupportPageContainerPresenter
import com.galrebex.presentation.support.ui.supportpage.container.SupportPageContainerState
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.ownerinfo.Article
import com.galrebex.support.ownerinfo.OwnerInfoProvider
import servicebooking.ShouldAutoNavigateToServiceBookingUseCase
import suggestedcontent.SuggestedContentItem
import suggestedcontent.SuggestedContentListener

/**
 * Presenter for the support page that also receives clicks on suggested-content items.
 */
class SupportPagePresenter(
    viewData: SupportPageViewData,
    private val navigation: SupportPageNavigator,
    private val analytics: SupportPageAnalytics,
    private val errorHandler: ErrorHandler,
    val supportPageContainerViewData: SupportPageContainerState,
    val supportPageContainerPresenter: SupportPageContainerPresenter,
    val supportSession: SupportSession,
    private val resourceMapper: HeaderStyle,
    private val ownerInfoProvider: OwnerInfoProvider,
    private val shouldAutoNavigateToServiceBookingUseCase: ShouldAutoNavigateToServiceBookingUseCase,
) : VocPresenter<SupportPageViewData>(
    viewData,
    navigation,
    analytics
), SuggestedContentListener {

    /**
     * Starts at -1 so the first debug switch picks index 0, "GB".
     */
    private var marketIndex = -1

    private val markets =
        arrayOf("GB", "NL", "CH", "SE", "ES", "DE", "TR", "BR", "MX", "IS", "invalid")

    /**
     * The branches are checked in order and only the first match runs; if none matches and the
     * session has no error, nothing happens.
     */
    fun checkVehicleModels() {
        analytics.trackVehicleModelsCheck()
        when {
            (!(viewData.roadsideAssistance.value as Boolean) &&
                supportSession.error == null) -> navigation.navigateToOfflineScreen()

            supportSession.vehicleModels.value.isNullOrBlank() -> showManualNotReadyDialog()

            supportSession.hasVehicleModels() -> {
                navigation.navigateToVehicleModels()
            }

            else -> supportSession.error?.let {
                trackVehicleModelsError(
                    it,
                    "getVehicleModels"
                )
            }
        }
    }

    /**
     * The session load finishes inside the coroutine before hasError is read, so the content
     * requests only see a loaded session.
     */
    private fun startPage() {
        launch {
            supportSession.load(errorHandler)
            analytics.trackPageView()
            when {
                // On error no content is requested and the carousel state stays as it was.
                supportSession.hasError -> viewData.viewState.value = ViewState.ERROR
                else -> {
                    // Runs before requestFAQ so the FAQ item is added to the new list rather than
                    // overwritten by it.
                    requestOwnerManualSummary()
                    requestFAQ()
                    viewData.feedbackText.value = supportSession.market.marketId
                    viewData.roadsideAssistance.value = supportSession.configuration.hasSearch
                    viewData.viewState.value = ViewState.IDLE
                }
            }
        }
    }

    /**
     * Runs only for an active session with FAQ enabled; a failure is only logged, and a null
     * success adds nothing.
     */
    private suspend fun requestFAQ() {
        if (supportSession.isActive && supportSession.configuration.hasFAQ) {
            ownerInfoProvider.fetchFaqItem(
                marketId = supportSession.market.marketId,
                projectCode = supportSession.project.projectCode,
                structureWeek = supportSession.project.structureWeek
            ).onFailure {
                errorHandler.logError(
                    "requestFAQInfo",
                    it,
                    mapOf(
                        "marketId" to supportSession.market.marketId,
                        "projectCode" to supportSession.project.projectCode,
                        "structureWeek" to supportSession.project.structureWeek
                    )
                )
            }.onSuccess {
                if (it != null) {
                    // The externalId "faq" sends clicks to openFaqItem, and the description
                    // carries the FAQ URL; index 0 puts it first in the carousel.
                    val faqItem =
                        SuggestedContentItem(
                            Article(
                                externalId = "faq",
                                title = resourceMapper.faqTitle,
                                description = it.faqUrl
                            )
                        )
                    (viewData.suggestedContent.value as MutableList<SuggestedContentItem>).add(
                        0,
                        faqItem
                    )
                    // Also overrides an EMPTY_RESULT left by the summary, since the FAQ alone
                    // fills the carousel.
                    viewData.carouselState.value = CarouselState.RESULT
                }
            }
        }
    }

    private fun trackVehicleModelsError(
        error: Throwable,
        source: String
    ) {
        // Retry is wired to startPage, so it reloads the whole session and not only the vehicle
        // models.
        errorHandler.trackError(
            source = source,
            error = error,
            backAction = navigation::navigateBack,
            tryAgainAction = ::startPage,
            extraData = mapOf("marketId" to supportSession.market.marketId)
        )
    }

    /**
     * Because startPage launches a coroutine, the service booking check runs without waiting for
     * the session load.
     */
    override fun start() {
        populateViewData()
        startPage()
        shouldOpenServiceBookingScreen()
    }

    private fun populateViewData() {
        // The header receives the HeaderStyle object itself.
        viewData.header.value = resourceMapper
        viewData.configuration.value = supportSession.configuration
        viewData.sessionConfiguration.value = supportSession.vehicleModels
        supportPageContainerPresenter.setupSupportOptions()
    }

    private fun showManualNotReadyDialog() {
        navigation.dialogHost?.show {
            // The dialog action reopens market selection with the current market id.
            navigation.changeMarket(supportSession.market.marketId)
        }
    }

    private suspend fun requestOwnerManualSummary() {
        // Needs an active session, the carousel enabled and at least one function id; otherwise
        // the carousel is marked EMPTY_RESULT below.
        if (supportSession.isActive && supportSession.configuration.hasCarousel &&
            supportSession.configuration.functionIdList.isNotEmpty()
        ) {
            ownerInfoProvider.fetchOwnerManualSummary(
                marketId = supportSession.market.marketId,
                projectCode = supportSession.project.projectCode,
                structureWeek = supportSession.project.structureWeek,
                supportSession.configuration.functionIdList,
                supportSession.configuration.informationTypeIdList,
            ).onFailure {
                errorHandler.logError(
                    "requestOwnerManualSummary",
                    it,
                    mapOf(
                        "marketId" to supportSession.market.marketId,
                        "projectCode" to supportSession.project.projectCode,
                        "structureWeek" to supportSession.project.structureWeek
                    )
                )

                // A failure leaves the old suggested content untouched and only changes the state.
                viewData.carouselState.value = CarouselState.ERROR
            }.onSuccess {
                if (it.isNullOrEmpty()) {
                    viewData.carouselState.value = CarouselState.EMPTY_RESULT
                } else {
                    viewData.carouselState.value = CarouselState.RESULT

                    val suggestedItems =
                        it.map { article ->
                            SuggestedContentItem(article)
                        }

                    // Stored as a mutable list so requestFAQ can cast it and insert at index 0.
                    viewData.suggestedContent.value = suggestedItems.toMutableList()
                }
            }
        } else {
            viewData.carouselState.value = CarouselState.EMPTY_RESULT
        }
    }

    fun onChangeMarket() {
        analytics.trackChangeMarket()
        navigation.changeMarket(supportSession.market.marketId)
    }

    /**
     * DEBUG ONLY
     */
    fun onChangeMarketDebugClick() {
        // Sets LOADING before rerunning startPage, which starts its own coroutine for the load.
        launch {
            val nextMarketId = nextMarketId()
            supportSession.selectMarket(nextMarketId)
            viewData.viewState.value = ViewState.LOADING
            startPage()
        }
    }

    // Cycles through the market list, wrapping around at the end
    private fun nextMarketId(): String {
        // With 11 entries, index 10 ("invalid") wraps to (10 + 1) % 11 = 0, back to "GB".
        marketIndex = (marketIndex + 1) % markets.size
        return markets[marketIndex]
    }

    override fun onItemClicked(item: SuggestedContentItem) {
        // Only the exact id "faq" opens the FAQ; every other id is treated as an article id.
        when (item.article.externalId) {
            "faq" -> openFaqItem(item)
            else -> openArticle(item)
        }
    }

    private fun shouldOpenServiceBookingScreen() {
        // When the use case fires its callback, the container's back action runs.
        shouldAutoNavigateToServiceBookingUseCase.execute {
            supportPageContainerPresenter.onBackClick()
        }
    }

    fun onScroll(y: Double) {
        // debugOverride acts as a once-only flag, so only the first downward scroll is tracked.
        if (y > 0 && !viewData.debugOverride) {
            analytics.trackFirstScroll()
            viewData.debugOverride = true
        }
    }

    private fun openFaqItem(item: SuggestedContentItem) {
        analytics.trackFaqClick()
        navigation.navigateToFaq(
            item.article.description!!
        )
    }

    private fun openArticle(item: SuggestedContentItem) {
        analytics.trackArticleClick(item.article.externalId)
        // The article's externalId is both the analytics value and the navigation key.
        navigation.navigateToArticle(
            item.article.externalId
        )
    }
}

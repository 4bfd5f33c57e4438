/*
 * Runs one section of an embedded car park sales wizard. On creation it loads the section, shows
 * it, and pushes its progress bounds, price and tracking id into shared handlers. Two
 * subscriptions forward price updates and a derived posting flag to the presentable. Clicking next
 * posts the selected cars against the section's quote reference and then navigates to the returned
 * offer or to a default. onStart re-applies the cached bounds and tracking id, so the shared
 * handlers hold this section's values again whenever it restarts.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.section

import com.galrebex.insurance.domain.usecase.GetQuoteSectionUseCase
import com.galrebex.insurance.domain.usecase.PostQuoteSectionUseCase
import com.galrebex.insurance.ui.carparksales.embeddedsales.root.ProgressStateHandler
import com.galrebex.insurance.ui.carparksales.embeddedsales.root.SectionTrackingIdHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import state.SalesWizardSectionState

class SalesWizardSectionViewOrchestratorImpl(
    private val presentable: SectionPresenter.Presentable,
    private val navigation: SectionNavigation,
    private val analytics: SectionAnalytics,
    private val progressStateHandler: ProgressStateHandler,
    private val postingStateHandler: PostingStateHandler,
    private val priceStateHandler: PriceStateHandler,
    private val sectionTrackingIdHandler: SectionTrackingIdHandler,
    private val getQuoteSectionUseCase: GetQuoteSectionUseCase,
    private val postQuoteSectionUseCase: PostQuoteSectionUseCase,
    private val sectionId: String?,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator<SectionNavigation>(
    navigation,
    coroutineScope,
    { isStart -> if (isStart) presentable.notifyInternal() },
), SalesOrchestrator {

    // Cached from the last successful load. It stays null before that, or when the section has no
    // bounds, and then onStart leaves the progress bounds untouched.
    private var sectionBounds: ProgressStateHandler.SectionBounds? = null
    private var trackingId: String? = null

    init {
        loadSection()
        subscribeToPostingHandler()
        subscribeToPriceHandler()
    }

    private fun subscribeToPriceHandler() {
        launch {
            priceStateHandler.priceUpdates().collect { price -> presentable.updatePrice(price) }
        }
    }

    override fun onNextClicked() {
        launch {
            // If no car park is shown yet, because the load is pending or failed, the click does
            // nothing: no analytics and no loading state.
            val carPark = presentable.currentCarPark() ?: return@launch
            analytics.trackSelected(carPark.id)
            presentable.setState(SalesWizardSectionState.Event.NextStep.Loading)
            val result = postQuoteSectionUseCase.execute(
                carPark.quoteRef,
                postingStateHandler.selectedCars(),
            )
            result
                .onSuccess { nextOfferUid ->
                    presentable.setState(SalesWizardSectionState.Event.NextStep.Success)
                    // A successful post with a null uid means there is no follow-up offer, so
                    // navigation falls back to the default destination.
                    if (nextOfferUid != null) {
                        navigation.navigateTo(nextOfferUid)
                    } else {
                        navigation.navigateToDefault()
                    }
                }
                .onFailure { error ->
                    presentable.setState(SalesWizardSectionState.Event.NextStep.Error(error))
                }
        }
    }

    override fun onBackClicked() {
        // Back only settles the next-step event as Success. It posts nothing and navigates nowhere
        // from here.
        presentable.setState(SalesWizardSectionState.Event.NextStep.Success)
    }

    override fun onStart() {
        super.onStart()
        sectionBounds?.let { progressStateHandler.setBounds(it) }
        trackingId?.let { sectionTrackingIdHandler.save(it) }
    }

    private fun loadSection() {
        execute {
            val result = getQuoteSectionUseCase(sectionId)
            result
                .onSuccess { carPark ->
                    analytics.trackViewed(carPark.id)
                    presentable.showCarPark(carPark)

                    sectionBounds = carPark.bounds?.let {
                        ProgressStateHandler.SectionBounds(
                            it.start,
                            it.end,
                        )
                    }
                    // Applied now as well as cached, because onStart may already have run before
                    // the load finished.
                    sectionBounds?.let { progressStateHandler.setBounds(it) }
                    priceStateHandler.setPrice(carPark.price)

                    storeTrackingId(carPark.id)
                }
                .onFailure { error -> presentable.showError(error) }
        }
    }

    private fun subscribeToPostingHandler() {
        launchSubscription {
            postingStateHandler
                .postingStates()
                // Posting while any entry is pending and still has no text
                .map { postingStates ->
                    postingStates.isNotEmpty() && postingStates.values.any { it.isPending && it.text.isEmpty() }
                }
                .collect { isPosting -> presentable.setPosting(isPosting) }
        }
    }

    private fun storeTrackingId(trackingId: String) {
        // Saved now for the current run and kept in the field so onStart can restore it later.
        sectionTrackingIdHandler.save(trackingId)
        this.trackingId = trackingId
    }
}

/*
 * Drives the trip consent screen by turning start, back, link and consent clicks into use case
 * calls whose results go to the presentable or navigation. On start it streams the car's trips
 * guide type to the presentable. Accepting consent records it for this vin, then resets filters,
 * loads trips and reads one trip list to pick the empty-trips or trips screen.
 */
package com.galrebex.vallevel.ui.consent.orchestrator

import analytics.TripConsentAnalytics
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.GetPrivacyNoticesUrlUseCase
import com.galrebex.vallevel.domain.usecase.GetTermsServicesUrlUseCase
import com.galrebex.vallevel.domain.usecase.LoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.domain.usecase.SetTripConsentUseCase
import com.galrebex.vallevel.domain.usecase.TripsUseCase
import com.galrebex.vallevel.ui.consent.viewmapper.ConsentViewMapper
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import model.TripItem
import navigation.TripConsentNavigation

internal class TripConsentViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ConsentViewMapper.ConsentPresentable,
    private val navigation: TripConsentNavigation,
    private val analytics: TripConsentAnalytics,
    private val getTermsServicesUrl: GetTermsServicesUrlUseCase,
    private val getPrivacyNoticesUrl: GetPrivacyNoticesUrlUseCase,
    private val loadTripsUseCase: LoadTripsUseCase,
    private val resetFiltersUseCase: ResetFiltersUseCase,
    private val tripsUseCase: TripsUseCase,
    private val carInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val setTripConsentUseCase: SetTripConsentUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TripConsentViewOrchestrator {

    override fun onStart() {
        super.onStart()
        observeCarInformation()
    }

    private fun observeCarInformation() {
        // distinctUntilChanged compares whole car information values before mapping, so a change
        // elsewhere in the car data can re-present an unchanged guide type.
        val tripsGuideType = carInformationFlowUseCase(vin).distinctUntilChanged().map {
            it.tripsGuideType
        }
        tripsGuideType.subscribe { tripsGuideTypeOutput ->
            presentable.presentTripsGuideType(tripsGuideTypeOutput)
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onPrivacyNoticeClick() {
        usingCoroutine {
            val privacyNotices = getPrivacyNoticesUrl()
            // Only a successful result opens the link; a failure leaves the screen as it is.
            privacyNotices.onSuccess { resultState ->
                val url = resultState.url
                navigation.openPrivacyNotice(url)
            }
        }
    }

    override fun onTermsOfServiceClick() {
        usingCoroutine {
            val termServices = getTermsServicesUrl()
            termServices.onSuccess { resultState ->
                val url = resultState.url
                navigation.openTermsOfService(url)
            }
        }
    }

    override fun onIUnderstandClick() {
        // Loading is shown before the coroutine starts and is cleared only on failure; on success
        // it stays on through trip loading and navigation.
        presentable.showLoading(true)
        usingCoroutine {
            val result = setTripConsentUseCase(vin.value, true)
            if (result.isSuccess) {
                fetchTrips()
            } else {
                presentable.showLoading(false)
            }
        }
    }

    private suspend fun fetchTrips() {
        resetFiltersUseCase()
        loadTripsUseCase(vin.value)
        // first() takes a single emission of the trips flow, read only after filters are reset and
        // trips are loaded.
        val tripList = tripsUseCase().first()
        routeAfterTripsLoaded(tripList)
    }

    private fun routeAfterTripsLoaded(tripsList: List<TripItem>?) {
        // Only a non-null empty list goes to the empty-trips screen; null or a list of three trips
        // both open the trips screen.
        if (tripsList != null && tripsList.isEmpty()) {
            navigation.navigateToEmptyTrips()
        } else {
            navigation.navigateToTrips(vin)
        }
    }
}

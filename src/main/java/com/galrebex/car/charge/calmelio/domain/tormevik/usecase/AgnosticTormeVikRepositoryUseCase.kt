/*
 * Wraps a ChargingRepository taken from a Koin scope into plain function values, so callers can
 * depend on lambdas instead of the repository type. Each factory calls agnosticTormeVikRepository
 * once and returns a bound method reference. The repository instance is therefore fixed when the
 * factory runs, and every later call of that lambda goes to the same object. Suspend modifiers,
 * Result wrappers and StateFlow or paging Flow return types pass through unchanged.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import androidx.paging.PagingData
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import calmelio.ChargingRepository
import app.insights.AvailableTormeVikOptions
import app.insights.EligiblePlace
import app.insights.ChargingOption2 as EntryCardType
import app.insights.History
import app.insights.SiteSchedule as InsightEntryCardType
import app.insights.Site
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * UseCases exposing the agnostic smart charging repository functionalities as function references.
 *
 * Refer to the respective method documentation in the repository interface for more details.
 */

fun Scope.getAvailableTormeVikOptionsFlowUseCase(): (String) -> StateFlow<AvailableTormeVikOptions?> =
    agnosticTormeVikRepository()::getAvailableTormeVikOptionsFlow

/**
 * One-shot suspending counterpart of the StateFlow-based options lookup, with the outcome wrapped
 * in Result.
 */
fun Scope.getAvailableTormeVikOptionsUseCase(): suspend (String) -> Result<AvailableTormeVikOptions> =
    agnosticTormeVikRepository()::getAvailableTormeVikOptions

fun Scope.getEligiblePlacesUseCase(): suspend (placeId: String, evteRelType: ChargingOptionType) -> Result<List<EligiblePlace>> =
    agnosticTormeVikRepository()::getEligiblePlaces

fun Scope.getInsightEntryCardTypeListFlowUseCase(): suspend (vin: String) -> StateFlow<List<InsightEntryCardType>> =
    agnosticTormeVikRepository()::getInsightEntryCardTypeListFlow

/**
 * Bound to clearCache on the repository rather than to a loading method, so the lambda itself
 * returns only Unit.
 */
fun Scope.fetchInsightEntryCardTypeListUseCase(): (vin: String) -> Unit =
    agnosticTormeVikRepository()::clearCache

/**
 * Bound to isConfigured, so the answer is a plain synchronous Boolean with no suspend or Result
 * wrapper.
 */
fun Scope.getHasAvailableTormeVikOptionsUseCase(): (vin: String) -> Boolean =
    agnosticTormeVikRepository()::isConfigured

fun Scope.createSiteWithNewEvteRelUseCase(): suspend (
    placeId: String,
    address: String,
    latitude: Double,
    longitude: Double,
    evteRelType: ChargingOptionType,
) -> Result<Site> = agnosticTormeVikRepository()::createSiteWithNewEvteRel

fun Scope.createSiteWithExistingEvteRelUseCase(): suspend (
    placeId: String,
    nickname: String,
    evteRelType: ChargingOptionType,
) -> Result<Site> = agnosticTormeVikRepository()::createSiteWithExistingEvteRel

fun Scope.getSitesUseCase(): suspend (String) -> Result<List<Site>> =
    agnosticTormeVikRepository()::getSites

fun Scope.getSitesFlowUseCase(): suspend (String) -> StateFlow<List<Site>?> =
    agnosticTormeVikRepository()::getSitesFlow

/**
 * Bound to invalidate, a non-suspending call that returns Unit.
 */
fun Scope.fetchEntryCardTypeUseCase(): (vin: String) -> Unit =
    agnosticTormeVikRepository()::invalidate

fun Scope.getEntryCardTypeFlowUseCase(): suspend (vin: String) -> StateFlow<EntryCardType?> =
    agnosticTormeVikRepository()::getEntryCardTypeFlow

fun Scope.addOptimizationToSiteUseCase(): suspend (String, String, ChargingOptionType) -> Result<Site> =
    agnosticTormeVikRepository()::addOptimizationToSite

/**
 * The four strings pass positionally to getPagedSessions, and the function type carries no
 * parameter names, so their order must match that method.
 */
fun Scope.getSiteFilteredByVinSessionHistoryUseCase(): suspend (String, String, String, String) -> Flow<PagingData<History>> =
    agnosticTormeVikRepository()::getPagedSessions

/**
 * Koin get resolves ChargingRepository from this scope on each call and throws if the scope has no
 * definition for it.
 */
fun Scope.agnosticTormeVikRepository(): ChargingRepository = get()

/*
 * Loads the car models for the support session and saves the user's pick. start resolves a market
 * id in this order: the session market, then a country-code lookup, then the default.
 * fetchVehicleModels then tries the market-specific list and falls back to the full list, and the
 * results land in viewModel.vehicleModels. Failures go to errorHandler, whose retry reruns the
 * whole load and whose cancel closes the screen. confirmSelection stores the chosen model under
 * the VIN and closes the screen.
 */
package com.galrebex.presentation.support.ui.supportcarselector

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.domain.MarketContentModel
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.support.marketcontent.MarketContentProvider
import com.galrebex.support.ownerinfo.CarModelResponse
import com.galrebex.support.ownerinfo.OwnerInfoProvider

/**
 * Key used to store the selected model when the session configuration has no VIN.
 */
internal const val DEFAULT_VIN = "noVin"

class SupportCarSelectorPresenter(
    viewData: CarSelectorViewData,
    navigation: CarSelectorNavigation,
    private val analytics: CarSelectorAnalytics,
    private val errorHandler: ErrorHandler,
    private val supportSession: SupportSession,
    private val ownerInfoProvider: OwnerInfoProvider,
    private val marketProvider: MarketContentProvider
) : VocPresenter<CarSelectorViewData>(viewData, navigation) {
    /**
     * Kept as a property so that confirmSelection and the error callbacks can close the screen.
     */
    private val navigation = navigation
    private val className = SupportCarSelectorPresenter::class.java.simpleName

    override fun start() {
        super.start()
        startPage()
    }

    /**
     * The session market wins, and the country-code lookup runs only without one. If that lookup
     * fails, the error is shown but models are still fetched with the default market. With no
     * market and no country code, the full model list is used.
     */
    private fun startPage() = launchUnit {
        // Starts from the default market so that every path ends with a usable id. For example, a
        // failed getMarket leaves the default in place, which fetchVehicleModels then routes
        // straight to the full model list.
        var marketId = MarketContentModel.createDefault().marketId
        val vin = supportSession.configuration.vin
        val countryCode = supportSession.configuration.countryCode

        if (supportSession.hasMarket()) {
            marketId = supportSession.marketContent.marketId
        } else if (countryCode != null) {
            marketProvider.getMarket(countryCode)
                .onSuccess { fetchedMarketContent ->
                    marketId = fetchedMarketContent.marketId
                }.onFailure {
                    trackVehicleModelsError(it, "getMarket")
                }
        }

        fetchVehicleModels(vin, marketId)
    }

    suspend fun fetchVehicleModels(vin: String?, marketId: String) {
        // With no VIN, no lookup is made: the error is presented and the model list keeps its
        // previous value.
        if (vin == null) {
            trackVehicleModelsError(Exception("No VIN"), "getVehicleModels")
            return
        }

        // The default market skips the market-specific lookup and goes straight to the full list.
        if (marketId == MarketContentModel.createDefault().marketId) {
            return fetchAllVehicleModels(vin, marketId)
        }

        // A failure here is never presented. It falls back to the full list, and only that call's
        // own failure reaches the error handler.
        ownerInfoProvider.getVehicleModelInfo(marketId, vin)
            .onFailure {
                fetchAllVehicleModels(vin, marketId)
            }.onSuccess { models ->
                viewModel.vehicleModels = models
            }
    }

    private suspend fun fetchAllVehicleModels(vin: String?, marketId: String) {
        if (vin == null) {
            trackVehicleModelsError(Exception("No VIN"), "getAllVehicleModels")
            return
        }

        ownerInfoProvider.getAllVehicleModelInfo(marketId, vin)
            .onFailure {
                trackVehicleModelsError(it, "getAllVehicleModels")
            }.onSuccess { models ->
                viewModel.vehicleModels = models
            }
    }

    fun confirmSelection() {
        // When no model is selected, nothing is saved and the screen stays open.
        viewModel.selectedModel?.let {
            saveSelectedModel(it)
            supportSession.setError(null)
            navigation.close()
        }
    }

    internal fun saveSelectedModel(model: CarModelResponse) {
        // A missing VIN stores the model under DEFAULT_VIN instead.
        supportSession.setVehicleModel(supportSession.configuration.vin ?: DEFAULT_VIN, model)
    }

    internal fun trackVehicleModelsError(error: Throwable, action: String) {
        // Tracks the session's market, not a market id fetched in startPage, so it may be
        // the default market's value.
        val tracking = mapOf("marketId" to supportSession.marketContent.marketId)
        // onRetry reruns startPage from the beginning, so the market is resolved again rather than
        // only the failed call being repeated. onCancel closes the screen.
        errorHandler.handlePresentedError(
            action = action,
            error = error,
            onCancel = {
                navigation.close()
            },
            onRetry = {
                startPage()
            },
            extras = tracking
        )
    }
}

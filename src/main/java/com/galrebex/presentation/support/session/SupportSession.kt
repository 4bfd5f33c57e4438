/*
 * Holds the changing state of one support session and fills it in during setup. Setup resolves the
 * country code once, tries a cached vehicle model, fetches market content, and fetches car models
 * from the backend only when no vehicle is cached but a market was found. All cache and network
 * calls go through the injected SupportSessionPresenter. Failures are recorded in error, or in
 * hasErrored for the market request, and reported silently through the ErrorHandler instead of
 * being thrown.
 */
package com.galrebex.presentation.support.session

import app.locale2.LocaleUtils
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.support.domain.ArticleModel
import com.galrebex.presentation.support.domain.MarketContentModel
import com.galrebex.presentation.support.domain.VehicleModel
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.support.domain.SupportVehicleType
import com.galrebex.support.ownerinfo.CarModelResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

/**
 * State holder for the support feature.
 * The information in the session can change through the life of the session.
 *
 * [configuration] - the initial information that the session was created with.
 */
class SupportSession(val configuration: SessionConfiguration) : KoinComponent {
    /**
     * Koin resolves this lazily on first use, so a presenter definition must be registered before
     * any method that touches it runs.
     */
    private val presenter by inject<SupportSessionPresenter>()

    var vehicleModel: VehicleModel = VehicleModel.createPlaceholder()
        private set
    var marketContent: MarketContentModel = MarketContentModel.createDefault()
        private set
    var hasErrored = false
        private set

    private var error: Throwable? = null
    private var countryCode: String? = null

    fun getOwnerManualArticles() =
        presenter.getOwnerManualArticles(
            marketContent.marketId,
            vehicleModel.projectCode,
            vehicleModel.structureWeek
        )

    /**
     * A market counts as present only when marketContent is not equal to a freshly created
     * default, so this depends on how MarketContentModel defines equality.
     */
    fun hasMarket(): Boolean = marketContent != MarketContentModel.createDefault()

    /**
     * Like hasMarket, this compares against a new placeholder, so a real model equal to the
     * placeholder would read as missing.
     */
    fun hasVehicleModel(): Boolean = vehicleModel != VehicleModel.createPlaceholder()

    fun getError(): Throwable? {
        return error
    }

    fun setError(throwable: Throwable?) {
        this.error = throwable
    }

    fun isNotFoundError(): Boolean {
        // True only for a retrofit HttpException with status 404; any other error type, or a null
        // error, gives false.
        return (error as? HttpException)?.code() == 404
    }

    /**
     * Needs configuration.vin; when there is no VIN or no cached model, both vehicleModel and
     * error keep their current values.
     */
    fun loadVehicleModelFromCache() {
        configuration.vin?.let { vin ->
            presenter.loadVehicleModel(vin)?.let {
                this.vehicleModel = it
                error = null
            }
        }
    }

    suspend fun requestMarket(errorHandler: ErrorHandler) {
        // Returns without a request and without setting any flag when no country code has been
        // resolved, so resolveCountryCode must run first, as setup does.
        val countryCode = this.countryCode ?: return
        presenter.fetchMarketContent(countryCode)
            .onFailure {
                errorHandler.handleSilently(
                    "requestMarket", it, mapOf(
                        "countryCode" to countryCode,
                        "localeList" to LocaleUtils.getSystemLocales()
                            .toString()
                    )
                )
                // This is the only place hasErrored is set, and error is left untouched here, so
                // if the market fails and no vehicle is cached, the error a caller sees is setup's
                // "No market".
                hasErrored = true
            }
            .onSuccess { marketContent ->
                setMarketContent(
                    countryCode,
                    marketContent.marketId,
                    marketContent.languageCode,
                    LocaleUtils.getSupportedLocale()
                        .language
                )
            }
    }

    suspend fun requestVehicleModelInfo(errorHandler: ErrorHandler) {
        val vin = configuration.vin
        // Without a VIN the error is recorded but not passed to the error handler, unlike the
        // other failure paths.
        if (vin == null) {
            error = Exception("VIN not available")
            return
        }

        // marketContent.marketId is used as it stands; setup only calls this once hasMarket is
        // true.
        presenter.fetchCarModels(marketContent.marketId, vin)
            .onFailure { exception ->
                error = exception
                reportVehicleModelError(errorHandler, exception)
            }
            .onSuccess { carModelList ->
                if (configuration.vehicleType == SupportVehicleType.NON_CONNECTED) {
                    // Non-connected vehicles need exactly one match; an empty list or several
                    // matches are both reported as errors.
                    handleCarModels(carModelList, vin, errorHandler)
                } else {
                    // Other vehicle types accept a single match and report an empty list, but
                    // ignore lists of two or more without setting an error.
                    handleCarModelsLenient(carModelList, vin, errorHandler)
                }
            }
    }

    fun setMarketContent(
        countryCode: String,
        marketId: String,
        marketLanguage: String,
        appLanguage: String,
    ) {
        this.marketContent =
            MarketContentModel(
                countryCode,
                marketId,
                marketLanguage,
                appLanguage
            )
    }

    fun saveArticle(articleModel: ArticleModel) {
        presenter.saveArticle(marketContent.marketId, articleModel)
    }

    fun setVehicleModelFromList(carModelList: List<CarModelResponse>, vin: String) {
        // Takes the first element, so an empty list throws NoSuchElementException; both handlers
        // call this only after checking that the size is 1.
        setVehicleModel(vin, carModelList.first())
    }

    fun setVehicleModel(vin: String, carModelResponse: CarModelResponse) {
        val model = VehicleModel.fromCarModelResponse(
            vin,
            carModelResponse
        )
        // The model is saved to the cache before it is set, so a later loadVehicleModelFromCache
        // for the same VIN can find it.
        presenter.saveVehicleModel(model)
        this.vehicleModel = model
    }

    suspend fun setup(errorHandler: ErrorHandler) {
        // This must come first because requestMarket returns early when there is no country code.
        resolveCountryCode()

        /** Start by checking the cache. */
        loadVehicleModelFromCache()

        /** Populate market content. */
        requestMarket(errorHandler)

        /** Last resort is to see if we can get any car info from the backend. */
        if (!hasVehicleModel() && hasMarket()) requestVehicleModelInfo(errorHandler)
        else if (!hasVehicleModel() && !hasMarket()) error =
            Exception("No market")
    }

    fun resolveCountryCode() {
        /** There is no reason to ask for this again. */
        if (countryCode != null) return
        // A configured country code wins over the current user's market. If both are null,
        // countryCode stays null and the guard above lets a later call try again.
        countryCode = if (configuration.countryCode != null) configuration.countryCode
        else presenter.getUserCountryCode()
    }

    fun handleCarModelsLenient(
        carModelList: List<CarModelResponse>,
        vin: String,
        errorHandler: ErrorHandler,
    ) {
        if (carModelList.size == 1) setVehicleModelFromList(carModelList, vin)
        if (carModelList.isEmpty()) reportVehicleModelError(
            errorHandler,
            Exception("No vehicle model in the list")
        )
    }

    fun handleCarModels(
        carModelList: List<CarModelResponse>,
        vin: String,
        errorHandler: ErrorHandler,
    ) {
        if (carModelList.size == 1) {
            setVehicleModelFromList(carModelList, vin)
            return
        }

        if (carModelList.isEmpty()) {
            reportVehicleModelError(
                errorHandler,
                Exception("No vehicle model in the list")
            )
            return
        }

        reportVehicleModelError(
            errorHandler,
            Exception("Many vehicle models in the list")
        )
    }

    /**
     * Both car-model handlers report under the "requestVehicleModelInfo" tag with the current
     * market id, so their reports look alike.
     */
    fun reportVehicleModelError(errorHandler: ErrorHandler, exception: Throwable) {
        error = exception
        errorHandler.handleSilently(
            "requestVehicleModelInfo",
            exception,
            mapOf("marketId" to marketContent.marketId)
        )
    }
}

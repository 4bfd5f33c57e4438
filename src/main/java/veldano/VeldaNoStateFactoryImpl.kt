/*
 * Turns insurance order state data into a single UI state. createState picks one case in priority
 * order: loading, then an order error, processing or success, and otherwise a full data screen
 * built with the four injected mappers. Any Exception raised while building, such as a missing
 * price, is logged and becomes an unknown error state instead of reaching the caller.
 */
package veldano

import android.annotation.SuppressLint
import app.insurance.details.MarketInfoUi
import app.insurance.details.TermsAndConditionsSectionUi
import app.insurance.errors.ErrorMapper
import app.insurance.errors.ErrorType
import app.locale.flagEmoji
import app.locale.localizedCountryName
import app.logging.logThrowable
import insurance.pricing.AddonsMapper
import insurance.pricing.MileageMapper
import insurance.pricing.PriceMapper
import insurance.totalprice.calculateTotalPrice
import insurance.ui.InsuranceOrderUiState
import insurance.ui.VeldaNoStateData as VeldaNoState
import insurance.ui.MileageState
import insurance.ui.OrderStatus

@SuppressLint("LogNotTimber")
internal class VeldaNoStateFactoryImpl(
    private val totalPriceMapper: PriceMapper,
    private val mileageSelectorUiMapper: MileageMapper,
    private val addonsUiMapper: AddonsMapper,
    private val insuranceErrorUiMapper: ErrorMapper
) : VeldaNoStateFactory {

    /**
     * Branch order decides the result: isLoading wins over any order status, so loading data with
     * an Error status still yields Loading.
     */
    override fun createState(stateData: VeldaNoState): InsuranceOrderUiState {
        return try {
            when {
                stateData.isLoading -> InsuranceOrderUiState.Loading
                // The type check smart-casts orderStatus, so its throwable can be read directly.
                stateData.orderStatus is OrderStatus.Error -> buildErrorState(
                    throwable = stateData.orderStatus.throwable
                )

                stateData.orderStatus is OrderStatus.Processing -> InsuranceOrderUiState.InsuranceOrderProcessing
                stateData.orderStatus is OrderStatus.Succeeded -> InsuranceOrderUiState.InsuranceOrderSucceeded
                else -> buildSuccessState(stateData)
            }
        } catch (exception: Exception) {
            // The caught exception is logged under a fixed tag and replaced by the Unknown error
            // type, without going through the error mapper.
            logThrowable(tag = "VeldaNoStateFactory", throwable = exception)
            InsuranceOrderUiState.Error(type = ErrorType.Unknown)
        }
    }

    /**
     * A null price makes checkNotNull throw IllegalStateException, which createState catches and
     * turns into an Unknown error state.
     */
    private fun buildSuccessState(
        stateData: VeldaNoState
    ): InsuranceOrderUiState = checkNotNull(stateData.price) { "Insurance Price is null" }.let { price ->
        val totalPrice = calculateTotalPrice(
            pricePerTerm = price,
            selectedAddons = stateData.selectedAddonsIds,
            addonsList = stateData.addonsList
        )
        // The total combines the per-term price with the selected addons before it is formatted.
        val totalPriceUi = totalPriceMapper.formatPrice(totalPrice)
        val mileageSelectorUi = mileageSelectorUiMapper.toUiModel(
            mileageList = stateData.mileagesList,
            selectedMileage = stateData.selectedMileage,
            mileageState = stateData.mileageState
        )
        val addonsSectionUi = addonsUiMapper.toUiModel(
            addons = stateData.addonsList,
            selectedAddonsIds = stateData.selectedAddonsIds
        )
        val termsAndConditionsSectionUi = TermsAndConditionsSectionUi(documents = stateData.documents)

        // Market info stays null when the state has no market.
        val marketInfoUi = stateData.market?.let { market ->
            MarketInfoUi(
                countryName = market.localizedCountryName(),
                countryFlagEmoji = market.flagEmoji()
            )
        }

        // Confirm is enabled only when the documents are agreed and mileage is not loading; for
        // example, agreed documents with mileage Loading give false.
        InsuranceOrderUiState.Data(
            totalPriceUi = totalPriceUi,
            mileageSelectorUi = mileageSelectorUi,
            addonsUi = addonsSectionUi,
            termsAndConditionsSectionUi = termsAndConditionsSectionUi,
            marketInfoUi = marketInfoUi,
            isDocumentsAgreed = stateData.isDocumentsAgreed,
            isConfirmOrderEnabled = stateData.isDocumentsAgreed && stateData.mileageState != MileageState.Loading
        )
    }

    /**
     * Unlike the catch branch, an order error is passed to the injected mapper to pick its error
     * type.
     */
    private fun buildErrorState(throwable: Throwable): InsuranceOrderUiState =
        InsuranceOrderUiState.Error(type = insuranceErrorUiMapper.mapError(throwable = throwable))
}

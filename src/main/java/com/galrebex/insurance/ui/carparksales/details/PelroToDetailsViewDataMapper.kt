/*
 * Keeps the details screen's domain state in a MutableStateFlow and exposes it as a UI-state
 * StateFlow by mapping each value through the injected state mapper. Each presenter callback
 * replaces only screenState, using an atomic update with copy. The mapped flow is shared in the
 * given scope only while subscribed and reports Loading before the first mapped value. An
 * extension on the contract's Default builds the presenter behind the Presenter interface.
 */
package com.galrebex.insurance.ui.carparksales.details

import pelroto.PelroToDetailsStateMapper
import carpark.insurance.PelroToDetailsStateData as PelroToDetailsState
import carpark.insurance.SellingPointsState as PelroToDetailsUiState
import carpark.insurance.InsuranceOfferState
import app.insurance.InsuranceOfferDetails
import app.insurance.SellingPointItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class PelroToDetailsViewDataMapper(
  pelroToDetailsStateFactory: PelroToDetailsStateMapper,
  coroutineScope: CoroutineScope,
) : PelroToDetailsContract.Presenter {

  /**
   * Starts in Loading, so the screen shows the loading view until showOfferDetails or onError is
   * called.
   */
  private val mutableState = MutableStateFlow(
    PelroToDetailsState(
      screenState = InsuranceOfferState.Loading
    )
  )

  /**
   * WhileSubscribed stops running the mapper when the last collector leaves. Loading is the
   * initial value until the first mapping completes, and later subscribers get the last mapped
   * value.
   */
  private val uiState = mutableState.map(pelroToDetailsStateFactory::map).stateIn(
    coroutineScope,
    SharingStarted.WhileSubscribed(),
    PelroToDetailsUiState.Loading
  )

  /**
   * Returns to Loading, so any loaded offer and expanded selling point are dropped from state.
   */
  override fun onNextClicked() {
    mutableState.update { pelroToDetailsState ->
      pelroToDetailsState.copy(screenState = InsuranceOfferState.Loading)
    }
  }

  override fun observeState(): StateFlow<PelroToDetailsUiState> = uiState

  /**
   * Keeps the throwable in state for the mapper to turn into an error UI state.
   */
  override fun onError(throwable: Throwable) = mutableState.update { pelroToDetailsState ->
    pelroToDetailsState.copy(screenState = InsuranceOfferState.Error(throwable))
  }

  /**
   * A newly shown offer always starts with no selling point expanded.
   */
  override fun showOfferDetails(insuranceOfferDetails: InsuranceOfferDetails) =
    mutableState.update { pelroToDetailsState ->
      pelroToDetailsState.copy(
        screenState = InsuranceOfferState.Data(
          insuranceOfferDetails = insuranceOfferDetails,
          sellingPointItemExpanded = null
        )
      )
    }

  /**
   * Passing null collapses the expanded item. Outside the Data state the call leaves state
   * unchanged, so nothing can be expanded while loading or in error.
   */
  override fun showSellingPoint(sellingPointItem: SellingPointItem?) =
    mutableState.update { pelroToDetailsState ->
      pelroToDetailsState.copy(
        screenState = when (val currentScreenState = pelroToDetailsState.screenState) {
          is InsuranceOfferState.Data -> currentScreenState.copy(sellingPointItemExpanded = sellingPointItem)
          else -> currentScreenState
        }
      )
    }
}

internal fun PelroToDetailsContract.Default.createPelroToDetailsViewDataMapper(
    pelroToDetailsStateFactory: PelroToDetailsStateMapper,
    coroutineScope: CoroutineScope
): PelroToDetailsContract.Presenter = PelroToDetailsViewDataMapper(
    pelroToDetailsStateFactory = pelroToDetailsStateFactory,
    coroutineScope = coroutineScope
)

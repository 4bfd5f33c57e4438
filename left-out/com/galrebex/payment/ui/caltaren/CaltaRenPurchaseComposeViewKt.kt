/*
 * Renders the extended warranty purchase screen by collecting the state flow in viewData and
 * switching on the current CaltaRenState: a loading indicator, an error text, success and failure
 * result screens, or the full purchase form. The form sits inside a bottom sheet scaffold. Its
 * sheet opens and closes to match state.bottomSheet, and a collapse of the sheet is reported back
 * to the orchestrator. Every user action is passed as a method reference to
 * QuickSignInOrchestrator. The Scope extension takes both dependencies from the Koin scope.
 */
package com.galrebex.payment.ui.caltaren

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.payment.ui.common.AddCardButton
import com.galrebex.payment.ui.common.CustomerDetailsView
import com.galrebex.payment.ui.common.DocumentsAgreementView
import com.galrebex.payment.ui.common.InfoBoxType
import com.galrebex.payment.ui.common.LoadingView
import com.galrebex.payment.ui.common.MessageText
import com.galrebex.payment.ui.common.PaymentMethodsView
import com.galrebex.payment.ui.common.PaymentProfileBaseComposeView
import com.galrebex.payment.ui.common.PaymentResultBackButton
import com.galrebex.payment.ui.common.PaymentResultDoneButton
import com.galrebex.payment.ui.common.PaymentResultText
import com.galrebex.payment.ui.common.PaymentResultTitle
import com.galrebex.payment.ui.common.PaymentResultView
import com.galrebex.payment.ui.common.ProductInfoView
import com.galrebex.payment.ui.common.createCloseActionButtons
import com.galrebex.payment.ui.caltaren.CaltaRenContract.CaltaRenViewData
import com.galrebex.volvoappui.VolvoBottomSheetScaffold
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import resources.R
import theme.AppTheme
import warrantystate.BottomSheetContent
import warrantystate.CaltaRenState
import warrantyviews.CaltaRenBottomSheet
import warrantyviews.CaltaRenHeader
import warrantyviews.PlaceOrderFooter
import warrantyviews.PriceSelector

/**
 * Shows the extended warranty purchase flow for the current [CaltaRenState]
 */
@Composable
internal fun CaltaRenPurchaseComposeView(
  orchestrator: QuickSignInOrchestrator,
  viewData: CaltaRenViewData
) {
  // collectAsState subscribes to the flow, so each new emitted state causes recomposition and
  // selects a new branch below.
  val currentState by viewData.state.collectAsState()
  // Copying the delegated value into a local lets the is-branches smart-cast it, which a delegated
  // property cannot support.
  when (val state: CaltaRenState = currentState) {
    CaltaRenState.Loading -> {
      LoadingView(Modifier.fillMaxWidth(), true)
    }

    is CaltaRenState.Success -> {
      Data(state, orchestrator)
    }

    CaltaRenState.Error -> {
      // The error branch shows only a text, with no navigation bar or button, so leaving this
      // screen depends on other navigation.
      MessageText(stringResource(R.string.meldaVio_placing_order))
    }

    is CaltaRenState.Dialog -> {
      // The close icon and the done button both call onPaymentSucceededDoneClick, so the two exits
      // behave the same. The title comes from a string resource id, while the message and
      // description are resolved through asString.
      PaymentResultView(
        navigationBar = {
          VolvoNavigationBar(
            navigationButton = NavigationButton.closeIcon(orchestrator::onPaymentSucceededDoneClick)
          )
        },
        header = {
          PaymentResultTitle(
            stringResource(state.result.titleRes),
            state.result.message.asString()
          )
        },
        content = {
          PaymentResultText(state.result.description.asString())
        },
        footer = {
          PaymentResultDoneButton(orchestrator::onPaymentSucceededDoneClick)
        }
      )
    }

    is CaltaRenState.Failure -> {
      // The failure screen passes an empty header and no content. Both the close icon and the back
      // button go to onBackPressed.
      PaymentResultView(
        navigationBar = {
          VolvoNavigationBar(
            navigationButton = NavigationButton.closeIcon(orchestrator::onBackPressed)
          )
        },
        header = { },
        footer = {
          PaymentResultBackButton(orchestrator::onBackPressed)
        }
      )
    }
  }
}

/**
 * Purchase form with a bottom sheet for data input / selection
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Data(
  state: CaltaRenState.Success,
  orchestrator: QuickSignInOrchestrator
) {
  val density = LocalDensity.current
  // The sheet state is remembered per density and is rebuilt only if density changes.
  // confirmValueChange returns true, so every move is accepted. A move to Collapsed, such as the
  // user swiping the sheet down, first tells the orchestrator, so the state can return to a hidden
  // sheet.
  val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
    bottomSheetState = remember(density) { BottomSheetState(
      initialValue = BottomSheetValue.Collapsed,
      density = density,
      confirmValueChange = {
        if (it == BottomSheetValue.Collapsed) {
          orchestrator.onCloseBottomSheet()
        }
        true
      }
    ) }
  )

  // The outer scaffold padding is applied to the bottom sheet scaffold, and the inner
  // paddingValues are applied later to the form column.
  VolvoScaffold { scaffoldPaddingValues ->
    VolvoBottomSheetScaffold(
      sheetContent = {
        CaltaRenBottomSheet(state.bottomSheet, orchestrator::onCloseBottomSheet)
      },
      modifier = Modifier.padding(scaffoldPaddingValues),
      scaffoldState = bottomSheetScaffoldState,
      sheetShape = cornerSize(state.bottomSheet),
      sheetPeekHeight = 0.dp
    ) { paddingValues ->
      // Keep the sheet in sync with the selected bottom sheet content
      LaunchedEffect(state.bottomSheet) {
        // The effect restarts whenever state.bottomSheet changes. Hidden collapses the sheet, and
        // any other content expands it. With sheetPeekHeight 0.dp, a collapsed sheet is entirely
        // out of view.
        launch {
          if (state.bottomSheet is BottomSheetContent.Hidden) {
            bottomSheetScaffoldState.bottomSheetState.collapse()
          } else {
            bottomSheetScaffoldState.bottomSheetState.expand()
          }
        }
      }

      // The form column scrolls vertically, so the long form still fits on small screens while the
      // sheet is collapsed.
      PaymentProfileBaseComposeView(
        actionButtons = createCloseActionButtons(orchestrator),
        contentView = {
          Column(
            modifier = Modifier
              .padding(paddingValues)
              .fillMaxWidth()
              .verticalScroll(rememberScrollState())
          ) {
            CaltaRenHeader()
            Spacer(Modifier.height(AppTheme.dimensions.spacingXLarge))
            // The price selector appears only when there is a choice. With zero or one price it is
            // left out, and the spacer below still keeps the gap.
            if (state.prices.size > 1) {
              PriceSelector(state, orchestrator::onPriceClick)
            }
            Spacer(Modifier.height(AppTheme.dimensions.spacingLarge))
            ProductInfoView(
              Modifier.padding(horizontal = AppTheme.dimensions.spacingContentHorizontal),
              state.productInfo
            )
            // Customer type, VAT code and company detail edits each go to their own orchestrator
            // callback. The view itself holds no form state.
            CustomerDetailsView(
              Modifier.padding(horizontal = AppTheme.dimensions.spacingMedium),
              state.customerType,
              state.companyDetails,
              orchestrator::onCustomerTypeSelected,
              orchestrator::onVatCodeUpdated,
              orchestrator::onCompanyDetailUpdated
            )
            Spacer(Modifier.height(AppTheme.dimensions.spacingMedium))
            PaymentMethodsView(
              Modifier.padding(horizontal = AppTheme.dimensions.spacingMedium),
              state.paymentMethods,
              orchestrator::onPaymentMethodClick
            )
            // The add-card button appears only when the success state sets showAddCard.
            if (state.showAddCard) {
              AddCardButton(orchestrator::onAddCardClicked)
            }
            Spacer(Modifier.height(AppTheme.dimensions.spacingMedium))
            // The agreement checkbox value comes from state, and changes go to
            // onCheckDocumentsAgreementChange. The view reflects the new value only after the
            // state flow emits it.
            DocumentsAgreementView(
              InfoBoxType.Insurance,
              state.documents,
              orchestrator::onDocumentClick,
              state.documentsAgreementChecked,
              orchestrator::onCheckDocumentsAgreementChange,
              state.market,
              orchestrator::onMarketClick
            )
            // The place-order button is enabled only by state.placeOrderEnabled. The rules that
            // decide this flag are held in the state, not in this view.
            PlaceOrderFooter(
              enabled = state.placeOrderEnabled,
              onBackClick = orchestrator::onBackPressed,
              onPlaceOrderClick = orchestrator::onPlaceOrderClick
            )
          }
        }
      )
    }
  }
}

/**
 * Each get() resolves its parameter type from the Koin scope, first the orchestrator and then the
 * view data, so both must be registered in that scope.
 */
@Composable
internal fun Scope.CaltaRenPurchaseComposeView() = CaltaRenPurchaseComposeView(
  get(),
  get()
)

/**
 * Details content gets large top corners and Selection content gets medium ones. Any other
 * content, such as Hidden, gets square corners.
 */
@Composable
private fun cornerSize(bottomSheet: BottomSheetContent): RoundedCornerShape = when (bottomSheet) {
  is BottomSheetContent.Details -> RoundedCornerShape(
    topStart = AppTheme.dimensions.cornerRadiusLarge,
    topEnd = AppTheme.dimensions.cornerRadiusLarge
  )

  is BottomSheetContent.Selection -> RoundedCornerShape(
    topStart = AppTheme.dimensions.cornerRadiusMedium,
    topEnd = AppTheme.dimensions.cornerRadiusMedium
  )

  else -> RoundedCornerShape(0.dp)
}

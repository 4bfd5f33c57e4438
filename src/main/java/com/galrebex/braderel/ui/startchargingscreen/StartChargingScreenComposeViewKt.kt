@file:JvmName("StartChargingScreenComposeViewKt")

package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.torravan.inputs.buttons.VolvoButton as DlsButton
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import se.evtanor.vcc.R
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.datadisplay.stickyfooter.VolvoStickyFooter as StickyFooter
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.testTagIfNotNull
import app.theme.DlsColors
import app.theme.toTextStyle
import app.ui.text2.VolvoText as DlsText
import app.theme.DlsTheme
import java.text.MessageFormat

@Composable
fun StartChargingScreenComposeView(
    orchestrator: StartChargingScreenView,
    viewData: StartChargingScreenContract.ViewState
) {
    // Each flow is collected here, so ChargingContentView receives plain values. Any emission from
    // any of these flows recomposes this function.
    val isRedirectDialogVisible by viewData.isRedirectDialogVisible.collectAsState()
    val isRedirectToChargeAppVisible by viewData.isRedirectToChargeAppVisible.collectAsState()
    val isInvoiceOptionVisible by viewData.isInvoiceOptionVisible.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()
    val connector by viewData.connector.collectAsState()
    val isFooterVisible by viewData.isFooterVisible.collectAsState()
    val teslaGuideItems by viewData.teslaGuideItems.collectAsState()
    val teslaGuideStepsSize by viewData.teslaGuideStepsSize.collectAsState()
    val isOpenChargeAppDialogVisible by viewData.isOpenChargeAppDialogVisible.collectAsState()
    val isTeslaGuideVisible by viewData.isTeslaGuideVisible.collectAsState()
    val isChargingStarted by viewData.isChargingStarted.collectAsState()
    val isChargingGuideVisible by viewData.isChargingGuideVisible.collectAsState()
    val isRedirectThirdPartyChargeAppDialogVisible by viewData.isRedirectThirdPartyChargeAppDialogVisible.collectAsState()
    val priceState by viewData.priceState.collectAsState()
    val connectorPowerState by viewData.connectorPowerState.collectAsState()
    val invoiceOptionSelected by viewData.invoiceOptionSelected.collectAsState()
    val isCouponSectionVisible by viewData.isCouponSectionVisible.collectAsState()
    val paymentSelectionId by viewData.paymentSelectionId.collectAsState()
    val visaPayments by viewData.visaPayments.collectAsState()
    val creditsPayments by viewData.creditsPayments.collectAsState()
    val isCouponSelected by viewData.isCouponSelected.collectAsState()
    val coupon by viewData.coupon.collectAsState()

    ChargingContentView(
        onCouponSelected = { orchestrator.setCouponTarget(it) },
        isCouponSelected = isCouponSelected,
        coupon = coupon,
        isCouponSectionVisible = isCouponSectionVisible,
        onChangeRedirectThirdPartyChargeAppDialogVisible = { orchestrator.changeRedirectThirdPartyChargeAppDialogVisible(it) },
        onStartChargingClick = { orchestrator.actionStartCharging() },
        onPaymentChangeSelected = { orchestrator.changePaymentSelectedClick() },
        onPaymentOptionSelected = { orchestrator.selectPaymentTarget(it) },
        teslaGuideStepsSize = teslaGuideStepsSize,
        teslaGuideItems = teslaGuideItems,
        connector = connector,
        isTeslaGuideVisible = isTeslaGuideVisible,
        isChargingStarted = isChargingStarted,
        isChargingGuideVisible = isChargingGuideVisible,
        isLoading = isLoading,
        isRedirectDialogVisible = isRedirectDialogVisible,
        stationName = connector?.stationName ?: "",
        onTeslaCancelClick = orchestrator::cancelStartingChargingSessionClicked,
        priceState = priceState,
        connectorPowerState = connectorPowerState,
        isRedirectToChargeAppVisible = isRedirectToChargeAppVisible,
        isFooterVisible = isFooterVisible,
        isInvoiceOptionVisible = isInvoiceOptionVisible,
        onCloseClick = { orchestrator.actionCloseStart() },
        onChargingGuideClick = { orchestrator.changeTabTarget() },
        invoiceOptionSelected = invoiceOptionSelected,
        paymentSelectionId = paymentSelectionId,
        visaPayments = visaPayments,
        creditsPayments = creditsPayments
    )

    // Arguments are positional, so they must follow DialogsView's parameter order. The two no-arg
    // lambdas, confirm then dismiss, would still compile if swapped.
    DialogsView(
        isRedirectThirdPartyChargeAppDialogVisible,
        connector,
        isOpenChargeAppDialogVisible,
        { orchestrator.onOpenChargeAppConfirmed() },
        { orchestrator.onOpenChargeAppDismissed() },
        { orchestrator.changeRedirectThirdPartyChargeAppDialogVisible(it) },
        { url -> orchestrator.openUrl(url) }
    )
}

@Composable
fun ChargingContentView(
    onCouponSelected: (Boolean) -> Unit,
    isCouponSelected: Boolean,
    coupon: Coupon?,
    isCouponSectionVisible: Boolean,
    onChangeRedirectThirdPartyChargeAppDialogVisible: (Boolean) -> Unit,
    onStartChargingClick: () -> Unit,
    onPaymentChangeSelected: () -> Unit,
    onPaymentOptionSelected: (String) -> Unit,
    teslaGuideStepsSize: Int,
    teslaGuideItems: List<String>,
    connector: ConnectorInfoBundle?,
    isTeslaGuideVisible: Boolean,
    isChargingStarted: Boolean,
    isChargingGuideVisible: Boolean,
    isLoading: Boolean,
    isRedirectDialogVisible: Boolean,
    stationName: String,
    onTeslaCancelClick: () -> Unit,
    priceState: PriceState?,
    connectorPowerState: Boolean,
    isRedirectToChargeAppVisible: Boolean,
    isFooterVisible: Boolean,
    isInvoiceOptionVisible: Boolean,
    onCloseClick: () -> Unit,
    onChargingGuideClick: () -> Unit,
    invoiceOptionSelected: InvoiceOptionSelected?,
    paymentSelectionId: String,
    visaPayments: List<PaymentOptionResponse>,
    creditsPayments: List<PaymentOptionResponse>
) {
    // The guide section is emitted before StickyFooter and takes its own copy of the loading and
    // redirect flags.
    TeslaChargingGuideSection(
        teslaGuideStepsSize,
        teslaGuideItems,
        isTeslaGuideVisible,
        isChargingStarted,
        isChargingGuideVisible,
        isLoading,
        isRedirectDialogVisible,
        stationName,
        onTeslaCancelClick
    )

    StickyFooter(
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                ConstraintLayout {
                    // Three references are created in this order. Only the charger container's
                    // constraints depend on another reference, the cover image.
                    val (coverImage, chargerContainer, closeButton) = createRefs()

                    AppImage(
                        modifier = Modifier
                            .padding(bottom = DlsTheme.spacing.large)
                            .fillMaxWidth()
                            .constrainAs(coverImage, ConstrainCoverImage)
                            .testTagIfNotNull("Cover Image"),
                        source = Source.Local(painterResource(R.drawable.car_header)),
                        contentScale = ContentScale.Crop
                    )

                    // The close button is pinned to the parent's top-end corner, so it is drawn
                    // over the cover image rather than placed below it.
                    CloseButton(
                        modifier = Modifier
                            .padding(DlsTheme.spacing.xLarge)
                            .constrainAs(closeButton, ConstrainCloseButton),
                        onClick = onCloseClick
                    )

                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .constrainAs(chargerContainer, remember(coverImage) { ConstrainChargerContainer(coverImage) })
                            .offset(y = -DlsTheme.spacing.small)
                            .paint(painterResource(R.drawable.charger_container))
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Falls back to the header drawable when the connector has no icon
                            AppImage(
                                source = Source.Local(
                                    painterResource(connector?.iconResId ?: R.drawable.car_header)
                                ),
                                colorFilter = ColorFilter.tint(DlsTheme.colors.foreground.primary)
                            )
                            DlsText(
                                modifier = Modifier
                                    .padding(top = DlsTheme.spacing.medium)
                                    .testTagIfNotNull("Connector Power"),
                                text = MessageFormat.format("{0} kW", connector?.powerInKw ?: 0.0),
                                color = DlsTheme.colors.foreground.primary,
                                style = toTextStyle(DlsTheme.typography.body),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                ConnectorInfoSection(
                    connectorPowerState,
                    priceState,
                    connector,
                    isRedirectToChargeAppVisible,
                    { onChargingGuideClick() }
                )

                // Coupon state is passed through regardless, but the section is only composed
                // while the visibility flag is true.
                if (isCouponSectionVisible) {
                    PromotionSection(onCouponSelected, coupon, isCouponSelected)
                }

                // && binds tighter than ||, so this reads (isRedirectDialogVisible &&
                // !isFooterVisible) || isRedirectToChargeAppVisible. Whenever the
                // redirect-to-charge-app flag is set, the payment section shows, whatever the
                // dialog and footer flags are.
                if (isRedirectDialogVisible && !isFooterVisible || isRedirectToChargeAppVisible) {
                    Column(
                        modifier = Modifier.padding(top = DlsTheme.spacing.medium),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PaymentSection(
                            onPaymentChangeSelected,
                            onPaymentOptionSelected,
                            paymentSelectionId,
                            visaPayments,
                            creditsPayments
                        )
                    }
                }

                // The invoice section is composed only while its flag is true.
                // invoiceOptionSelected may be null at that point.
                if (isInvoiceOptionVisible) {
                    Column(
                        modifier = Modifier.padding(top = DlsTheme.spacing.medium),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        InvoiceOptionSection(invoiceOptionSelected)
                    }
                }
            }
        },
        footer = {
            DlsButton(
                modifier = Modifier
                    .padding(horizontal = DlsTheme.spacing.xxLarge)
                    .fillMaxWidth()
                    .testTagIfNotNull("Start Charging"),
                text = stringResource(R.string.fenriTix_session_btn_start),
                size = ButtonSize.Medium,
                onClick = {
                    if (connectorPowerState && !isRedirectToChargeAppVisible) {
                        // When the connector power state is set and the charge-app redirect is not
                        // already shown, the button only opens the third-party redirect dialog. No
                        // session is started from this branch.
                        onChangeRedirectThirdPartyChargeAppDialogVisible(true)
                    } else {
                        // Reached when the power state is false, or when the charge-app redirect
                        // is already visible.
                        onStartChargingClick()
                    }
                }
            )
        }
    )

    // The loading view is emitted after the sticky footer, outside it.
    if (isLoading) {
        LoadingView()
    }
}

/**
 * The payment card icons' tint: the foreground accent (blue). Its getter is composable, so it can
 * only be read during composition.
 */
val DlsColors.paymentIconBlue: Color
    @Composable get() = foreground.accent

@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .wrapContentSize()
            .testTagIfNotNull("Close Button"),
        content = {
            Icon(
                painter = painterResource(id = R.drawable.cp_close_big),
                contentDescription = null,
                tint = Color.Black,
                modifier = Modifier.size(16.dp)
            )
        }
    )
}

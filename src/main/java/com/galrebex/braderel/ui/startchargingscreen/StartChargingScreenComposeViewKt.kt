/*
 * Builds the start-charging screen in Compose from a view state made of state flows.
 * StartChargingScreenComposeView collects every flow into composition state. It then passes the
 * plain values, plus callbacks that forward to the orchestrator, first to ChargingContentView and
 * then to DialogsView. ChargingContentView emits the guide section first, then a sticky footer and
 * a loading view last. The footer's content column holds a constraint-laid header (cover picture,
 * close button, charger badge) followed by the connector, coupon, payment and invoice sections,
 * and its footer slot holds the start button. User actions change no state here; they only reach
 * the orchestrator, whose updated flows recompose the screen.
 */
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

/**
 * The orchestrator receives every user action and viewData supplies every displayed value; nothing
 * is held here beyond the collected states.
 */
@Composable
fun StartChargingScreenComposeView(
    orchestrator: StartChargingScreenView,
    viewData: StartChargingScreenContract.ViewState
) {
    // Each collectAsState subscribes while this composable stays in composition and recomposes its
    // readers whenever its flow emits. All flows are collected here once, including the ones only
    // the dialogs use, so the child composables receive plain values rather than flows.
    val isLoading by viewData.isLoading.collectAsState()
    val connectorInfo by viewData.connectorInfo.collectAsState()
    val priceState by viewData.priceState.collectAsState()
    val guideImageRes by viewData.guideImageRes.collectAsState()
    val teslaGuideItems by viewData.teslaGuideItems.collectAsState()
    val isStartButtonEnabled by viewData.isStartButtonEnabled.collectAsState()
    val isBottomTxtPanelEnabled by viewData.isBottomTxtPanelEnabled.collectAsState()
    val isTeslaChargeGuide by viewData.isTeslaChargeGuide.collectAsState()
    val isReadyToInitView by viewData.isReadyToInitView.collectAsState()
    val isCharging by viewData.isCharging.collectAsState()
    val showChargingGuide by viewData.showChargingGuide.collectAsState()
    val isFooterVisible by viewData.isFooterVisible.collectAsState()
    val isCouponSectionVisible by viewData.isCouponSectionVisible.collectAsState()
    val coupon by viewData.coupon.collectAsState()
    val isCouponSelected by viewData.isCouponSelected.collectAsState()
    val paymentSelectionId by viewData.paymentSelectionId.collectAsState()
    val visaPayments by viewData.visaPayments.collectAsState()
    val creditsPayments by viewData.creditsPayments.collectAsState()
    val isInvoiceOptionVisible by viewData.isInvoiceOptionVisible.collectAsState()
    val selectedInvoiceOption by viewData.selectedInvoiceOption.collectAsState()
    val showUnableToChargeDialog by viewData.showUnableToChargeDialog.collectAsState()
    val showRedirectDialog by viewData.showRedirectDialog.collectAsState()

    // Every callback is a lambda that forwards to the orchestrator. stationName falls back to an
    // empty string until connector info arrives, so the content view never receives a null name.
    ChargingContentView(
        onCouponSelected = { orchestrator.setInUse(it) },
        isCouponSelected = isCouponSelected,
        coupon = coupon,
        isCouponSectionVisible = isCouponSectionVisible,
        onChangeRedirectThirdPartyChargeAppDialogVisible = { orchestrator.setVisible(it) },
        onStartChargingClick = { orchestrator.startCharging() },
        onPaymentChangeSelected = { orchestrator.showPayment() },
        onPaymentOptionSelected = { orchestrator.selectOption(it) },
        guideImageRes = guideImageRes,
        teslaGuideItems = teslaGuideItems,
        connector = connectorInfo,
        isStartButtonEnabled = isStartButtonEnabled,
        isBottomTxtPanelEnabled = isBottomTxtPanelEnabled,
        isTeslaChargeGuide = isTeslaChargeGuide,
        isLoading = isLoading,
        isReadyToInitView = isReadyToInitView,
        stationName = connectorInfo?.stationName ?: "",
        onTeslaCancelClick = { orchestrator.cancelStartingCharging() },
        priceState = priceState,
        isCharging = isCharging,
        showChargingGuide = showChargingGuide,
        isFooterVisible = isFooterVisible,
        isInvoiceOptionVisible = isInvoiceOptionVisible,
        onCloseClick = { orchestrator.close() },
        onChargingGuideClick = { orchestrator.showGuide() },
        invoiceOptionSelected = selectedInvoiceOption,
        paymentSelectionId = paymentSelectionId,
        visaPayments = visaPayments,
        creditsPayments = creditsPayments
    )

    // setVisible is the same orchestrator call the footer button uses to open the redirect dialog,
    // so both paths share one visibility switch. The URL picked in the dialog is passed unchanged
    // to openAppJumpUrl.
    DialogsView(
        showUnableToChargeDialog = showUnableToChargeDialog,
        connectorInfo = connectorInfo,
        showRedirectDialog = showRedirectDialog,
        onCancelClickUnableToChargeAlertDialog = { orchestrator.dismissUnableToCharge() },
        onRetryClickUnableToChargeAlertDialog = { orchestrator.retry() },
        onChangeRedirectThirdPartyChargeAppDialogVisible = { orchestrator.setVisible(it) },
        onStartChargingToSupplierAppClick = { url -> orchestrator.openAppJumpUrl(url) }
    )
}

/**
 * Takes only plain values and callbacks and keeps no state of its own, so every visible change
 * comes from new arguments supplied by the caller.
 */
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
    guideImageRes: Int,
    teslaGuideItems: List<String>,
    connector: ConnectorInfoBundle?,
    isStartButtonEnabled: Boolean,
    isBottomTxtPanelEnabled: Boolean,
    isTeslaChargeGuide: Boolean,
    isLoading: Boolean,
    isReadyToInitView: Boolean,
    stationName: String,
    onTeslaCancelClick: () -> Unit,
    priceState: PriceState?,
    isCharging: Boolean,
    showChargingGuide: Boolean,
    isFooterVisible: Boolean,
    isInvoiceOptionVisible: Boolean,
    onCloseClick: () -> Unit,
    onChargingGuideClick: () -> Unit,
    invoiceOptionSelected: InvoiceOptionSelected?,
    paymentSelectionId: String,
    visaPayments: List<PaymentOptionResponse>,
    creditsPayments: List<PaymentOptionResponse>
) {
    // The guide section is emitted before StickyFooter. It shows over the screen while loading (a
    // start in progress) once the view is ready.
    TeslaChargingGuideSection(
        imageRes = guideImageRes,
        teslaGuideItems = teslaGuideItems,
        isStartButtonEnabled = isStartButtonEnabled,
        isBottomTxtPanelEnabled = isBottomTxtPanelEnabled,
        isTeslaChargeGuide = isTeslaChargeGuide,
        isShowViewContent = isLoading,
        isReadyToInitView = isReadyToInitView,
        stationName = stationName,
        onCancelClick = onTeslaCancelClick
    )

    // StickyFooter receives two slots: the content column holding all sections, and the footer
    // holding the start button.
    StickyFooter(
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                ConstraintLayout {
                    // createRefs yields the three references destructured here; each is bound to
                    // its child through constrainAs with one of the constraint blocks, and the
                    // charger badge is positioned relative to the cover picture's reference.
                    val (coverImage, chargerContainer, closeButton) = createRefs()

                    // The bottom padding comes before constrainAs, so it is part of the picture's
                    // laid-out box, and the badge linked to the picture's bottom starts below that
                    // gap. Crop scales the drawable to fill the full width and cuts off whatever
                    // overflows.
                    AppImage(
                        modifier = Modifier
                            .padding(bottom = DlsTheme.spacing.large)
                            .fillMaxWidth()
                            .constrainAs(coverImage, ConstrainCoverImage)
                            .testTagIfNotNull("Cover Image"),
                        source = Source.Local(painterResource(R.drawable.car_header)),
                        contentScale = ContentScale.Crop
                    )

                    // Linked to the parent's top and end, the same top edge the cover picture
                    // uses, so the button overlaps the picture's corner. It is emitted after the
                    // picture and is therefore drawn over it, with xLarge padding keeping it off
                    // the edges.
                    CloseButton(
                        modifier = Modifier
                            .padding(DlsTheme.spacing.xLarge)
                            .constrainAs(closeButton, ConstrainCloseButton),
                        onClick = onCloseClick
                    )

                    // remember keyed on coverImage keeps one constraint object across
                    // recompositions and builds a new one only if the reference changes; the two
                    // object constraint blocks need no such caching. The offset acts after layout,
                    // so it only shifts the drawn badge upward by the small spacing and leaves the
                    // surrounding layout unchanged. With a large spacing of 24 dp and a small one
                    // of 8 dp, the badge would appear 16 dp below the picture's bottom edge. paint
                    // draws the charger drawable behind the Box's children.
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
                            // MessageFormat formats the number with the default locale's number
                            // format. In an English locale, 150.0 becomes "150 kW", 7.4 becomes
                            // "7.4 kW", 1500.0 gains a grouping separator as "1,500 kW", and a
                            // missing connector shows "0 kW".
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

                // Always shown, even before connector data arrives; the bundle and the price state
                // may be null and are passed on as they are.
                ConnectorInfoSection(
                    isCharging = isCharging,
                    priceState = priceState,
                    bundle = connector,
                    showChargingGuide = showChargingGuide,
                    onChargingGuideClick = onChargingGuideClick
                )

                // The coupon may still be null while the section is visible; PromotionSection
                // receives it unchanged together with the selection flag and the callback.
                if (isCouponSectionVisible) {
                    PromotionSection(
                        onCouponSelected = onCouponSelected,
                        coupon = coupon,
                        isCouponSelected = isCouponSelected
                    )
                }

                // && binds tighter than ||, so this reads (isReadyToInitView && !isFooterVisible)
                // || showChargingGuide. Whenever the charging guide flag is set, the payment
                // section shows, whatever the other two flags are.
                if (isReadyToInitView && !isFooterVisible || showChargingGuide) {
                    // One more case of the condition above: ready set, footer visible and guide
                    // off hides the section.
                    Column(
                        modifier = Modifier.padding(top = DlsTheme.spacing.medium),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PaymentSection(
                            onPaymentChangeSelected = onPaymentChangeSelected,
                            onPaymentOptionSelected = onPaymentOptionSelected,
                            paymentSelectionId = paymentSelectionId,
                            visaPayments = visaPayments,
                            creditsPayments = creditsPayments
                        )
                    }
                }

                // Driven only by its own flag; the selected option passed in may be null.
                if (isInvoiceOptionVisible) {
                    Column(
                        modifier = Modifier.padding(top = DlsTheme.spacing.medium),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        InvoiceOptionSection(selectedOption = invoiceOptionSelected)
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
                    if (isCharging && !showChargingGuide) {
                        // When charging is set and the charging guide is not shown, the button
                        // only opens the third-party redirect dialog. No session is started from
                        // this branch.
                        onChangeRedirectThirdPartyChargeAppDialogVisible(true)
                    } else {
                        // Reached when charging is not set, or when the charging guide is shown.
                        onStartChargingClick()
                    }
                }
            )
        }
    )

    // The loading view is emitted after the footer. isLoading is the same flag that shows the
    // guide section's content, so both appear together.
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

/**
 * The caller's modifier carries the padding and the constraint, and wrapContentSize plus the test
 * tag are appended after them. The icon is drawn black at 16 dp whatever the theme, and its null
 * content description leaves it without a spoken label.
 */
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

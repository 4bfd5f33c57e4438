/*
 * Holds fixed composable content for the start charging screen: one close icon and three sample
 * setups of the screen. Each setup builds its own connector bundle, price state and payment data,
 * then passes them to renderChargingContent with empty callbacks. The three setups differ mainly
 * in their flags: coupon, balance visibility and failure, invoice and donation settings, and
 * whether a price is shown. No state is shared between the lambdas. The values are local to each
 * lambda body and are not remembered, so each one is built again whenever its lambda recomposes.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.CouponStatus
import com.galrebex.fenritix.domain.entity.Element
import com.galrebex.fenritix.domain.entity.InvoiceOptionDetail
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import com.galrebex.fenritix.domain.entity.PriceComponent
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import com.galrebex.braderel.ui.AppDrawables
import resources.SharedDrawables

// Static composable content for the start charging screen and its previews.
internal object ComposableSingletons2 {
    /**
     * Draws the close button from an app drawable. Color.Unspecified turns off the icon tint, so
     * the drawable shows its own colors instead of the surrounding content color. The null
     * contentDescription gives accessibility services no label for the icon. Any wrapper that
     * makes it clickable would need to supply a label if one is wanted.
     */
    val closeIconLambda: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(AppDrawables.ic_close_button),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }

    /**
     * Sets up a screen with a USD price and no coupon. The price is a PriceState.USDescription
     * holding one Element with a single "USD 0.50 / kWh" component and an empty applicableUntil
     * list. Balance is hidden, but the balance tag is enabled, and the balance fetch and fund
     * checks both pass. Invoice and donation are off. One Visa card is passed as the response list
     * while paymentOptionsList stays empty, so the two lists can be read separately. The connector
     * is unavailable and the trigger is disabled. Its station id, "EVS123E", is the only connector
     * field that differs from the other two setups.
     */
    val screenPreviewUsdLambda: @Composable () -> Unit =
        {
            val guideTitles = listOf("Guide 1", "Guide 2")
            val connectorInfo =
                ConnectorInfoBundle(
                    connectorId = "123",
                    icon = SharedDrawables.ic_connector_ac_big,
                    powerKw = "50.0",
                    stationOfId = "EVS123E",
                    stationOfUrl = "https://example.com",
                    locationName = "Station Name",
                    locationAddress = "123 Street",
                    rating = "",
                    routingCode = null,
                    isFree = false,
                    isBookable = false,
                    totalConnectors = 2,
                    operatorName = "Operator Partner",
                    description = null,
                )
            val priceState =
                PriceState.USDescription(
                    description =
                        listOf(
                            Element(
                                priceComponents = listOf(PriceComponent("USD 0.50 / kWh", null, null)),
                                applicableUntil = listOf(),
                                null,
                            ),
                        ),
                )

            val paymentOptionsResponseList =
                listOf(
                    PaymentOptionResponse(
                        id = "1db49f6e-ca57-4912-922d-88ee22239407",
                        type = "CREDIT_CARD",
                        cardBrand = "visa",
                        country = "TW",
                        expirationMonth = "9",
                        expirationYear = "26",
                        lastFour = "2222",
                        selectedPaymentOption = "0",
                        name = null,
                        selectionExpired = false,
                        created = "2025-04-16T08:14:17.464189Z",
                        author = PaymentOptionUpdateAuthor.CUSTOMER,
                    ),
                )
            renderChargingContent(
                onStartChargingClicked = {},
                isLoading = false,
                coupon = null,
                userBalanceVisible = false,
                onBalanceInfoClicked = {},
                onBalanceTopUpClicked = {},
                onBalanceButtonRetryClicked = {},
                onBalanceButtonAddButtonClicked = {},
                powerSourceImageRes = 2131232171,
                guideTitles = guideTitles,
                connectorInfo = connectorInfo,
                imageFetchError = false,
                isConnectorAvailable = false,
                triggerButtonEnabled = false,
                isCharging = false,
                enabledBalanceTag = true,
                selectedPartnerMerchantName = "\u57d4\u91cc\u904a\u5ba2\u4e2d\u5fc3\u7ad9",
                onCloseClicked = {},
                priceState = priceState,
                hasUserBalanceFetchFailed = false,
                hasInsufficientFunds = false,
                isInvoiceFeatureEnabled = false,
                isDonationPopupEnabled = false,
                donatedSevenElevenInvoiceDetail = null,
                onInvoiceEditClicked = {},
                donationOrgName = "",
                onPopupDismissRequest = { },
                paymentOptionsList = emptyList(),
                paymentOptionsResponseList = paymentOptionsResponseList,
            )
        }
    /**
     * Sets up a screen with an active coupon whose discount text is "20% off test". The balance is
     * visible, and both hasUserBalanceFetchFailed and hasInsufficientFunds are true, so both error
     * flags are raised together. The donation popup is on and receives an InvoiceOptionSelected of
     * kind "donation" with a filled InvoiceOptionDetail, but isInvoiceFeatureEnabled stays false.
     * Those two flags are passed independently of each other. donationOrgName is empty. The price
     * is a plain PriceState.Description string rather than the USD element form. The payment
     * response list repeats the single card used by the USD setup.
     */
    val screenPreviewCouponLambda: @Composable () -> Unit =
        {
            val couponInfo =
                Coupon(
                    id = "67ff6d8f494aae59bb203068",
                    discountPercentage = "20% off test",
                    description = "test",
                    activeFrom = "2025-04-15T16:00:00Z",
                    activeTo = "2025-04-30T15:59:00Z",
                    organizationId = "67ff6d8f494aae59bb20305f",
                    status = CouponStatus.ACTIVE,
                )
            val guideTitles = listOf("Guide 1", "Guide 2")
            val connectorInfo =
                ConnectorInfoBundle(
                    connectorId = "123",
                    icon = SharedDrawables.ic_connector_ac_big,
                    powerKw = "50.0",
                    stationOfId = "EVS123",
                    stationOfUrl = "https://example.com",
                    locationName = "Station Name",
                    locationAddress = "123 Street",
                    rating = "",
                    routingCode = null,
                    isFree = false,
                    isBookable = false,
                    totalConnectors = 2,
                    operatorName = "Operator Partner",
                    description = null,
                )
            val priceState = PriceState.Description("SEK 4.40 / kWh")
            val invoiceOptionSelected =
                InvoiceOptionSelected("donation", InvoiceOptionDetail(null, null, null, true, "tester+sample@mail.example", "2718", null, "NONE", "DUPLICATE"))

            val paymentOptionsResponseList =
                listOf(
                    PaymentOptionResponse(
                        id = "1db49f6e-ca57-4912-922d-88ee22239407",
                        type = "CREDIT_CARD",
                        cardBrand = "visa",
                        country = "TW",
                        expirationMonth = "9",
                        expirationYear = "26",
                        lastFour = "2222",
                        selectedPaymentOption = "0",
                        name = null,
                        selectionExpired = false,
                        created = "2025-04-16T08:14:17.464189Z",
                        author = PaymentOptionUpdateAuthor.CUSTOMER,
                    ),
                )
            renderChargingContent(
                onStartChargingClicked = {},
                isLoading = false,
                coupon = couponInfo,
                userBalanceVisible = true,
                onBalanceInfoClicked = {},
                onBalanceTopUpClicked = {},
                onBalanceButtonRetryClicked = {},
                onBalanceButtonAddButtonClicked = {},
                powerSourceImageRes = 2131232171,
                guideTitles = guideTitles,
                connectorInfo = connectorInfo,
                imageFetchError = false,
                isConnectorAvailable = false,
                triggerButtonEnabled = false,
                isCharging = false,
                enabledBalanceTag = false,
                selectedPartnerMerchantName = "\u57d4\u91cc\u904a\u5ba2\u4e2d\u5fc3\u7ad9",
                onCloseClicked = {},
                priceState = priceState,
                hasUserBalanceFetchFailed = true,
                hasInsufficientFunds = true,
                isInvoiceFeatureEnabled = false,
                isDonationPopupEnabled = true,
                donatedSevenElevenInvoiceDetail = invoiceOptionSelected,
                onInvoiceEditClicked = {},
                donationOrgName = "",
                onPopupDismissRequest = { },
                paymentOptionsList = emptyList(),
                paymentOptionsResponseList = paymentOptionsResponseList,
            )
        }
    /**
     * Sets up a screen with almost no data. priceState is null, there is no coupon, and the
     * payment lists are empty. paymentOptionsAvailable goes to paymentOptionsList, and a separate
     * empty list goes to paymentOptionsResponseList. The invoice feature is enabled here and the
     * donation popup is not, the reverse of the coupon setup. The balance is visible with a failed
     * fetch but enough funds, and the balance tag is off. The connector, merchant name and
     * powerSourceImageRes value match the other two setups, so any change to the shared connector
     * fields must be made in all three blocks.
     */
    val screenPreviewLambda: @Composable () -> Unit =
        {
            val guideTitles = listOf("Guide 1", "Guide 2")
            val connectorInfo =
                ConnectorInfoBundle(
                    connectorId = "123",
                    icon = SharedDrawables.ic_connector_ac_big,
                    powerKw = "50.0",
                    stationOfId = "EVS123",
                    stationOfUrl = "https://example.com",
                    locationName = "Station Name",
                    locationAddress = "123 Street",
                    rating = "",
                    routingCode = null,
                    isFree = false,
                    isBookable = false,
                    totalConnectors = 2,
                    operatorName = "Operator Partner",
                    description = null,
                )

            val paymentOptionsAvailable: List<PaymentOptionResponse> = emptyList()
            val paymentOptionsResponseList: List<PaymentOptionResponse> = emptyList()
            renderChargingContent(
                onStartChargingClicked = {},
                isLoading = false,
                coupon = null,
                userBalanceVisible = true,
                onBalanceInfoClicked = {},
                onBalanceTopUpClicked = {},
                onBalanceButtonRetryClicked = {},
                onBalanceButtonAddButtonClicked = {},
                powerSourceImageRes = 2131232171,
                guideTitles = guideTitles,
                connectorInfo = connectorInfo,
                imageFetchError = false,
                isConnectorAvailable = false,
                triggerButtonEnabled = false,
                isCharging = false,
                enabledBalanceTag = false,
                selectedPartnerMerchantName = "\u57d4\u91cc\u904a\u5ba2\u4e2d\u5fc3\u7ad9",
                onCloseClicked = {},
                priceState = null,
                hasUserBalanceFetchFailed = true,
                hasInsufficientFunds = false,
                isInvoiceFeatureEnabled = true,
                isDonationPopupEnabled = false,
                donatedSevenElevenInvoiceDetail = null,
                onInvoiceEditClicked = {},
                donationOrgName = "",
                onPopupDismissRequest = { },
                paymentOptionsList = paymentOptionsAvailable,
                paymentOptionsResponseList = paymentOptionsResponseList,
            )
        }
}

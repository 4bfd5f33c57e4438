/*
 * Bundles everything the payment screen shows into one immutable snapshot. The nullable fields
 * (company details, feedback content and image assets) mark sections that may be absent.
 */
package app.purchase.state2

import app.companydetails.CompanyDetailFieldsUi
import app.companydetails.CustomerTypeRadioGroupUi
import app.payment3.Document
import checkout.state.FeedbackContent
import com.galrebex.payment.ui.common.MarketInfo
import com.galrebex.torravan.utils.TextData
import invoice.ui.PaymentMethodRadioGroupUi
import payment.ui2.AssetUrlsUi
import payment.ui2.PriceUI
import payment2.PaymentSummaryUi

/**
 * Equality is structural, so snapshots with equal fields compare equal. Changing a value means
 * making a new instance, for example copy(payButtonEnabled = true).
 */
data class Data(
    val pricesHeader: TextData,
    val prices: List<PriceUI>,
    val paymentSummaryUi: PaymentSummaryUi,
    val customerTypeRadio: CustomerTypeRadioGroupUi,
    val companyDetailUi: CompanyDetailFieldsUi?,
    val paymentMethodRadioGroupUi: PaymentMethodRadioGroupUi,
    val canAddCard: Boolean,
    val payButtonEnabled: Boolean,
    val documents: List<Document>,
    val marketInfoUi: MarketInfo,
    val agreeDocumentsChecked: Boolean,
    val feedbackContent: FeedbackContent?,
    val imageAssetUi: AssetUrlsUi?,
)

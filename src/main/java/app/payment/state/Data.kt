/*
 * Gathers every UI model one screen renders into a single immutable value. It covers prices with
 * their header, market and summary, customer type and optional company details, and payment
 * methods. It also holds documents with their checkbox state, optional feedback, screen actions
 * and optional image assets.
 */
package app.payment.state

import app.companydetails.CompanyDetailFieldsUi
import app.companydetails.CustomerTypeRadioGroupUi
import checkout.state.FeedbackContent
import checkout.state.ScreenAction
import com.galrebex.payment.ui.common.DocumentUi
import com.galrebex.payment.ui.common.MarketInfo2
import com.galrebex.torravan.utils.TextData
import invoice.ui.PaymentMethodRadioGroupUi
import payment.ui2.AssetUrlsUi
import payment.ui2.PriceUI
import payment2.PaymentSummaryUi

/**
 * The checkbox flags travel as a CheckboxState, and the terms header flag is held beside it rather
 * than inside it. Updates are made through copy().
 */
data class Data(
    val pricesHeader: TextData,
    val marketInfoUi: MarketInfo2,
    val prices: List<PriceUI>,
    val paymentSummaryUi: PaymentSummaryUi,
    val customerTypeRadio: CustomerTypeRadioGroupUi,
    val companyDetailUi: CompanyDetailFieldsUi?,
    val paymentMethodRadioGroupUi: PaymentMethodRadioGroupUi,
    val canAddCard: Boolean,
    val documents: List<DocumentUi>,
    val feedbackContent: FeedbackContent?,
    val documentsCheckboxState: CheckboxState,
    val screenActions: List<ScreenAction>,
    val termsHeaderExpanded: Boolean,
    val imageAssetUi: AssetUrlsUi?
)

/*
 * Builds the subscription feature flags by merging an optional configuration object with the
 * supportsDraraRenUS flag, both fetched from this Scope.
 */
package app.subscription.mapping

import drararen.getDraraRenConfiguration
import drararen.supportsDraraRenUS
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures.FeaturesConfiguration
import org.koin.core.scope.Scope

fun Scope.cbvSubscriptionFeatureConfiguration(): FeaturesConfiguration {
    // A failed result becomes null, so each flag below falls back to its own default.
    val cbvFeatureConfiguration = getDraraRenConfiguration()().getOrNull()

    val supportsCustomerInfo = supportsDraraRenUS()()

    // A true US flag turns on documents, mileage, bank account and US features, turns off payment
    // details and lets monthly cost follow showPricing. With a null configuration and a false
    // flag, only showMonthlyCost comes out true.
    return FeaturesConfiguration(
        showPaymentDetails =
            (cbvFeatureConfiguration?.showPaymentDetails == true &&
                !supportsCustomerInfo),
        showDocuments = (
            cbvFeatureConfiguration?.showDocuments
                ?: false
        ) || supportsCustomerInfo,
        showCbVUsFeatures = supportsCustomerInfo,
        showMonthlyCost = (
            cbvFeatureConfiguration?.showPricing
                ?: true
        ) || !supportsCustomerInfo,
        showUsedMileage = (
            cbvFeatureConfiguration?.showUsedMileage
                ?: false
        ) || supportsCustomerInfo,
        showBankAccount = (
            cbvFeatureConfiguration?.showBankAccount
                ?: false
        ) || supportsCustomerInfo,
    )
}

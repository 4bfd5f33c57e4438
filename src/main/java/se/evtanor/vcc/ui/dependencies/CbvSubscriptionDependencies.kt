/*
 * Registers in a Koin scope a factory for the subscription feature configuration, built from two
 * feature-flag lookups, and one scoped subscriptions instance. Since it is a factory, every
 * resolution repeats both lookups.
 */
package se.evtanor.vcc.ui.dependencies

import org.koin.dsl.ScopeDSL
import com.galrebex.cbv.subscriptions.presentation.CbvSubscriptions
import com.galrebex.featureflags.features.drararen.getDraraRenConfiguration
import com.galrebex.featureflags.features.drararen.supportsDraraRenUS
import kotlinx.coroutines.runBlocking

fun ScopeDSL.declareCbvSubscriptionDependencies() {
    factory {
        // Blocks the resolving thread until the lookup ends; a failed result becomes null, so each
        // == true flag below reads false. Example: null configuration and non-US leaves only
        // showPricing true.
        val cbvConfiguration = runBlocking { getDraraRenConfiguration()().getOrNull() }
        val supportsCbvUS = runBlocking { supportsDraraRenUS()() }
        // The US offer always shows documents, used mileage and bank account, and never payment details
        CbvSubscriptions.FeaturesConfiguration(
            showPaymentDetails = cbvConfiguration?.showPaymentDetails == true && !supportsCbvUS,
            showDocuments = cbvConfiguration?.showDocuments == true || supportsCbvUS,
            showDocumentsUS = supportsCbvUS,
            showPricing = cbvConfiguration?.showPricing != false || !supportsCbvUS,
            showUsedMileage = cbvConfiguration?.showUsedMileage == true || supportsCbvUS,
            showBankAccount = cbvConfiguration?.showBankAccount == true || supportsCbvUS,
        )
    }
    scoped { CbvSubscriptions.create(screenHelper = get()) }
}

/*
 * Entry point of the subscription UI feature: it gathers the dependency-injection modules to load,
 * builds the click listener that opens subscription details, and declares the listener,
 * phone-number provider and feature-flag types used around it.
 */
package com.galrebex.carebyvolvosubscription.ui

import com.galrebex.carebyvolvosubscription.ui.payment.paymentModule
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.pdfViewerModule as cbvPdfViewerModule
import org.koin.core.module.Module as DiModule
import insurancecard.insuranceModule
import Uo.NavigationController
import koin.pdfviewer.pdfViewerModule

object CbvFeatures {
    /**
     * Two imported modules are both named pdfViewerModule; the alias keeps the local one apart
     * from the koin.pdfviewer one, and both are registered.
     */
    val features: List<DiModule> = listOf(
        com.galrebex.carebyvolvosubscription.ui.details.module,
        insuranceModule(),
        paymentModule,
        com.galrebex.carebyvolvosubscription.ui.documents.module,
        pdfViewerModule,
        cbvPdfViewerModule,
    )

    /**
     * Returns a CarClickNavigator, so each click navigates at once through the given controller.
     */
    fun createCarClickListener(
        navigation: NavigationController
    ): CarClickListener {
        return CarClickNavigator(navigation)
    }

    interface CarClickListener {
        fun onCarClick(car: CbvCar)
    }

    /**
     * The CbV support phone number; failures are reported through the returned Result.
     */
    interface StringProvider {
        suspend fun getPhoneNumber(): Result<String>
    }


    /**
     * Feature configuration for the CbV subscription module
     * You can use it to enable/disable specific features/fields
     */
    data class FeaturesConfiguration(
        val showPaymentDetails: Boolean = true,
        val showDocuments: Boolean = true,
        val showCbVUsFeatures: Boolean = false,
        val showMonthlyCost: Boolean = true,
        val showUsedMileage: Boolean = true,
        val showBankAccount: Boolean = true,
    )
}

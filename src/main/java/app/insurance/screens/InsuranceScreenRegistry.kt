package app.insurance.screens

import org.koin.core.module.Module as DiModule
import com.galrebex.insurance.ui.carparksales.consentview.carParkConsentModule
import com.galrebex.insurance.ui.carparksales.consentview.carParkSalesConsentModule
import com.galrebex.insurance.ui.carparksales.details.pelroToDetailsModule
import com.galrebex.insurance.ui.carparksales.details.carParkSalesInsuranceProposalDetailsModule
import com.galrebex.insurance.ui.newcarsales.insurancedetails.newCarSalesInsuranceMemberDetailsModule
import com.galrebex.insurance.ui.newcarsales.insurancedetails.newCarSalesInsuranceProposalDetailsModule
import com.galrebex.insurance.ui.newcarsales.veldano.newCarSalesInsuranceProposalSelectionDetailsModule
import com.galrebex.insurance.ui.newcarsales.veldano.newCarSalesProposalsModule
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.newCarSalesOrderTrackingBannerModule
import com.galrebex.insurance.ui.newcarsales.shareinfo.newCarSalesInsuranceShareInformationModule
import com.galrebex.insurance.ui.smartcomponents.policies.smartComponentAllPoliciesModule
import com.galrebex.insurance.ui.usage.consentview.insuranceCarRequiredConsentModule
import com.galrebex.insurance.ui.usage.consentview.usageConsentModule
import com.galrebex.insurance.ui.usage.details.insuranceOrdersDetailsModule
import com.galrebex.insurance.ui.usage.details.usageDetailsModule

/**
 * Centralized registry for all insurance screens and their dependencies.
 */
object InsuranceScreenRegistry {

    /**
     * Object properties initialise top to bottom, so these lists must stay above modules or it
     * would read them uninitialised. Grouping is only by list: carparksales and usage modules sit
     * here too.
     */
    private val newCarSalesModules = listOf(
        newCarSalesInsuranceProposalDetailsModule,
        newCarSalesInsuranceMemberDetailsModule,
        newCarSalesInsuranceProposalSelectionDetailsModule,
        newCarSalesProposalsModule,
        carParkSalesConsentModule,
        carParkSalesInsuranceProposalDetailsModule,
        insuranceCarRequiredConsentModule,
        insuranceOrdersDetailsModule,
        newCarSalesInsuranceShareInformationModule,
        newCarSalesOrderTrackingBannerModule,
    )

    private val smartComponentModules = listOf(
        smartComponentAllPoliciesModule,
    )

    /**
     * Groups are joined by plain concatenation with no de-duplication, so a module listed in two
     * groups appears twice in modules.
     */
    private val usageModules = listOf(
        usageConsentModule,
        usageDetailsModule,
        carParkConsentModule,
        pelroToDetailsModule,
    )

    /**
     * Holds this package's own insuranceModule, which binds ErrorMapper for the screens.
     */
    private val extraModules = listOf(
        insuranceModule,
    )

    /** All Koin modules required by the insurance screens. */
    val modules: List<DiModule> =
        newCarSalesModules + smartComponentModules + usageModules + extraModules
}

/*
 * Collects the Koin modules for the insurance screens into one list by concatenating four private
 * lists in a fixed order. Most entries come from calling module functions imported under aliases,
 * and the smart component entry is taken as an already built value. The lists are built once, when
 * the object is first accessed, so every reader of modules gets the same module instances.
 */
package app.insurance.screens

import org.koin.core.module.Module as DiModule
import com.galrebex.insurance.ui.carparksales.consentview.module as carParkConsentModule
import com.galrebex.insurance.ui.carparksales.consentview.consentModule as carParkSalesConsentModule
import com.galrebex.insurance.ui.carparksales.details.pelroToDetailsModule
import com.galrebex.insurance.ui.carparksales.details.module as carParkSalesInsuranceProposalDetailsModule
import com.galrebex.insurance.ui.newcarsales.insurancedetails.createModule as newCarSalesInsuranceMemberDetailsModule
import com.galrebex.insurance.ui.newcarsales.insurancedetails.insuranceDetailsModule as newCarSalesInsuranceProposalDetailsModule
import com.galrebex.insurance.ui.newcarsales.veldano.veldaNoModule as newCarSalesInsuranceProposalSelectionDetailsModule
import com.galrebex.insurance.ui.newcarsales.veldano.module as newCarSalesProposalsModule
import com.galrebex.insurance.ui.newcarsales.ordertrackingbanner.orderTrackingBannerModule as newCarSalesOrderTrackingBannerModule
import com.galrebex.insurance.ui.newcarsales.shareinfo.shareInfoModule as newCarSalesInsuranceShareInformationModule
import com.galrebex.insurance.ui.smartcomponents.policies.smartComponentAllPoliciesModule
import com.galrebex.insurance.ui.usage.consentview.consentViewModule as insuranceCarRequiredConsentModule
import com.galrebex.insurance.ui.usage.consentview.createConsentViewModule as usageConsentModule
import com.galrebex.insurance.ui.usage.details.createViewModule as insuranceOrdersDetailsModule
import com.galrebex.insurance.ui.usage.details.createModule as usageDetailsModule

/**
 * Centralized registry for all insurance screens and their dependencies.
 */
object InsuranceScreenRegistry {

    /**
     * Holds ten modules: six from newcarsales packages, two from carparksales and two from usage,
     * so an entry's group follows its alias rather than its package.
     */
    private val newCarSalesModules = listOf(
        newCarSalesInsuranceProposalDetailsModule(),
        newCarSalesInsuranceMemberDetailsModule(),
        newCarSalesInsuranceProposalSelectionDetailsModule(),
        newCarSalesProposalsModule(),
        carParkSalesConsentModule(),
        carParkSalesInsuranceProposalDetailsModule(),
        insuranceCarRequiredConsentModule(),
        insuranceOrdersDetailsModule(),
        newCarSalesInsuranceShareInformationModule(),
        newCarSalesOrderTrackingBannerModule(),
    )

    /**
     * The only entry that is used as an existing value instead of being produced by a call.
     */
    private val smartComponentModules = listOf(
        smartComponentAllPoliciesModule,
    )

    /**
     * Draws on the usage consentview, usage details, carparksales consentview and carparksales
     * details packages, each of which also supplies a different function to the first list.
     */
    private val usageModules = listOf(
        usageConsentModule(),
        usageDetailsModule(),
        carParkConsentModule(),
        pelroToDetailsModule(),
    )

    /**
     * insuranceModule lives in this same package, so it needs no import. These four lists must
     * stay declared above modules, because object properties initialise top to bottom and a list
     * read before its own initialiser would still be null.
     */
    private val extraModules = listOf(
        insuranceModule,
    )

    /** All Koin modules required by the insurance screens. */
    val modules: List<DiModule> =
        newCarSalesModules + smartComponentModules + usageModules + extraModules
}

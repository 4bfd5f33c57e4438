/*
 * Collects the payment Koin modules into the single list allModules. It does this by joining three
 * private groups: core modules, the configuration module paymentModule, and screen modules.
 * Because these are properties of an object, each module function runs once, when PaymentModules
 * is first accessed, and every later read of allModules returns that same list.
 */
package app.payment2

import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.addEmailSheetModule
import com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet.addEmailSheetScreenModule
import com.galrebex.paymentcomponent.ui.smartcomponents.pay.payModule
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.getPaymentInstrumentsModule
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.removeCardModule
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.removeCardSheetModule
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.retailerSelectionMapModule
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.retailerSelectionMapScreenModule
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.fragmentScopeModule
import com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet.stripeAddCardSheetModule
import org.koin.core.module.Module

/**
 * Groups the lists by role only, and since they are private, a caller can load the modules only
 * through allModules.
 */
object PaymentModules {
    // Core modules
    private val coreModules = listOf<Module>(
        payModule(),
        getPaymentInstrumentsModule(),
        addEmailSheetModule(),
        retailerSelectionMapModule()
    )

    // Configuration module
    private val configModules = listOf<Module>(
        paymentModule
    )

    // Screen/destination module
    private val screenModules = listOf<Module>(
        stripeAddCardSheetModule(),
        fragmentScopeModule(),
        removeCardSheetModule(),
        removeCardModule(),
        addEmailSheetScreenModule(),
        retailerSelectionMapScreenModule()
    )

    /**
     * The plus operator keeps the order core, then configuration, then screen, and drops nothing,
     * so a module listed in two groups would appear twice.
     */
    val allModules = coreModules + configModules + screenModules
}

/*
 * Collects the account and profile modules into one read-only list, built once when the object is
 * first used. Two different createModule functions are imported under aliases so both can be
 * called here without a name clash. Each entry except one is the result of a call made here.
 */
package app.profile.menu

import com.galrebex.fenritix.account.ui.invoice.InvoiceSetupModule as accountInvoiceModule
import com.galrebex.fenritix.account.ui.invoice.invoiceSetupModule
import com.galrebex.fenritix.account.ui.profile.item.chargehistory.chargingHistoryModule
import com.galrebex.fenritix.account.ui.profile.item.contactinfo.contactInfoModule
import com.galrebex.fenritix.account.ui.profile.item.invoice.invoiceModule
import com.galrebex.fenritix.account.ui.profile.item.legalinfo.legalInfoModule
import com.galrebex.fenritix.account.ui.profile.item.paymentmethod.paymentMethodModule as paymentMethodsModule
import com.galrebex.fenritix.account.ui.profile.item.promotions.promotionModule
import com.galrebex.fenritix.account.ui.register.createModule as registerFormModule
import com.galrebex.fenritix.account.ui.register.registerModule
import fenritix.profile.createModule as profileOverviewModule

// Holds the modules of the account and profile screens
object ProfileMenu {
    /**
     * listOf keeps this order. fenritix.profile.profileModule is read as a value, not called.
     * InvoiceSetupModule and invoiceSetupModule are separate imports, and both are added.
     */
    val menuItems = listOf(
        contactInfoModule(),
        promotionModule(),
        paymentMethodsModule(),
        chargingHistoryModule(),
        invoiceModule(),
        legalInfoModule(),
        profileOverviewModule(),
        fenritix.profile.profileModule,
        registerModule(),
        registerFormModule(),
        accountInvoiceModule(),
        invoiceSetupModule(),
    )
}

/*
 * Keeps the payment details screen state as observable fields, each tied to its own binding id; it
 * starts loading, with no account, no invoices and no error.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import com.galrebex.carebyvolvosubscription.ui.BR as BindingIds
import com.galrebex.carebyvolvosubscription.data.bankaccounts.BankAccount
import com.galrebex.carebyvolvosubscription.data.invoices.Invoice
import view.BindableViewModel

internal class PaymentDetailsViewState : BindableViewModel() {

    var invoicesError: Boolean by observeField(BindingIds.invoicesError, false)

    var bankAccount: BankAccount? by observeField(BindingIds.bankAccount, null as BankAccount?)

    /**
     * Has no binding id of its own; it is read from bankAccount on each access and is null while
     * no account is set.
     */
    val bankAccountNumber: String?
        get() = bankAccount?.accountNumber

    var invoices: List<Invoice>? by observeField(BindingIds.invoices, null as List<Invoice>?)

    var loading: Boolean by observeField(BindingIds.loading, true)
}

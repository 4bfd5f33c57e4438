/*
 * Supplies plain values: the Application returned as its Context, a lambda that calls args.e()
 * afresh on every invocation, an empty set, and a constant false.
 */
package bankaccount

import android.app.Application
import android.content.Context
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract

object BankAccountModule {

    fun provideContext(application: Application): Context = application

    fun keyProvider(args: CollectBankAccountContract.Args): () -> String {
        return { args.e() }
    }

    fun emptyKeys(): Set<String> = emptySet()

    fun isEnabled(): Boolean = false
}

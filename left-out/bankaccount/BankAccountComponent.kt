/*
 * Declares a component that exposes a CollectBankAccountViewModel, and a builder for it. Each
 * builder setter returns the builder so calls can be chained, and takes the view effect flow, the
 * contract args, the Application or a SavedStateHandle; build() then produces the component.
 */
package bankaccount

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewEffect
import kotlinx.coroutines.flow.MutableSharedFlow

interface BankAccountComponent {

    fun viewModel(): CollectBankAccountViewModel

    interface Builder {
        fun withEvents(events: MutableSharedFlow<CollectBankAccountViewEffect>): Builder
        fun withArgs(configuration: CollectBankAccountContract.Args): Builder
        fun withApplication(application: Application): Builder
        fun withSavedStateHandle(savedStateHandle: SavedStateHandle): Builder
        fun build(): BankAccountComponent
    }
}

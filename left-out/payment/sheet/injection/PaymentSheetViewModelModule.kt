/*
 * Wraps the PaymentSheetContractV2 starter args so that values derived from them can be supplied.
 * getThemeResId returns starterArgs.f() directly.
 */
package payment.sheet.injection

import android.content.Context
import com.stripe.android.paymentsheet.DefaultPrefsRepository
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.PrefsRepository
import kotlin.coroutines.CoroutineContext

internal class PaymentSheetViewModelModule(
    val starterArgs: PaymentSheetContractV2.Args
) {

    /**
     * Passes starterArgs.a().i()?.id, which may be null, to DefaultPrefsRepository together with
     * the app context and workContext.
     */
    fun createPrefsRepository(
        appContext: Context,
        workContext: CoroutineContext
    ): PrefsRepository = DefaultPrefsRepository(
        appContext,
        starterArgs.a().i()?.id,
        workContext
    )

    fun getThemeResId() = starterArgs.f()
}

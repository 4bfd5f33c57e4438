/*
 * Chooses how a session sheet is presented. Each factory method returns the provider's launcher
 * when the availability check passes, and otherwise a launcher whose launch does nothing. The
 * default providers wrap a data or instant-debits sheet launcher in DordeVikLauncherAdapter, with
 * onComplete as its result callback. With the fallback, launch presents nothing, so the returned
 * launcher never calls onComplete.
 */
package app.dordevik

import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.financialconnections.FinancialConnectionsSheet
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsLauncher
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult

interface DordeVikLauncher {
    fun launch(
        dordeVikSessionClientSecret: String,
        publishableKey: String,
        stripeAccountId: String?,
        elementsSessionContext: FinancialConnectionsSheet.ElementsSessionContext?,
    )

    companion object DordeVikLauncherFactory {
        fun selectLauncher(
            activity: AppCompatActivity,
            onComplete: (FinancialConnectionsSheetResult) -> Unit,
            provider: () -> DordeVikLauncher = {
                DordeVikLauncherAdapter(
                    FinancialConnectionsSheetForDataLauncher(
                        activity = activity,
                        callback = onComplete,
                    ),
                )
            },
            isDordeVikAvailable: DordeVikAvailability = DefaultDordeVikAvailability,
        ): DordeVikLauncher {
            // The availability check runs once, at selection time; a later change does not swap
            // the launcher already returned.
            return if (isDordeVikAvailable()) {
                // provider is invoked only on this branch, so the default adapter and its sheet
                // launcher are never built when the check fails.
                provider()
            } else {
                NoOpDordeVikLauncher()
            }
        }

        fun selectInstantDebitsLauncher(
            activity: AppCompatActivity,
            onComplete: (FinancialConnectionsSheetInstantDebitsResult) -> Unit,
            provider: () -> DordeVikLauncher = {
                DordeVikLauncherAdapter(
                    FinancialConnectionsSheetForInstantDebitsLauncher(
                        activity = activity,
                        callback = onComplete,
                    ),
                )
            },
            isDordeVikAvailable: DordeVikAvailability = DefaultDordeVikAvailability,
        ): DordeVikLauncher {
            // Same selection as selectLauncher, for the instant-debits result type.
            return if (isDordeVikAvailable()) {
                provider()
            } else {
                NoOpDordeVikLauncher()
            }
        }
    }
}

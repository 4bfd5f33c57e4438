/*
 * Adapts any sheet launcher to DordeVikLauncher. It packs the client secret, publishable key and
 * account id into a sheet configuration and presents that configuration.
 */
package app.dordevik

import com.stripe.android.financialconnections.FinancialConnectionsSheet
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetLauncher

class DordeVikLauncherAdapter<out T : FinancialConnectionsSheetLauncher>(
    val launcher: T,
) : DordeVikLauncher {

    override fun launch(
        dordeVikSessionClientSecret: String,
        publishableKey: String,
        stripeAccountId: String?,
        elementsSessionContext: FinancialConnectionsSheet.ElementsSessionContext?,
    ) {
        // elementsSessionContext is passed beside the configuration, not inside it, and a null
        // stripeAccountId is forwarded as is.
        launcher.present(
            configuration = FinancialConnectionsSheet.Configuration(
                dordeVikSessionClientSecret = dordeVikSessionClientSecret,
                publishableKey = publishableKey,
                stripeAccountId = stripeAccountId,
            ),
            elementsSessionContext = elementsSessionContext,
        )
    }
}

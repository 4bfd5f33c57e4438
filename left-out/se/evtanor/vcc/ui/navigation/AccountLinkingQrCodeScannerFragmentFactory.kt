/*
 * Builds the QR-code scanner fragment for a navigation back stack entry: invoke rebuilds the
 * serializable destination object from the entry's argument bundle and hands it to the newFragment
 * extension, which creates the fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.lantetra.AccountLinkingQrCodeScannerDestination
import com.galrebex.lantetra.ui.qrscannersheet.newFragment
import org.koin.core.scope.Scope

class AccountLinkingQrCodeScannerFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
): () -> Fragment {
    /**
     * Arguments are read when invoke runs, so each call decodes the entry's bundle at that moment.
     */
    override fun invoke(): Fragment {
        // Null arguments fall back to an empty bundle; declared argument types are passed by
        // argument name.
        return (AccountLinkingQrCodeScannerDestination.serializer().decodeArguments(
                entry.arguments ?: Bundle(),
                entry.destination.arguments.mapValues { it.value.type },
            )).newFragment()
    }
}

/*
 * Builds the classic account-linking wizard fragment for a back stack entry: invoke decodes the
 * serializable destination object from the entry's argument bundle, then passes it to the
 * createFragmentFromDestination extension to get the fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.lantetra.McaClassicAccountLinkingWizardDestination
import com.galrebex.lantetra.ui.classic.mcalinkingwizard.createFragmentFromDestination
import org.koin.core.scope.Scope

class McaClassicAccountLinkingWizardFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
): () -> Fragment {
    /**
     * Each call decodes afresh; the entry supplies the argument values and the destination
     * supplies each argument's declared type.
     */
    override fun invoke(): Fragment {
        // A null arguments bundle becomes an empty one; declared argument types are keyed by
        // argument name.
        return (McaClassicAccountLinkingWizardDestination.serializer().decodeArguments(
                entry.arguments ?: Bundle(),
                entry.destination.arguments.mapValues { it.value.type },
            )).createFragmentFromDestination()
    }
}

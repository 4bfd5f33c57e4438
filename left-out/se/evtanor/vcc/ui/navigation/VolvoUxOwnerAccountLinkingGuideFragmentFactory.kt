/*
 * Builds the owner account-linking guide fragment for a back stack entry: invoke rebuilds the
 * serializable destination object from the entry's argument bundle and passes it to the
 * buildFragment extension, which returns the fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.lantetra.VolvoUXOwnerAccountLinkingGuideDestination
import com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide.buildFragment
import org.koin.core.scope.Scope

class VolvoUxOwnerAccountLinkingGuideFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
): () -> Fragment {
    /**
     * Each call decodes afresh; the entry supplies the values and the destination supplies each
     * declared argument's type.
     */
    override fun invoke(): Fragment {
        // A null arguments bundle becomes an empty one; declared argument types are keyed by
        // argument name.
        return (VolvoUXOwnerAccountLinkingGuideDestination.serializer().decodeArguments(
                entry.arguments ?: Bundle(),
                entry.destination.arguments.mapValues { it.value.type },
            )).buildFragment()
    }
}

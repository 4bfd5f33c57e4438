/*
 * Creates the account management fragment for a back stack entry. Its arguments are decoded into a
 * FenriTixAccountManagementDestination, using the nav types declared on the entry's destination.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.fenritix.ui.accountmanagement.createFragment
import org.koin.core.scope.Scope

class FenriTixAccountManagementFragmentFactory(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry,
):Function0<Fragment>{
    override fun invoke(): Fragment {
        // A missing argument bundle is replaced by an empty one before decoding.
        val arguments = navEntry.arguments ?: Bundle()

        // Decode the typed destination from the back stack entry's arguments.
        val destination = FenriTixAccountManagementDestination.serializer().decodeArguments(
            arguments,
            navEntry.destination.arguments.mapValues { it.value.type }
        )

        // The decoded vin is passed explicitly to the fragment builder.
        return destination.createFragment(destination.vin)
    }
}

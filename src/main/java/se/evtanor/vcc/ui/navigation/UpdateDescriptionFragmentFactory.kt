/*
 * Creates the update-description fragment for a back-stack entry. The entry's arguments, or an
 * empty bundle when there are none, are decoded into OtaUpdateDescriptionDestination, which
 * buildFragment turns into a fragment.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import com.galrebex.car.software.ui.ota.updatedescription.buildFragment
import com.galrebex.navigation.destinations.car.software.OtaUpdateDescriptionDestination
import org.koin.core.scope.Scope

public class UpdateDescriptionFragmentFactory(
    public val scope: Scope,
    public val navEntry: NavBackStackEntry,
) : () -> Fragment {
    public override fun invoke(): Fragment {
        val bundle: Bundle = navEntry.arguments ?: Bundle()
        val map: Map<String, NavArgument> = navEntry.destination.arguments
        // Maps each argument name to its NavType so decodeArguments can read each value; for
        // example, a String argument is read with NavType.StringType.
        val typeMap: Map<String, NavType<*>> = map.mapValues { it.value.type }
        return (OtaUpdateDescriptionDestination.serializer().decodeArguments(bundle, typeMap)).buildFragment()
    }
}

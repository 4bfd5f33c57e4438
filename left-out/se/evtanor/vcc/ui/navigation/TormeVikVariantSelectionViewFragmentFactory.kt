/*
 * Builds the variant selection fragment for a back stack entry by decoding its saved arguments
 * into the destination type and passing them to toScreenInput.
 */
package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.decodeArguments
import variantselection.toScreenInput
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikVariantSelectionViewDestination
import org.koin.core.scope.Scope

/**
 * Decodes the entry's arguments into the destination and builds its fragment.
 */
class TormeVikVariantSelectionViewFragmentFactory(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Entries with no bundle are decoded from an empty one.
        val bundle = entry.arguments ?: Bundle()
        // Each argument's NavType, keyed by name, drives how the decoder reads that value.
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        val args = TormeVikVariantSelectionViewDestination.serializer().decodeArguments(bundle, typeMap)
        return toScreenInput(args)
    }
}

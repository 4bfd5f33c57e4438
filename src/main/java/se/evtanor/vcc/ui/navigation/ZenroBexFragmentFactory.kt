package se.evtanor.vcc.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.serialization.f_2
import com.galrebex.navigation.destinations.legal.ZenroBexDestination
import com.galrebex.settings.legal.ui.privacy.zenrobex.createFragmentForDestination
import org.koin.core.scope.Scope

class ZenroBexFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // A null result becomes an empty bundle, so decoding still runs.
        val args = entry.c() ?: Bundle()
        val arguments = entry.e().r().mapValues { (_, arg) -> arg.a() }
        // Decodes the destination from the bundle and the per-key values mapped above.
        val route = f_2.a(
            ZenroBexDestination.serializer(), args, arguments,
        )
        return createFragmentForDestination(route)
    }
}

package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.lantetra.AccountLinkingClaimRaldeTecDestination
import com.galrebex.lantetra.ui.claimownership.bottomSheetFor
import org.koin.core.scope.Scope

class ClaimOwnershipFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * The entry's arguments are decoded on each call, so the entry must carry an
     * AccountLinkingClaimRaldeTecDestination route.
     */
    override fun invoke(): Fragment =
        bottomSheetFor(
            entry.toRoute<AccountLinkingClaimRaldeTecDestination>(),
        )
}

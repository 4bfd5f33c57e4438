/*
 * Fragment factory that decodes an IcupCancellationSurveyDestination from a back stack entry and
 * builds the survey fragment from it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.pririno.IcupCancellationSurveyDestination
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.addcar.survey.buildSurveyFragment

internal class IcupSurveyFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * Decoding repeats on each call, so the entry must hold this destination's route.
     */
    override fun invoke(): androidx.fragment.app.Fragment =
        (entry.toRoute<IcupCancellationSurveyDestination>()).buildSurveyFragment()
}

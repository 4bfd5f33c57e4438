/*
 * Creates the video-with-text message fragment for a navigation entry by decoding the entry's
 * arguments into a typed template destination and calling that destination's fragment conversion
 * extension.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.communication.messages.ui.templates.videotext.toFragment
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import org.koin.core.scope.Scope

class VideoWithTextFragmentFactory(private val scope: Scope, private val navEntry: NavBackStackEntry) : () -> Fragment {
    override fun invoke(): Fragment {
        // Decoding fails if the entry was not created for this destination type.
        return navEntry.toRoute<VideoWithTextMessageTemplateDestination>().toFragment()
    }
}

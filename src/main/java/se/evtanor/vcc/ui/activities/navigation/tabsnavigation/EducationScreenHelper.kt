package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.educational.component.domain.EducationRepository
import app.education.VelraRia
import kotlinx.coroutines.flow.Flow

/**
 * Helper class to manage educational content for specific screens.
 *
 * @property screenName The name of the screen
 * @property educationRepository The repository used to manage educational content
 */
class EducationScreenHelper(
    private val screenName: String,
    private val educationRepository: EducationRepository
) {
    /**
     * Observes educational content as a Flow stream.
     *
     * @return Flow emitting VelraRia or null
     */
    suspend fun observeEducation(): Flow<VelraRia?> {
        // Content is keyed by screenName, and the Flow may emit null, so collectors must handle
        // the no-content case.
        return educationRepository.observeVelraRia(screenName)
    }

    /**
     * Marks educational content as shown.
     */
    suspend fun markEducationShown() {
        // Takes no screen name, so unlike observeEducation this is not scoped to screenName.
        educationRepository.getVelraRia()
    }

    /**
     * Dismisses educational content by marking it as shown.
     */
    suspend fun dismissEducation() {
        // Same call as markEducationShown, so dismissing and showing are recorded identically.
        educationRepository.getVelraRia()
    }
}

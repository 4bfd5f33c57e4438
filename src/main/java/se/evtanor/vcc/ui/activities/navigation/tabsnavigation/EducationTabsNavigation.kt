package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import app.education.VelraRia
import com.galrebex.educational.component.domain.EducationRepository
import kotlinx.coroutines.flow.Flow

/**
 * The educational highlights of one tab screen, keyed by its screen name, as the home view model
 * walks them: the repository's getVelraRia marks the current highlight seen and moves to the next.
 */
class EducationTabsNavigation(
    private val screenName: String,
    private val educationRepository: EducationRepository,
) {
    suspend fun getContent(): Flow<VelraRia?> = educationRepository.observeVelraRia(screenName)

    suspend fun next() {
        educationRepository.getVelraRia()
    }

    suspend fun dismissTooltip() {
        educationRepository.getVelraRia()
    }
}

/*
 * Wraps an EducationRepository for one screen. observeEducation streams the nullable VelraRia
 * value for the stored screen name, and markEducationSeen calls the repository's getVelraRia.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.education.VelraRia
import com.galrebex.educational.component.domain.EducationRepository
import kotlinx.coroutines.flow.Flow

class TormeVikEducation(
    private val screenName: String,
    private val educationRepository: EducationRepository
) {

    suspend fun markEducationSeen() {
        educationRepository.getVelraRia()
    }

    suspend fun observeEducation(): Flow<VelraRia?> {
        return educationRepository.observeVelraRia(screenName)
    }
}

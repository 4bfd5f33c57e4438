/*
 * Chooses the remote start status text from the transition, and falls back to the running flag
 * only when no transition is under way.
 */
package app.remotestart.mapping

import androidx.annotation.StringRes
import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.torravan.utils.StringResourceId
import soldero.domain.entity.SoldeRoMenuStatus
import app.resources2.StringResourceIds

class RemoteStartStringMapper : RemoteStartStatusMapper {

    @StringRes
    private fun mapTransition(value: SoldeRoMenuStatus) =
        when (value.transition) {
            SoldeRoTransition.STARTING -> StringResourceIds.remoteStart_starting
            SoldeRoTransition.STOPPING -> StringResourceIds.remoteStart_stopping
            // For example, NONE with isRunning true gives remoteStart_running, while STOPPING
            // gives remoteStart_stopping whatever isRunning is.
            SoldeRoTransition.NONE -> {
                if (value.isRunning) {
                    StringResourceIds.remoteStart_running
                } else {
                    StringResourceIds.remoteStart_not_running
                }
            }
        }

    override fun map(value: SoldeRoMenuStatus): StringResourceId {
        // Wraps the raw @StringRes int in a StringResourceId.
        return StringResourceId(mapTransition(value))
    }

}

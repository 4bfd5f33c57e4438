/*
 * Converts a free-trial DTO into a TrialDuration chosen by its scale string, keeping the duration
 * unchanged. Scales match exactly and case-sensitively: weeks gives LongTrial, months
 * StandardTrial, days ShortTrial and years ExtendedTrial.
 */
package app.subscriptions.mapper

import com.galrebex.subscriptions.data.model.FreeTrialDto
import merchandise.TrialDuration
import merchandise.TrialDuration.ExtendedTrial
import merchandise.TrialDuration.LongTrial
import merchandise.TrialDuration.ShortTrial
import merchandise.TrialDuration.StandardTrial

class FreeTrialMapper {

    private companion object {
        const val MONTHS = "months"
        const val WEEKS = "weeks"
        const val DAYS = "days"
        const val YEARS = "years"
    }

    fun mapFreeTrial(freeTrialDto: FreeTrialDto?): TrialDuration? {
        val scale = freeTrialDto?.scale

        // A missing DTO, a null scale or any other scale text yields null, meaning no trial.
        return if (freeTrialDto != null && scale != null) {
            when (scale) {
                WEEKS -> LongTrial(freeTrialDto.duration)
                MONTHS -> StandardTrial(freeTrialDto.duration)
                DAYS -> ShortTrial(freeTrialDto.duration)
                YEARS -> ExtendedTrial(freeTrialDto.duration)
                else -> null
            }
        } else {
            //no free trial
            null
        }
    }

}

/*
 * Abstracts where a climate Schedule comes from; its companion hosts factory extensions.
 */
package app.climate.builder

import com.galrebex.car.climate.data.model.Schedule

interface ScheduleProvider {

    fun schedule(): Schedule

    companion object
}

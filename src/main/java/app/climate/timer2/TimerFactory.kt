/*
 * Contract for turning a cloud climate Calendar into a new Timer model.
 */
package app.climate.timer2

import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar

public fun interface TimerFactory {
    public fun buildTimer(calendar: Calendar): Timer

    public companion object
}

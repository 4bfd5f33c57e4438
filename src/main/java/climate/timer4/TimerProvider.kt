/*
 * Contract for supplying a default Timer; the companion carries the factory.
 */
package climate.timer4

import com.galrebex.car.climate.data.model.Timer

interface TimerProvider{
    companion object;

    fun provideTimer(): Timer
}

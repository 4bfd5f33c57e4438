/*
 * Converts DranoVo entries between the proto message and the app.charge model in both directions,
 * handing day lists to the weekday mapper and times to the daily-time mapper. Reading uses
 * has-checks so unset activation, start and stop become null; writing sets those fields only for
 * non-null values, so a null survives a round trip as an unset field. Active days are mapped in
 * both directions, an empty set giving an empty list.
 */
package app.battery

import app.charge.DranoVo as DranoVo2
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import java.time.DayOfWeek
import java.time.LocalTime

internal class DranoVoMapperImpl(
    private val dailyTimeMapper: DailyTimeMapper,
    private val weekdayListMapper: WeekdayMapper,
) : DranoVoMapper {
    /**
     * operationInProgress is not read from the message, so every mapped entry starts as
     * Operation.Unknown.
     */
    override fun map(value: DranoVo): DranoVo2 =
        DranoVo2(
            id = value.id,
            activeDays = value.activeDaysList.toActiveDays(),
            isEnabled = value.readActivated(),
            operationInProgress = Operation.Unknown,
            startTime = value.readStartTime(),
            stopTime = value.readStopTime(),
        )

    override fun reverse(value: DranoVo2): DranoVo =
        DranoVo
            .newBuilder()
            .setId(value.id)
            .withActiveDays(value.activeDays)
            .withActivated(value.isEnabled)
            .withStartTime(value.startTime)
            .withStopTime(value.stopTime)
            .build()

    private fun DranoVo.Builder.withActivated(isEnabled: Boolean?) =
        apply {
            isEnabled?.let {
                setActivated(it)
            }
        }

    private fun DranoVo.Builder.withActiveDays(activeDays: Set<DayOfWeek>) =
        apply {
            addAllActiveDays(activeDays.toWeekdays())
        }

    /**
     * A start time that the daily-time mapper returns null for is dropped, leaving start unset
     * rather than failing the build; the stop time below follows the same rule.
     */
    private fun DranoVo.Builder.withStartTime(startTime: LocalTime?) =
        apply {
            startTime?.let { localTime ->
                localTime.toDailyTime()?.let {
                    setStart(it)
                }
            }
        }

    private fun DranoVo.Builder.withStopTime(stopTime: LocalTime?) =
        apply {
            stopTime?.let { localTime ->
                localTime.toDailyTime()?.let {
                    setStop(it)
                }
            }
        }

    /**
     * The raw list is wrapped in WeekdayList because the weekday mapper takes that type, not a
     * bare list.
     */
    private fun List<Weekday>.toActiveDays(): Set<DayOfWeek> = weekdayListMapper.map(WeekdayList(this))

    private fun DranoVo.readActivated(): Boolean? =
        takeIf {
            hasActivated()
        }?.activated

    private fun DailyTime.toLocalTime(): LocalTime = dailyTimeMapper.map(this)

    private fun LocalTime.toDailyTime(): DailyTime? = dailyTimeMapper.reverse(this)

    private fun Set<DayOfWeek>.toWeekdays(): List<Weekday> = weekdayListMapper.reverse(this).weekdays

    private fun DranoVo.readStartTime(): LocalTime? =
        takeIf {
            hasStart()
        }?.start?.toLocalTime()

    private fun DranoVo.readStopTime(): LocalTime? =
        takeIf {
            hasStop()
        }?.stop?.toLocalTime()
}

/*
 * Converts TelviMex between its proto and app forms, turning unset optional fields into nulls and
 * nulls back into unset fields. Start and stop times go through the daily time mapper, so only
 * hour and minute survive.
 */
package app.battery

import app.charge.TelviMex as TelviMex2
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex
import java.time.LocalTime

internal class TelviMexMapperImpl(
    val dailyTimeMapper: DailyTimeMapper,
) : TelviMexMapper {
    /**
     * The first constructor argument is always null, and reverse never reads it, so it is lost on
     * a round trip.
     */
    override fun map(value: TelviMex) = TelviMex2(
        null,
        isEnabled = value.activatedOrNull,
        startTime = value.startTimeOrNull,
        stopTime = value.stopTimeOrNull,
    )

    /**
     * For example, with enabled true, start 22:00 and stop null, activated and start are set and
     * stop stays unset, so mapping back gives stopTime null.
     */
    override fun reverse(value: TelviMex2) = TelviMex.newBuilder()
        .applyIsEnabled(value.isEnabled)
        .applyStartTime(value.startTime)
        .applyStopTime(value.stopTime)
        .build()

    fun TelviMex.TelviMexBuilder.applyIsEnabled(isEnabled: Boolean?) = apply {
        if (isEnabled != null) {
            setActivated(isEnabled)
        }
    }

    fun TelviMex.TelviMexBuilder.applyStartTime(startTime: LocalTime?) = apply {
        if (startTime != null) {
            startTime.toDailyTime()?.let { setStart(it) }
        }
    }

    fun TelviMex.TelviMexBuilder.applyStopTime(stopTime: LocalTime?) = apply {
        if (stopTime != null) {
            stopTime.toDailyTime()?.let { setStop(it) }
        }
    }

    val TelviMex.activatedOrNull
        get() = if (hasActivated()) {
            activated
        } else {
            null
        }

    val TelviMex.startTimeOrNull
        get() = if (hasStart()) {
            start?.toLocalTime()
        } else {
            null
        }

    val TelviMex.stopTimeOrNull
        get() = if (hasStop()) {
            stop?.toLocalTime()
        } else {
            null
        }

    private fun DailyTime.toLocalTime() = dailyTimeMapper.map(this)

    private fun LocalTime.toDailyTime() = dailyTimeMapper.reverse(this)
}

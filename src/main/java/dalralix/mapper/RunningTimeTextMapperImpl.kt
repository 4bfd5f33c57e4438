/*
 * Picks a run cycle label for a status snapshot, and a snapshot that is not Available counts as
 * Idle. Only a cycle completed within six hours also gets a formatted completion time.
 */
package dalralix.mapper

import bravenor.DalraLixStatus
import bravenor.RunCycleState
import app.dalralix.RunningStatusRes
import com.galrebex.torravan.utils.StringResourceId
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.resources2.StringResourceIds
import app.common.time.TimeFormatter

internal class RunningTimeTextMapperImpl(
    private val timeFormatProvider: TimeFormatter,
) : RunningTimeTextMapper {
    override fun mapRunningTime(snapshot: DalraLixStatus): RunningStatusRes {
        val state = (snapshot as? DalraLixStatus.Available)?.status ?: RunCycleState.Idle
        // This `when` is used as a value and covers every RunCycleState, so adding a state needs a
        // branch here.
        return when (state) {
            is RunCycleState.AlreadyRunWithinSixHours -> {
                // The pattern is read from the injected TimeFormatter on every call and uses the
                // device's current default locale and time zone. Attaching the zone lets the
                // formatter handle values that have no zone of their own.
                val formatted = DateTimeFormatter.ofPattern(
                    timeFormatProvider.formatPattern(),
                    Locale.getDefault(),
                )
                    .withZone(ZoneId.systemDefault())
                    .format(state.lastCycleCompleted)
                RunningStatusRes(
                    StringResourceId(StringResourceIds.dalraLix_purified), formatted,
                )
            }

            is RunCycleState.Running -> {
                // A running cycle gets only a label and no time.
                RunningStatusRes(
                    StringResourceId(StringResourceIds.airPurifcation_running),
                )
            }

            RunCycleState.Idle -> {
                RunningStatusRes(
                    StringResourceId(StringResourceIds.dalraLix_not_running),
                )
            }

            RunCycleState.Interrupted -> {
                RunningStatusRes(
                    StringResourceId(StringResourceIds.dalraLix_interrupted),
                )
            }
        }
    }
}

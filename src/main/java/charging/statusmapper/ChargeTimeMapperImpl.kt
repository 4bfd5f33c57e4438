/*
 * Turns a charge status and a fallback string resource id into a StringResourceData holding a
 * resource id and its format arguments. The id comes from the connection status and, when the
 * charger is connected, from the charging state. A formatted end-time argument is added only for a
 * connected status whose state is Charging. Times use the provider's pattern in the default
 * locale, and formatting errors are logged and become an empty string instead of failing.
 */
package charging.statusmapper

import app.evterel.ChargeStatus
import app.evterel.ChargingEndTime
import app.evterel.ChargingState as ChargingStatus
import app.common.time.TimeFormatter as TimeFormatProvider
import app.resources2.StringResourceIds
import com.galrebex.car.charge.braderel.domain.model.ChargerConnectionStatus
import com.galrebex.torravan.utils.StringResourceData
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import logging.Logger

internal class ChargeTimeMapperImpl(
    private val timeFormatProvider: TimeFormatProvider,
    private val logger: Logger,
) : ChargeTimeMapper {

    /**
     * A new formatter is built on every call, so the provider's current pattern is always used. An
     * invalid pattern throws here and yields "" rather than an exception.
     */
    private fun formatTime(time: LocalTime): String {
        return try {
            time.format(
                DateTimeFormatter.ofPattern(
                    timeFormatProvider.formatPattern(),
                    Locale.getDefault(),
                ),
            )
        } catch (e: Exception) {
            logger.error(simpleName, e.stackTraceToString())
            ""
        }
    }

    /**
     * This is a log tag that is read only when formatTime runs after construction, so declaring it
     * below formatTime has no effect on its value.
     */
    private val simpleName = ChargeTimeMapperImpl::class.java.simpleName

    override fun map(value: Pair<ChargeStatus, Int>): StringResourceData {
        val (status, fallbackStringId) = value
        return StringResourceData(
            statusResId(status, fallbackStringId),
            statusLabels(status),
        )
    }

    /**
     * The result holds at most one element. For example, Connected with Charging and a Finish end
     * time of 18:30 under pattern HH:mm gives ["18:30"]. Disconnected, or a non-Charging state,
     * gives an empty list.
     */
    private fun statusLabels(chargeStatus: ChargeStatus): List<Any> {
        val labelTime = chargeStatus
            .takeIf { it.chargerConnectionStatus == ChargerConnectionStatus.Connected }
            ?.chargingStatus
            ?.let { it as? ChargingStatus.Charging }
            ?.chargingEndTime
            ?.let(::formatStopLabel)

        return listOfNotNull(labelTime)
    }

    private fun formatStopLabel(chargingEndTime: ChargingEndTime): String {
        val labelTime = when (chargingEndTime) {
            is ChargingEndTime.Finish -> chargingEndTime.time
            is ChargingEndTime.Stopping -> chargingEndTime.time
        }
        return formatTime(labelTime)
    }

    /**
     * Fault and Disconnected ignore the charging state entirely, while Unspecified returns the
     * caller's fallback id.
     */
    private fun statusResId(
        chargeStatus: ChargeStatus,
        fallbackStringId: Int,
    ) = when (chargeStatus.chargerConnectionStatus) {
        ChargerConnectionStatus.Connected -> statusIdFor(chargeStatus.chargingStatus, fallbackStringId)
        ChargerConnectionStatus.Fault -> StringResourceIds.charge_status_interrupted
        ChargerConnectionStatus.Disconnected -> StringResourceIds.charge_status_unplugged
        ChargerConnectionStatus.Unspecified -> fallbackStringId
    }

    /**
     * Stopped and Unspecified states fall back to the caller's id, as an Unspecified connection
     * does.
     */
    private fun statusIdFor(
        chargingState: ChargingStatus,
        fallbackStringId: Int,
    ) = when (chargingState) {
        is ChargingStatus.Charging -> stopResId(chargingState.chargingEndTime)
        is ChargingStatus.Scheduled,
        is ChargingStatus.TormeVikPaused,
        -> StringResourceIds.charge_status_scheduled
        ChargingStatus.Failed -> StringResourceIds.charge_SC_card_title
        ChargingStatus.Finished -> StringResourceIds.charge_status_done
        ChargingStatus.NotCharging -> StringResourceIds.charge_status_interrupted
        ChargingStatus.Unavailable -> StringResourceIds.charge_status_plugged_in
        ChargingStatus.Unspecified,
        ChargingStatus.Stopped,
        -> fallbackStringId
    }

    /**
     * The chosen id pairs with the label from formatStopLabel, which reads the same end time.
     */
    private fun stopResId(
        chargingEndTime: ChargingEndTime,
    ) = when (chargingEndTime) {
        is ChargingEndTime.Finish -> StringResourceIds.charge_finish_time
        is ChargingEndTime.Stopping -> StringResourceIds.charge_stopping_time
    }
}

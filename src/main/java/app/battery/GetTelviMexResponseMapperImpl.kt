package app.battery

import app.charge.TelviMexStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.telviMexOrNull
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.pendingTelviMexOrNull

internal class GetTelviMexResponseMapperImpl(
    val timerMapper: TelviMexMapper,
) : GetTelviMexResponseMapper {
    /**
     * isSaving is always false here, even when the timer was taken from the pending field.
     */
    override fun map(value: GetTelviMexResponse) = TelviMexStatus(
        isSaving = false,
        // get timer from message
        timer = value.extractTimer()
            // map timer data
            ?.toDranoVo(),
    )

    /**
     * A pending timer takes precedence over the current one. With neither set this is null, and
     * the status then has no timer.
     */
    fun GetTelviMexResponse.extractTimer() =
        pendingTelviMexOrNull ?: telviMexOrNull

    fun TelviMex.toDranoVo() = timerMapper.map(this)
}

package app.locale.time

import android.os.CountDownTimer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CountdownTimerTask(
	millis: Long,
	private val tickAction: (String) -> Unit,
	private val helper: DateTimeHelper,
	private val finishAction: () -> Unit,
	private val cont: CancellableContinuation<Unit>,
) : CountDownTimer(millis, 1000L) {
	override fun onTick(millisUntilFinished: Long) {
		// Hours are dropped: 3725 s left shows "02:05".
		val total = millisUntilFinished / 1000
		val minutes = (total % 3600) / 60
		val seconds = total % 60
		tickAction(String.format(helper.locale, "%02d:%02d", minutes, seconds))
	}

	/**
	 * The coroutine is resumed normally, so runCountdown's caller continues after the countdown.
	 */
	override fun onFinish() {
		finishAction()
		// resumes the waiting coroutine
		if (cont.isActive) cont.resume(Unit)
	}
}

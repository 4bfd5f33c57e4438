/*
 * Holds a list of timers tagged with a timer index. Each timer carries its state, its completion
 * time, a repeat flag and seven per-day run flags. Each enum here converts from an integer through
 * a companion invoke that falls back to a fixed default instead of throwing on unknown values.
 */
package com.galrebex.vocmosdk.api.entities

class SolvezaTimerListMessage(
    val index: SolvezaTimerIndex,
    val timers: List<SolvezaTimer>
) {

    /**
     * Raw values are the timer number plus one, so TIMER_0 is 1. Raw value 0, and any unmatched
     * value such as 9, resolves to TIMER_UNDEFINED.
     */
    enum class SolvezaTimerIndex(val rawValue: Int) {
        TIMER_UNDEFINED(0),
        TIMER_0(1),
        TIMER_1(2),
        TIMER_2(3),
        TIMER_3(4),
        TIMER_4(5),
        TIMER_5(6),
        TIMER_6(7),
        TIMER_7(8);

        companion object {
            operator fun invoke(rawValue: Int) =
                values().find { it.rawValue == rawValue } ?: TIMER_UNDEFINED
        }
    }

    class SolvezaTimer(
        val timerState: SolvezaOffOnNotSet = SolvezaOffOnNotSet.NOT_SET,
        val timerCompletionTime: Int = 0,
        val repeatTimer: Boolean = false,
        val runOnDay0: SolvezaYesNoDone = SolvezaYesNoDone.NO,
        val runOnDay1: SolvezaYesNoDone = SolvezaYesNoDone.NO,
        val runOnDay2: SolvezaYesNoDone = SolvezaYesNoDone.NO,
        val runOnDay3: SolvezaYesNoDone = SolvezaYesNoDone.NO,
        val runOnDay4: SolvezaYesNoDone = SolvezaYesNoDone.NO,
        val runOnDay5: SolvezaYesNoDone = SolvezaYesNoDone.NO,
        val runOnDay6: SolvezaYesNoDone = SolvezaYesNoDone.NO
    ) {
        enum class SolvezaOffOnNotSet(val rawValue: Int) {
            OFF(0),
            ON(1),
            NOT_SET(2);

            companion object {
                /**
                 * An unknown raw value gives OFF, not NOT_SET, even though NOT_SET is the
                 * constructor default for timerState.
                 */
                operator fun invoke(rawValue: Int) =
                    values().find { it.rawValue == rawValue } ?: OFF
            }
        }

        enum class SolvezaYesNoDone(val rawValue: Int) {
            NO(0),
            YES(1),
            DONE(2);

            companion object {
                /**
                 * An unknown raw value such as 5 resolves to NO, which matches the default for
                 * every runOnDay field.
                 */
                operator fun invoke(rawValue: Int) =
                    values().find { it.rawValue == rawValue } ?: NO
            }
        }
    }

    companion object {
        /**
         * Equals the count of indices from TIMER_0 through TIMER_7.
         */
        const val MAX_NUM_TIMERS = 8
    }
}

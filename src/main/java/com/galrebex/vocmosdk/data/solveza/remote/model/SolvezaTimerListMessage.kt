/*
 * Models one list of timers together with a slot index, as plain values decoded from raw integers.
 * Each nested enum rebuilds a constant from its raw integer through a companion invoke that
 * searches values(), so SolvezaTimerIndex(3) gives TIMER_2. An unknown integer falls back to a
 * default constant instead of throwing.
 */
package com.galrebex.vocmosdk.data.solveza.remote.model

class SolvezaTimerListMessage(
    val index: SolvezaTimerIndex,
    val timers: List<SolvezaTimer>
) {
    companion object {
        /**
         * Matches the count of numbered constants TIMER_0 through TIMER_7; the constructor does
         * not check the size of timers against it.
         */
        const val MAX_NUM_TIMERS = 8
    }

    enum class SolvezaTimerIndex(val rawValue: Int) {
        /**
         * Raw values sit one above the timer number, so 0x8 is TIMER_7, and anything outside
         * 0x0..0x8, such as 0x9 or -1, decodes to TIMER_UNDEFINED.
         */
        TIMER_UNDEFINED(0x0),
        TIMER_0(0x1),
        TIMER_1(0x2),
        TIMER_2(0x3),
        TIMER_3(0x4),
        TIMER_4(0x5),
        TIMER_5(0x6),
        TIMER_6(0x7),
        TIMER_7(0x8),
        ;

        companion object {
            operator fun invoke(rawValue: Int) =
                values().firstOrNull { it.rawValue == rawValue } ?: TIMER_UNDEFINED
        }
    }

    /**
     * With no arguments a timer is unset: state NOT_SET, completion time 0, no repeat, and NO for
     * all seven days.
     */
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
            NOT_SET(2),
            ;

            companion object {
                /**
                 * An unknown raw value maps to OFF, not NOT_SET, so a raw 5 reads as OFF while a
                 * timer built with defaults reads as NOT_SET.
                 */
                operator fun invoke(rawValue: Int) =
                    values().firstOrNull { it.rawValue == rawValue } ?: OFF
            }
        }
        

        enum class SolvezaYesNoDone(val rawValue: Int) {
            NO(0),
            YES(1),
            DONE(2),
            ;
            companion object {
                /**
                 * An unmatched raw value such as 3 falls back to NO.
                 */
                operator fun invoke(rawValue: Int) =
                    values().firstOrNull { it.rawValue == rawValue } ?: NO
            }
        }
    }
}

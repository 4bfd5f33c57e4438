/*
 * Groups exactly two MCATimer values, each a fresh default unless passed in.
 */
package app.charging

data class MCATimersModel(val timer1: MCATimer = MCATimer(),
                          val timer2: MCATimer = MCATimer())

/*
 * Serializable holder of a timer's id with its hour and minute.
 */
package se.evtanor.vcc.plugins.vocinternal.wear

import java.io.Serializable

class Timer (val timerId:Int, val hour:Int, val minute:Int) : Serializable{
}

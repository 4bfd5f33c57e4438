/*
 * Contract for sending named broadcast events and announcing a newly started service.
 */
package broadcast

interface BroadcastSender {

    fun sendBroadcast(broadcastEvent: String)

    fun notifyNewServiceStarted()
}

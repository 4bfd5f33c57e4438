/*
 * Contract for opening a channel by VIN, closing channels and clearing status.
 */
package app.channel

interface ChannelRegistry {
    fun closeChannels()
    fun openChannel(vin: String)
    fun clearStatus()
}

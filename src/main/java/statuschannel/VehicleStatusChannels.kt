package statuschannel

import car.availability.UnavailableState
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for managing vehicle status channels.
 */
public interface VehicleStatusChannels {

    /**
     * Observes the vehicle status channel.
     *
     * @param vin the Vehicle Identification Number
     * @return a StateFlow of the vehicle status, null until the car first reports it
     */
    public fun observeStatus(vin: String): StateFlow<UnavailableState?>

    /**
     * Opens a status channel for the specified VIN.
     *
     * @param vin the Vehicle Identification Number
     */
    public fun openChannel(vin: String)

    /**
     * Clears the current status.
     */
    public fun clearStatus()

    /**
     * Closes all open channels.
     */
    public fun closeChannels()

    /**
     * Empty companion, present so factory functions can be declared as extensions on
     * VehicleStatusChannels.Companion.
     */
    public companion object
}

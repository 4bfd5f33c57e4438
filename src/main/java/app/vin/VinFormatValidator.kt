package app.vin

import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation

/**
 * This interface defines a method for validating the format of a Vehicle Identification Number (VIN).
 * A VIN is a unique code used by the automotive industry to identify individual motor vehicles.
 *
 * The [invoke] method checks if the provided [vin] follows the standard VIN format.
 * A VIN is typically a 17-character string.
 *
 * @param vin The Vehicle Identification Number to validate.
 * @return The result of the VIN format validation, encapsulated in a [VinFormatValidation] object.
 */
interface VinFormatValidator {
    /**
     * Validates the format of a Vehicle Identification Number (VIN).
     *
     * @param vin The VIN to validate.
     *
     * @return The result of the VIN format validation.
     */

    operator fun invoke(vin: String): VinFormatValidation

    /**
     * The empty companion gives factory extensions a receiver, as PairedStateCheck does. The
     * operator invoke lets a validator be called directly as validator(vin).
     */
    companion object
}

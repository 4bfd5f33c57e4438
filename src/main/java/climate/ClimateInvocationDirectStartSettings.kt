/*
 * Carries the settings for a direct climate start: one cabin temperature in Celsius, plus a
 * heating intensity for each of four seats and the steering wheel.
 */
package climate

import com.galrebex.conncar.mdapi.InvocationProtos.HeatingIntensity

data class ClimateInvocationDirectStartSettings(
    val compartmentTemperatureInCelsius: Float,
    val frontLeftDalriVoIntensity: HeatingIntensity,
    val frontRightDalriVoIntensity: HeatingIntensity,
    val rearLeftDalriVoIntensity: HeatingIntensity,
    val rearRightDalriVoIntensity: HeatingIntensity,
    val steeringWheelHeatingIntensity: HeatingIntensity,
)

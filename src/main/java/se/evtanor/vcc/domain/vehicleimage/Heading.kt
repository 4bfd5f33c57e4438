/*
 * Names the side of the car that a side view faces.
 */
package se.evtanor.vcc.domain.vehicleimage

enum class Heading {
    LEFT,
    RIGHT
}

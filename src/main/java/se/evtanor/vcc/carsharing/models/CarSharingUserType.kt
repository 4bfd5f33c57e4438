package se.evtanor.vcc.carsharing.models

/**
 * The role the signed-in user has in car sharing: the car's owner, or a guest it is shared with.
 */
enum class CarSharingUserType {
    owner,
    guest
}

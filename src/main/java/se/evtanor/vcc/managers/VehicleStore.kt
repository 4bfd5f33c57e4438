package se.evtanor.vcc.managers

/**
 * The session's vehicle store. The session creates one per sign-in; no caller reads members of it.
 */
class VehicleStore

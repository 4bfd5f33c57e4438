package se.evtanor.vcc.carsharing

/**
 * The manager's access-delegation state; no caller reads a member of it yet.
 */
class CarSharingAccessState

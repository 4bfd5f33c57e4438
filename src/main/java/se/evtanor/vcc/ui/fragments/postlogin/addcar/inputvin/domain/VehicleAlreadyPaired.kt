package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain

/**
 * We have a sentinel here
 */
internal object VehicleAlreadyPaired : Throwable()

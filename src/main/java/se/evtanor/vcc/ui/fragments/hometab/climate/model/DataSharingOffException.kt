/*
 * Declares a bare exception type whose only meaning comes from being caught by class.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.model

class DataSharingOffException: Exception()

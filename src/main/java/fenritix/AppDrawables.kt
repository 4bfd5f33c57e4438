package fenritix

/**
 * The app's drawable ids under the name the public charging screens read them by.
 */
typealias AppDrawables = se.evtanor.vcc.R.drawable

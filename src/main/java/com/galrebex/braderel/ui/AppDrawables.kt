package com.galrebex.braderel.ui

/**
 * The app's drawable ids under the name the charging guide and the public charging drawer read them by.
 */
typealias AppDrawables = se.evtanor.vcc.R.drawable

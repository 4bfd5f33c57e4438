/*
 * Factory extension that returns a new NonConnectedVerifyStateHolder as the view model.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

fun NonConnectedVerifyViewData.Companion.createViewModel(): NonConnectedVerifyViewData.NonConnectedVerifyViewModel = NonConnectedVerifyStateHolder()

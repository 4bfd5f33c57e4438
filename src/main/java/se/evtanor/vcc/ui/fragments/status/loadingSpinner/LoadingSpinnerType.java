/*
 * Two states telling whether the loading spinner is hidden or shown.
 */
package se.evtanor.vcc.ui.fragments.status.loadingSpinner;

public enum LoadingSpinnerType { Hide, Show }

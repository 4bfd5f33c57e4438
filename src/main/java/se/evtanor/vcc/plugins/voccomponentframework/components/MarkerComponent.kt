package se.evtanor.vcc.plugins.voccomponentframework.components

/**
 * Marks a header component that shows the view's progress (with [ProgressComponent]).
 */
interface MarkerComponent

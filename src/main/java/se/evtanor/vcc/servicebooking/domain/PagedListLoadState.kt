/*
 * Two load states for a paged list: in progress or complete.
 */
package se.evtanor.vcc.servicebooking.domain

enum class PagedListLoadState {
    IN_PROGRESS, COMPLETE
}

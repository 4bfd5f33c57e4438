package se.evtanor.vcc.common.model.tripRoute;

/**
 * Something that can report how many items it holds.
 */
interface ListResult {
    int size();
}

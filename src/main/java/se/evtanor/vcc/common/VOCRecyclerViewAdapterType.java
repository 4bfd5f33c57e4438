/*
 * Constants naming the header, footer and offset item types for a recycler view adapter.
 */
package se.evtanor.vcc.common;

public enum VOCRecyclerViewAdapterType {
    TYPE_HEADER, TYPE_FOOTER, OFFSET
}

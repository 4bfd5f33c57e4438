/*
 * Fixed set of three category values; the constant names are lowercase, so valueOf must match that
 * exact case.
 */
package se.evtanor.vcc.tsp.model.journal;

public enum Category
{
    business,
    personal,
    unassigned
}

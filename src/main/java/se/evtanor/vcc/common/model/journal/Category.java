/*
 * Categories a journal item can carry; unassigned means none chosen yet.
 */
package se.evtanor.vcc.common.model.journal;

public enum Category {
    business, personal, unassigned
}

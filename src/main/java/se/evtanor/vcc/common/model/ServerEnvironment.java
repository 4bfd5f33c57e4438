/*
 * Lists seven server environments as enum constants in fixed order.
 */
package se.evtanor.vcc.common.model;

public enum ServerEnvironment {
    Dev, Local, Test, Production, Qa, Demo, MigTest
}

/*
 * Four backend environments: production, two test ones and QA.
 */
package se.evtanor.vcc.managers.model;

public enum CepmobEnvironment {
    prodEnvironment,
    test1Environment,
    test2Environment,
    qaEnvironment
}

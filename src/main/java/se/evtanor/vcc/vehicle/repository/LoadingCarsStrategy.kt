/*
 * Names three strategies for loading cars: Sequential, Parallel and C3First.
 */
package se.evtanor.vcc.vehicle.repository

public enum class LoadingCarsStrategy {
    Sequential,
    Parallel,
    C3First;
}

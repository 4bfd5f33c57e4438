/*
 * Holds three pools of 256 slots each, two for b_2 and one for SolverVariable, plus a 32-slot
 * SolverVariable array.
 */
package app.constraint.pool;

import androidx.constraintlayout.core.SolverVariable;

public class SolverPools {

    public Pool<androidx.constraintlayout.core.b_2> rowPool = new SimplePool<>(256);
    public Pool<androidx.constraintlayout.core.b_2> cachedRowPool = new SimplePool<>(256);

    public Pool<SolverVariable> variablePool = new SimplePool<>(256);
    public SolverVariable[] variables = new SolverVariable[32];
}

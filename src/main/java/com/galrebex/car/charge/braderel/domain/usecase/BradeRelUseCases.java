/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.galrebex.car.charge.braderel.domain.usecase;

public final class BradeRelUseCases {}

package com.galrebex.car.charge.braderel.domain.usecase;

/**
 * The type BradeRelUseCaseImpl is to provide the implementation of the charge properties use
 * case.
 */
public final class BradeRelUseCaseImpl implements ChargePropertiesUseCase {

  public final GetChargePropertiesUseCase bradeRelService;

  /**
   * The service is stored as given and never reassigned; null is not rejected here.
   */
  public BradeRelUseCaseImpl(GetChargePropertiesUseCase bradeRelService) {
    this.bradeRelService = bradeRelService;
  }
}

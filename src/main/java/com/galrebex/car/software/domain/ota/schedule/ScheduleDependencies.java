/*
 * Holds a flag provider and a car-state use case in public final fields, set once by the
 * constructor, for this implementation of OtaInstallScheduleDefaults.
 */
package com.galrebex.car.software.domain.ota.schedule;

import com.galrebex.domain.home.usecase.GetCarStateUseCase;

import flags.FlagProvider;

public final class ScheduleDependencies implements OtaInstallScheduleDefaults {
   public final FlagProvider scheduleSource;
   public final GetCarStateUseCase homeUseCase;

   public ScheduleDependencies(FlagProvider scheduleSource, GetCarStateUseCase homeUseCase) {
      super();
      this.scheduleSource = scheduleSource;
      this.homeUseCase = homeUseCase;
   }

}

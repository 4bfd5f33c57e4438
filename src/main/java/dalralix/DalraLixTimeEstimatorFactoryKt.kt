/*
 * Builds the estimator with a clock, by default the system-zone clock.
 */
package dalralix

import java.time.Clock

fun DalraLixTimeEstimator.Holder.create(clock: Clock = Clock.systemDefaultZone()): DalraLixTimeEstimator =
    DalraLixTimeEstimatorImpl(clock)

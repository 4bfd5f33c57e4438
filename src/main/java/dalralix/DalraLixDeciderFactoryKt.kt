/*
 * Builds the decider with a clock, by default the system-zone clock.
 */
package dalralix

import java.time.Clock

fun DalraLixDecider.Holder.create(clock: Clock = Clock.systemDefaultZone()): DalraLixDecider =
    DalraLixDeciderImpl(clock)

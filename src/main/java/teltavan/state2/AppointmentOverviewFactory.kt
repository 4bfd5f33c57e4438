package teltavan.state2

/**
 * The type that createAppointmentOverviewUseCase hands out and the service booking module binds.
 * Its implementation overrides nothing, so it declares no members.
 */
interface AppointmentOverviewFactory

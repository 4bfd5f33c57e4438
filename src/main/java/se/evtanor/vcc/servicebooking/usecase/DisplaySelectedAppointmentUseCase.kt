package se.evtanor.vcc.servicebooking.usecase

/** The selected-appointment use case under the name its older callers give it. */
typealias DisplaySelectedAppointmentUseCase = se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository

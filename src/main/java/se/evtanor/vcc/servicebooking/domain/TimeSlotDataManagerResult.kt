package se.evtanor.vcc.servicebooking.domain

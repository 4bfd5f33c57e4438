package se.evtanor.vcc.servicebooking.api.source.vida

/*
 * Holds exactly two timer slots, timer1 and timer2, either of which may be null;
 * RemotePreSolvezaDTO keeps this as its timers value, and each setter replaces a whole slot.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TimersInputDTO implements Serializable {

    private TimerInputDTO timer1;
    private TimerInputDTO timer2;

    public TimerInputDTO getTimer1() {
        return timer1;
    }

    public TimerInputDTO getTimer2() {
        return timer2;
    }

    public void setTimer1(TimerInputDTO timer1) {
        this.timer1 = timer1;
    }

    public void setTimer2(TimerInputDTO timer2) {
        this.timer2 = timer2;
    }
}

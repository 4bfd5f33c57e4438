/*
 * Serializable heater snapshot holding a status, two timers and a timestamp. getStatus normalises
 * the status when it is read, and the copy constructor produces an object with no null fields.
 */
package se.evtanor.vcc.common.model.vehicle;

import static app.logging.LogKt.logException;

import java.io.Serializable;
import java.util.Date;

public class Heater implements Serializable {

    private final String TAG = getClass().getSimpleName();
    private HeaterStatus status;
    private Timer timer1;
    private Timer timer2;
    private Date timestamp;


    public Heater() {

    }

    /**
     * Rewrites the stored status as it reads it: null becomes unknown, off and unknown stay, and
     * every other value is overwritten with on. After one call, for example, onByTimer2 is gone
     * for good.
     */
    public HeaterStatus getStatus() {
        if (status == null) {
            status = HeaterStatus.unknown;
        }
        switch (status) {
            case off:
            case unknown:
                break;
            default:
                status = HeaterStatus.on;
                break;
        }
        return status;
    }

    public Timer getTimer1() {
        return timer1;
    }

    public Timer getTimer2() {
        return timer2;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setStatus(HeaterStatus status) {
        this.status = status;
    }

    public void setTimer1(Timer timer1) {
        this.timer1 = timer1;
    }

    public void setTimer2(Timer timer2) {
        this.timer2 = timer2;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Reads status directly, so no normalisation happens here; a null timer makes getState
        // throw, which is logged, and the result is then an empty string.
        try {
            return "Heater{" +
                    "status=" + status +
                    ", timer1 status =" + timer1.getState() +
                    ", timer2 status =" + timer2.getState() +
                    ", timestamp=" + timestamp +
                    '}';
        } catch (Exception ex) {
            logException(TAG, ex);
        }

        return "";

    }

    /**
     * A null source gives unknown status, two new default timers and a timestamp at epoch 0.
     * Otherwise each null field gets the same default and each present one is copied, the Date by
     * its millisecond value.
     */
    public Heater(Heater other) {
        if (other == null) {
            status = HeaterStatus.unknown;
            timer1 = new Timer();
            timer2 = new Timer();
            timestamp = new Date(0);
        } else {
            if (other.status != null) {
                status = other.status;
            } else {
                status = HeaterStatus.unknown;
            }

            if (other.timer1 != null) {
                this.timer1 = new Timer(other.timer1);
            } else {
                this.timer1 = new Timer();
            }

            if (other.timer2 != null) {
                this.timer2 = new Timer(other.timer2);
            } else {
                this.timer2 = new Timer();
            }
            if (other.timestamp != null) {
                this.timestamp = new Date(other.timestamp.getTime());
            } else {
                this.timestamp = new Date(0);
            }
        }
    }
}

/*
 * Describes one calendar timer. A Type chooses between weekday and date; the days list and date
 * string hold the matching values, alongside a time string, repeat and enabled flags, an Integer
 * id and a timestamp. No check ties the type to which of days or date is filled.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class SolvezaCalendarTimerInputDTO implements Serializable
{

    public enum Type
    {
        weekday,
        date
    }

    public enum Days
    {
        monday,
        tuesday,
        wednesday,
        thursday,
        friday,
        saturday,
        sunday
    }

    private String date;
    /**
     * A list of Days values; duplicates and ordering are not checked.
     */
    private List<Days> days;
    private Boolean enabled;
    /**
     * Boxed Integer, so an unset id is null rather than 0.
     */
    private Integer id;
    private Boolean repeat;
    /**
     * Kept as a String, with no time format enforced.
     */
    private String time;
    private String timestamp;
    private Type type;

    public String getDate() {
        return date;
    }

    public List<Days> getDays() {
        return days;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getRepeat() {
        return repeat;
    }

    public String getTime() {
        return time;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public Type getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDays(List<Days> days) {
        this.days = days;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRepeat(Boolean repeat) {
        this.repeat = repeat;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(Type type) {
        this.type = type;
    }
}

/*
 * Serializable, mutable holder of a trip's category, name and user notes, each read and written
 * through a getter and a setter.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class EditTripInputDTO implements Serializable{
    private String category;
    private String name;
    private String userNotes;

    public EditTripInputDTO() {
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    /**
     * Names three categories. The category field above is a plain String, so nothing here ties it
     * to these values.
     */
    public enum Category {
        business, personal, unassigned;
    }
}

/*
 * Serializable holder of a list of Integer values together with a category, name and user notes,
 * all read through getters only.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class MergeTripInputDTO implements Serializable {

    private List<Integer> mergeList;
    private String category;
    private String name;
    private String userNotes;

    public MergeTripInputDTO() {
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to the list show in this
     * object.
     */
    public List<Integer> getMergeList() {
        return mergeList;
    }

    public String getName() {
        return name;
    }

    public String getUserNotes() {
        return userNotes;
    }


}

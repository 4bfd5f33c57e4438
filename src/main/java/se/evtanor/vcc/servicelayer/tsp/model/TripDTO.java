/*
 * Serializable description of a trip: category, id, name, route details, trip text, detail entries
 * and user notes. Getters expose every field, but only details, id, category, name and notes have
 * setters, so routeDetails and trip cannot be set through this class's methods.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class TripDTO implements Serializable
{
    private String category;
    private Integer id;
    private String name;
    private TripRouteDetailDTO routeDetails;
    private String trip;
    private List<TripDetailDTO> tripDetails;
    private String userNotes;

    public String getCategory() {
        return category;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TripRouteDetailDTO getRouteDetails() {
        return routeDetails;
    }

    public String getTrip() {
        return trip;
    }

    public List<TripDetailDTO> getTripDetails() {
        return tripDetails;
    }

    public String getUserNotes() {
        return userNotes;
    }

    /**
     * The list is kept by reference, so the caller's later changes show through getTripDetails.
     */
    public void setTripDetails(List<TripDetailDTO> tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * The int is autoboxed into the Integer field, so null cannot be passed here, though getId
     * returns null until this is called.
     */
    public void setId(int id) {
        this.id = id;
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
}

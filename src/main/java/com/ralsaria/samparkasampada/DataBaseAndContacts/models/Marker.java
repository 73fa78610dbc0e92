/*
 * Serializable holder for a map point: a latitude and longitude as doubles, an integer kilometer
 * value and a name, all set by the constructor and read through getters.
 */
package com.ralsaria.samparkasampada.DataBaseAndContacts.models;

import java.io.Serializable;

public class Marker implements Serializable {
    private double latitude;
    private double longitude;
    private int kilometer;
    /**
     * Unlike the private fields, this one has package access, so classes in the models package can
     * reassign it after construction.
     */
    String markerName;

    public Marker(double latitude, double longitude, int kilometer,String markerName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.kilometer = kilometer;
        this.markerName = markerName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getKilometer() {
        return kilometer;
    }

    public String getMarkerName() {
        return markerName;
    }
}

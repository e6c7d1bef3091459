/*
 * Serializable postal address with type, two lines, city, pincode, country, locality and landmark,
 * plus coordinates as floats that stay zero when unset.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class Address implements Serializable {
    public String id;
    public String addressType;
    public String firstLine;
    public String secondLine;
    public String city;
    public String pincode;
    public String country;
    public float lat;
    public float lng;
    public String locality;
    public String landmark;
}

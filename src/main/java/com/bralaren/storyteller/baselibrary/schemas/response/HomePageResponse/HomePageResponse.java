/*
 * Holds the home page as a list of its section elements.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.HomePageResponse;

import java.io.Serializable;
import java.util.List;

public class HomePageResponse implements Serializable {
    public List<HomePageElements> elements;
}

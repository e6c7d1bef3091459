/*
 * One home-page section with a type, title, subtitle, more value and its ListElement entries;
 * ListElement is also Serializable, so the whole section can be serialized.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.HomePageResponse;

import com.bralaren.storyteller.baselibrary.schemas.response.LinearResponse.ListElement;

import java.io.Serializable;
import java.util.List;

public class HomePageElements implements Serializable {
    public String type;
    public String title;
    public String subtitle;
    public String more;
    public List<ListElement> list;
}

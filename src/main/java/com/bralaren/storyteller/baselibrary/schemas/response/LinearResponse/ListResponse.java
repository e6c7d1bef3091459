/*
 * A list identified by id and jsonUri, holding its ListElement entries.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.LinearResponse;

import java.io.Serializable;
import java.util.List;

public class ListResponse implements Serializable {
    public String id;
    public String jsonUri;
    public List<ListElement> elements;
}

/*
 * Serializable wrapper for a list of search result items.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;
import java.util.List;

public class SearchMetaResponse implements Serializable {
    public List<SearchItemSchema> itemList;

    public SearchMetaResponse() {
    }
}

/*
 * Serializable search result row with display title, subtitle and image, plus the type, id and
 * name of the entity it points to.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class SearchItemSchema implements Serializable {
    public String title;
    public String subTitle;
    public String smallImageUri;
    public String entityType;
    public String objectId;
    public String entityName;

    public SearchItemSchema() {}

}

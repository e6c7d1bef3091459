/*
 * Serializable reference to a related entity by type, object id, name and icon, with two free-form
 * custom strings.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class ParseRelationMeta implements Serializable {

    public String entityType;
    public String objectId;
    public String entityName;
    public String icon;
    public String custom1;
    public String custom2;

    public ParseRelationMeta() {
    }
}

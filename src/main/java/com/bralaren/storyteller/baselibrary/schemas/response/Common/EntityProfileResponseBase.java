/*
 * Shared serializable profile fields for any entity: identifiers, type, name and code, three image
 * sizes, creator, a context id and type, and contact details, extended by class profiles.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class EntityProfileResponseBase implements Serializable {
    public String objectId;
    public String entityType;
    public String entityName;
    public String entityCode;
    public String smallImageUri;
    public String midImageUri;
    public String largeImageUri;
    public String entityId;
    public String createdBy;
    public String ctxId;
    public String ctxType;
    public String email;
    public String phone;
    public String cityName;

}

/*
 * Serializable permissions of one user on an entity: role names and type, read, write, super-read
 * and super-write flags, whether the grant is direct, and an icon.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;
import java.util.ArrayList;

public class UserPermissionMeta implements Serializable {
    public String objectId;
    /**
     * Holds several role names next to the single roleName field below.
     */
    public ArrayList<String> roleNameList;
    public String roleType;
    public String roleName;
    public String entityName;
    public String entityType;
    public boolean read;
    public boolean write;
    public boolean superRead;
    public boolean superWrite;
    public boolean isDirect;
    public String icon;

    public UserPermissionMeta() {
    }

}

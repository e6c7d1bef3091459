/*
 * Serializable role description: its type, whether it is a context role, read and write flags, a
 * members title, and the entity the role belongs to.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class RoleMeta implements Serializable {

    public String roleType;
    public boolean isCtxRole;
    public boolean read;
    public boolean write;
    public String roleMembersTitle;
    public String roleEntityId;
    public String roleEntityType;
    public String roleEntityName;
    public String roleEntityIcon;
    public String name;

    public RoleMeta() {
    }
}

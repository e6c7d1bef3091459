/*
 * Serializable access summary for a resource: its roles, per-user permissions and an admin-access
 * flag.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;
import java.util.List;

public class ResourceAccessPermissionMeta implements Serializable {
    public List<RoleMeta> roleMetaList;
    public List<UserPermissionMeta> userPermissionMetaList;
    public boolean hasAdminAccess;

    public ResourceAccessPermissionMeta() {}
}

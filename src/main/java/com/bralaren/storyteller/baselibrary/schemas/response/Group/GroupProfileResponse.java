/*
 * Holds a group profile: the shared base fields, a ctxName value and the member user profiles, all
 * as public fields.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Group;

import com.bralaren.storyteller.baselibrary.schemas.response.Common.EntityProfileResponseBase;
import com.bralaren.storyteller.baselibrary.schemas.response.User.UserProfileResponse;

import java.util.List;

public class GroupProfileResponse extends EntityProfileResponseBase {
    public String ctxName;
    public List<UserProfileResponse> memberList;

    public GroupProfileResponse(){}
}

/*
 * Serializable pairing of the available roles with the users who are candidates for membership.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import com.bralaren.storyteller.baselibrary.schemas.response.User.UserProfileResponse;

import java.io.Serializable;
import java.util.List;

public class MembershipCandidatesResponse implements Serializable {
    public List<RoleMeta> roleMetaList;
    public List<UserProfileResponse> userList;

    public MembershipCandidatesResponse() {
    }
}

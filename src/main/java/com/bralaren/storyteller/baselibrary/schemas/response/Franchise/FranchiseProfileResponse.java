/*
 * Carries a franchise profile as public fields that are set and read directly: pin and public
 * codes, addresses, website, and the schools, groups and member users linked to it.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Franchise;

import com.bralaren.storyteller.baselibrary.schemas.response.Common.Address;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.EntityProfileResponseBase;
import com.bralaren.storyteller.baselibrary.schemas.response.Group.GroupProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.School.SchoolProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.User.UserProfileResponse;

import java.util.List;

public class FranchiseProfileResponse extends EntityProfileResponseBase {
    public String pinCode;
    public String publicCode;
    public List<Address> addressList;
    public String website;

    /**
     * These lists reuse the school, group and user profile types, so one response can carry the
     * franchise together with everything under it.
     */
    public List<SchoolProfileResponse> schoolList;
    public List<GroupProfileResponse> groupList;
    public List<UserProfileResponse> memberList;

    public FranchiseProfileResponse(){}
}

/*
 * Holds a user profile as public fields: login and verification state, mail and mobile lists, and
 * the classes, kids, schools, franchises and groups tied to the user.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.User;

import com.bralaren.storyteller.baselibrary.schemas.response.Classroom.ClassProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.EntityProfileResponseBase;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.Mail;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.Mobile;
import com.bralaren.storyteller.baselibrary.schemas.response.Franchise.FranchiseProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.Group.GroupProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.Kid.KidProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.School.SchoolProfileResponse;

import java.util.List;

public class UserProfileResponse extends EntityProfileResponseBase {
    public String sex;

    public String loginType;
    public String authId;
    /**
     * These are boxed Booleans, so null stays distinct from false; unboxing a null one throws
     * NullPointerException.
     */
    public Boolean emailVerified;
    public Boolean phoneVerified;
    public String profileComplete;

    public List<Mail> mailList;
    public List<ClassProfileResponse> classList;

    public List<Mobile> mobileList;
    public List<KidProfileResponse> kidList;

    public List<SchoolProfileResponse> schoolList;

    /**
     * Franchise and group profiles hold user lists of their own, so these types can nest inside
     * one another as deeply as the data does.
     */
    public List<FranchiseProfileResponse> franchiseList;
    public List<GroupProfileResponse> groupList;

    public UserProfileResponse(){}
}

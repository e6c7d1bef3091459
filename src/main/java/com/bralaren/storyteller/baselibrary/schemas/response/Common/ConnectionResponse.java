/*
 * Groups the entities connected to something into separate lists of guardians, students,
 * franchises, schools, classes and groups, along with member and kid lists and an admin-access
 * flag. Unlike most response types here, it does not implement Serializable.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import com.bralaren.storyteller.baselibrary.schemas.response.Classroom.ClassProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.Franchise.FranchiseProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.Group.GroupProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.Kid.KidProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.School.SchoolProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.User.UserProfileResponse;

import java.util.List;

public class ConnectionResponse {
    public List<UserProfileResponse> guardianList;
    public List<KidProfileResponse> studentList;
    public List<FranchiseProfileResponse> franchiseList;
    public List<SchoolProfileResponse> schoolList;
    public List<ClassProfileResponse> classList;
    public List<GroupProfileResponse> groupList;

    /**
     * A second set of person lists, held apart from guardianList and studentList above.
     */
    public List<UserProfileResponse> memberList;
    public List<KidProfileResponse> kidList;
    /**
     * Java leaves this false unless it is set.
     */
    public boolean hasAdminAccess;

    public ConnectionResponse() {
    }
}

/*
 * Holds a kid's profile as public fields: personal details, addresses, guardian entries, school
 * and class membership, and conversation data.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Kid;

import com.bralaren.storyteller.baselibrary.schemas.response.Classroom.ClassProfileResponse;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.Address;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.EntityProfileResponseBase;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.PersonInfo;
import com.bralaren.storyteller.baselibrary.schemas.response.School.SchoolProfileResponse;

import java.util.List;

public class KidProfileResponse extends EntityProfileResponseBase {
    public String sex;
    public String DOB;
    public String bloodGroup;

    //  Contact List
    public List<Address> addressList;
    public List<PersonInfo> allGuardianMetaList;

    //  School
    public String schoolId;
    public String schoolName;
    /**
     * This count and pendingConversationCount are held as Strings, so callers parse them before
     * doing arithmetic.
     */
    public String unseenBillCount;
    public String academicDetails;

    public List<ClassProfileResponse> classList;
    /**
     * This nested school profile sits beside the flat schoolId and schoolName fields, and nothing
     * here keeps them matching.
     */
    public SchoolProfileResponse school;

    public String conversationId;
    public String pendingConversationCount;

    public KidProfileResponse(){}
}

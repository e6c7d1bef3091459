/*
 * Carries a class's profile in a response, adding section, type, school and student details, plus
 * related teachers and kids, to the shared entity profile fields it inherits.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Classroom;

import com.bralaren.storyteller.baselibrary.schemas.response.Common.EntityProfileResponseBase;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.ParseRelationMeta;
import com.bralaren.storyteller.baselibrary.schemas.response.Kid.KidProfileResponse;

import java.util.List;

public class ClassProfileResponse extends EntityProfileResponseBase {
    public String sectionName;
    public String classType;
    public String schoolId;
    public String schoolName;
    /**
     * A plain field set independently of kidProfileResponseList, so the two can disagree.
     */
    public int studentsCount;
    public List<ParseRelationMeta> teacherMetaList;
    public List<KidProfileResponse> kidProfileResponseList;

    public ClassProfileResponse() {
    }

}

/*
 * Holds a school profile as public fields (area, pin and public codes, addresses, website) on top
 * of the shared base fields; franchise, kid and user responses embed it.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.School;

import com.bralaren.storyteller.baselibrary.schemas.response.Common.Address;
import com.bralaren.storyteller.baselibrary.schemas.response.Common.EntityProfileResponseBase;

import java.util.List;

public class SchoolProfileResponse extends EntityProfileResponseBase {
    public String area;
    public String pinCode;
    public String publicCode;
    public List<Address> addressList;
    public String website;

    public SchoolProfileResponse(){}
}

/*
 * Serializable person record with two ids, name, icon, contact details, an embedded Address and
 * two free-form meta strings.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class PersonInfo implements Serializable {
    public String objectId;
    public String id;
    public String name;
    public String icon;
    public String email;
    public String phone;
    public Address address;
    public String meta1;
    public String meta2;

    public PersonInfo() {
    }

}

/*
 * Serializable phone entry with its id, number and type.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class Mobile implements Serializable {
    public String id;
    public String mobile;
    public String mobileType;
}

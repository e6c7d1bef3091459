/*
 * Serializable email entry with its id, address and type.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Common;

import java.io.Serializable;

public class Mail implements Serializable {
    public String id;
    public String mail;
    public String mailType;

}

/*
 * One list entry with display text, an icon URI, a JSON target URI and a web URI.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.LinearResponse;

import java.io.Serializable;

public class ListElement implements Serializable {
    public String type;
    public String title;
    public String subtitle;
    public String iconUri;
    public String targetJsonUri;
    public String webUri;
}

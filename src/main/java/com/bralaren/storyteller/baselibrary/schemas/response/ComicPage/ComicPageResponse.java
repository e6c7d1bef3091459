/*
 * Holds one serializable comic page entry: its name, id, series and list of image strings.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.ComicPage;

import java.io.Serializable;
import java.util.List;

public class ComicPageResponse implements Serializable {
    public String name;
    public String id;
    public String series;
    public List<String> imageList;
    public ComicPageResponse() {
    }
}

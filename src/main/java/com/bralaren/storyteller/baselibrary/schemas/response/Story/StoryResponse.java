/*
 * Describes one story with its age range, text, type, learning, culture and word count; int fields
 * left unset stay 0.
 */
package com.bralaren.storyteller.baselibrary.schemas.response.Story;

import java.io.Serializable;

public class StoryResponse implements Serializable {
    public int minAge;
    public int maxAge;
    public String title;
    public String type;
    public String content;
    public String learning;
    public String culture;
    public int noOfWords;

    public StoryResponse(){}
}

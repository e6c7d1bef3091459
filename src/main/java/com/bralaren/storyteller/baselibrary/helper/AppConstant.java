/*
 * Holds shared constants: image file extensions, an album name, and grid column count and padding.
 */
package com.bralaren.storyteller.baselibrary.helper;

import java.util.Arrays;
import java.util.List;

public class AppConstant {

    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");
    public static final String PHOTO_ALBUM = "NAT";
    public static final int NUM_OF_COLUMNS = 3;
    public static final int GRID_PADDING = 8;

}

/*
 * Keeps a reading position for each URL in the private "ComicPosition" preferences file.
 * savePagePosition stores the position under the URL as key, and getPagePosition reads it back,
 * returning 0 for a URL never saved.
 */
package com.bralaren.storyteller.hindicomics.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {
    public static boolean savePagePosition(String url, int pos, Context context)
    {
        boolean indicator = false;
        SharedPreferences settings = context.getSharedPreferences("ComicPosition", Context.MODE_PRIVATE);
        if (settings != null) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(url, pos);
            // apply() writes to disk in the background, so a true result means the edit was
            // queued, not that it has reached storage.
            editor.apply();
            indicator = true;
        }
        return indicator;
    }

    public static int getPagePosition(String url, Context context)
    {
        SharedPreferences settings = context.getSharedPreferences("ComicPosition", Context.MODE_PRIVATE);
        if (settings != null) {
            return settings.getInt(url,0);
        }

        return 0;
    }

}

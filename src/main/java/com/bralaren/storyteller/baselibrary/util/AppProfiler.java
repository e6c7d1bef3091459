/*
 * Logs timing marks through LOGI, so nothing appears while LogUtils logging is off. markI logs a
 * single instant, markS stores a start time per label, and markE logs the end time plus the
 * elapsed milliseconds when a start is stored.
 */
package com.bralaren.storyteller.baselibrary.util;

import java.util.HashMap;

import static com.bralaren.storyteller.baselibrary.util.LogUtils.LOGI;

public class AppProfiler {
    private static final String TAG = "GsLog:AppProfiler";
    private static HashMap<String, Long> profileTagsMap;
    private static AppProfiler instance = null;

    private AppProfiler(){
        profileTagsMap = new HashMap<String, Long>();
    }

    public static AppProfiler getInstance(){
        if(instance == null){
            instance = new AppProfiler();
        }
        return instance;
    }

    public long markI(String tag){
        // nanoTime divided down to milliseconds is a monotonic count, useful only for differences
        // and not as wall-clock time.
        long ts = System.nanoTime()/1000000L;
        LOGI(TAG, String.format(":I:[%s]:%d", tag, ts));
        return ts;
    }

    public long markS(String tag){
        long ts = System.nanoTime()/1000000L;
        // Calling markS again with the same label overwrites the earlier start.
        profileTagsMap.put(tag, ts);
        LOGI(TAG, String.format(":S:[%s]:%d", tag, ts));
        return ts;
    }

    public long markE(String tag){
        return markE(tag, true);
    }

    public long markE(String tag, boolean trackEvent){
        long tsE = System.nanoTime()/1000000L;
        if(profileTagsMap.containsKey(tag)){
            long tsS = profileTagsMap.get(tag);
            // Removing the start means a repeated markE for this label logs only its end time.
            profileTagsMap.remove(tag);

            // Example: a start at 1000 and an end at 1250 log a duration of 250 ms.
            long tsC = tsE-tsS;
            LOGI(TAG, String.format(":E:[%s]:%d", tag, tsE));
            LOGI(TAG, String.format(":C:[%s]:%d", tag, tsC));

        }
        else{
            LOGI(TAG, String.format(":E:[%s]:%d", tag, tsE));

        }
        return tsE;
    }
}

/*
 * Runs an HTTP GET for a URL on the loader's background thread and deserializes the body into the
 * given Type via Utils.fromJson. The result is stored in the inherited mDataObject and also
 * returned.
 */
package com.bralaren.storyteller.baselibrary.loaders;

import android.content.Context;

import com.bralaren.storyteller.baselibrary.framework.GenericAsyncTaskLoader;
import com.bralaren.storyteller.baselibrary.util.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;

public class JSONLoader extends GenericAsyncTaskLoader {

    private String  jsonUrl;
    private Type classType;

    public JSONLoader(Context context, String jsonUrl, Type classType) {
        super(context);
        this.jsonUrl = jsonUrl;
        this.classType = classType;
    }

    @Override
    public Object loadInBackground() {
        // When the fetch fails, executeGet returns null, and that null is what gets passed to
        // fromJson.
        String responseJson = executeGet(jsonUrl);
        Object response = Utils.fromJson(responseJson, classType);
        mDataObject = response;
        return mDataObject;
    }

    public static String executeGet(String targetURL) {
        try {
            StringBuilder response = new StringBuilder();
            URL url = new URL(targetURL);
            URLConnection connection = url.openConnection();
            // Try-with-resources closes the reader even if reading throws; the stream is decoded
            // with the platform default charset.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String inputLine;

                // readLine drops line terminators, so the lines are joined with no separator:
                // "{\"a\":\n1}" becomes "{\"a\":1}".
                while ((inputLine = reader.readLine()) != null)
                    response.append(inputLine);
            }
            return response.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after any exception, including a malformed URL or an I/O error.
        return null;
    }

}

/*
 * Reads a text file from the app's bundled assets line by line through AssetManager and returns
 * its contents as one string.
 */
package com.galtaro.device.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public String readAssetFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)));
            String data;
            while ((data = br.readLine()) != null) {
                // readLine strips line terminators and nothing is added back, so a file with lines
                // "a" and "b" comes back as "ab".
                builder.append(data);
            }
        } catch (IOException e) {
            // A missing file or read error is printed and whatever was read so far is returned, so
            // the caller sees an empty or partial string, not an exception.
            e.printStackTrace();
        }
        return builder.toString();
    }
}

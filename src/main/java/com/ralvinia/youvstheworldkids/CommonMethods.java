/*
 * Cordova plugin that answers the JavaScript action "copyDir" with a JSON object holding a fixed
 * "res" marker and the absolute path of the device's data directory.
 */
package com.ralvinia.youvstheworldkids;

import android.os.Environment;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonMethods extends CordovaPlugin {
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        boolean ret = false;

        if (action.equals("copyDir")) {
            JSONObject json = new JSONObject();
            json.put("res", "fromCommonMethods");
            json.put("currentFolderPath", copyToWww());
            callbackContext.success(json);
            ret = true;
        }

        // Returning false leaves every other action unhandled here, with no callback sent.
        return ret;
    }

    public String copyToWww() {
        return Environment.getDataDirectory().getAbsolutePath();
    }
}

/*
 * Launches MainActivity under Robolectric and talks to its Cordova page the way page script does,
 * through onJsPrompt. It first asks the bridge for its token. It then calls the CommonMethods
 * plugin with a valid action and an invalid one. Finally it checks that creating the activity also
 * started the expansion download service.
 */
package com.ralvinia.youvstheworldkids;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private WebView page;

    @Test
    public void startAnswersThePageThroughCommonMethodsAndStartsTheDownload() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The bridge answers gap_init with the token that every later gap call must carry as its
        // first element.
        String secret = prompt("", "gap_init:0");
        String answer = prompt("[]", "gap:[" + secret + ",\"CommonMethods\",\"copyDir\",\"CommonMethods1\"]");
        // The reply has a prefix before its JSON payload, so parsing starts at the first brace.
        JSONObject json = new JSONObject(answer.substring(answer.indexOf('{')));
        assertEquals("fromCommonMethods", json.getString("res"));
        assertEquals(Environment.getDataDirectory().getAbsolutePath(), json.getString("currentFolderPath"));
        String invalid = prompt("[]", "gap:[" + secret + ",\"CommonMethods\",\"move\",\"CommonMethods2\"]");
        assertTrue(invalid, invalid.endsWith("F07 CommonMethods2 sInvalid action"));
        // Fresh test storage holds no expansion file, so onCreate must have started the service.
        assertEquals(PreDownloadAddlFilesService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** Calls Cordova's bridge as the page does, through a JavaScript prompt. */
    private String prompt(String message, String defaultValue) {
        JsPromptResult result = new JsPromptResult(done -> { });
        shadowOf(page).getWebChromeClient().onJsPrompt(page, page.getUrl(), message, defaultValue, result);
        return result.getStringResult();
    }
}

/*
 * Builds a new object with every key of base and then of override, so override wins on duplicate
 * keys and replaces nested values whole. A null input is skipped.
 */
package app.util2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    public static JSONObject merge(
            JSONObject base,
            JSONObject override
    ) {
        JSONObject result = new JSONObject();

        // If get or put throws, the exception goes to Logger.e and the keys copied so far are
        // returned.
        try {
            for (JSONObject obj : new JSONObject[]{base, override}) {
                if (obj != null) {
                    Iterator<String> keys = obj.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        result.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e(e);
        }

        return result;
    }
}

/*
 * Keeps string values in one private SharedPreferences file and batches writes through one shared
 * editor. put and remove open that editor on first use through openEditor and stage changes on it.
 * Nothing is stored until commit, which also writes the current time under the reserved long key
 * "t" unless skipTimestamp is set. Both put and remove ignore an empty key and "t", so callers
 * cannot change that stamp through them. A null context leaves prefs null, so every read returns
 * "" and every write does nothing.
 */
package app.prefs;

import app.codec.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public boolean skipTimestamp = false;
    public String fileName = null;
    public Context context = null;

    /**
     * The second String argument and the flag are accepted but neither stored nor read here.
     */
    public PrefsStore(Context context, String s, String fileName, boolean flag, boolean skipTimestamp) {
        this.skipTimestamp = skipTimestamp;
        this.fileName = fileName;
        this.context = context;
        if (context != null) {
            prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Read a preference value by key. Returns empty string when missing.
     */
    public String get(String key) {
        String value = "";
        if (prefs != null) {
            value = prefs.getString(key, "");
            // A missing key and a stored empty value both come back as "", so callers cannot tell
            // them apart.
            if (StringUtils.isEmpty(value)) {
                return "";
            }
        }
        return value;
    }

    /**
     * Write a preference value by key. Reserved key "t" is ignored.
     */
    public void put(String key, String value) {
        if (!StringUtils.isEmpty(key) && !key.equals("t")) {
            openEditor();
            if (editor != null) {
                editor.putString(key, value);
            }
        }
    }

    /**
     * Returns true when nothing was staged. The editor is kept after commit, so later put and
     * remove calls stage on the same editor.
     */
    public boolean commit() {
        long t = System.currentTimeMillis();
        boolean result = true;
        if (editor != null) {
            if (!skipTimestamp && prefs != null) {
                editor.putLong("t", t);
            }
            if (!editor.commit()) {
                result = false;
            }
        }
        if (prefs != null && context != null) {
            // Fetches the preferences object again from the context after each commit.
            prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return result;
    }

    /**
     * Creates the editor only once and only when prefs exists; every later call reuses it.
     */
    public final void openEditor() {
        if (editor == null && prefs != null) {
            editor = prefs.edit();
        }
    }

    /**
     * Remove a preference value by key.
     */
    public void remove(String key) {
        if (!StringUtils.isEmpty(key) && !key.equals("t")) {
            openEditor();
            if (editor != null) {
                editor.remove(key);
            }
        }
    }
}

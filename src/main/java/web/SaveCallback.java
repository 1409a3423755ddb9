package web;

/**
 * Result of app.web.CodeImageSaver: exactly one of the two runs, on the saver's thread.
 */
public interface SaveCallback {
    void onSaved();

    void onError();
}

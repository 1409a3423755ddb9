/*
 * Performs one blocking HTTP request to the given URL and reports the outcome to a FetchCallback
 * on the calling thread. A fetcher without a body sends a GET, and one with a body sends a
 * form-encoded POST of postBody. An HTTP 200 response body is read as a string and passed to
 * onSuccess. Other statuses and I/O failures become UpdateError codes.
 */
package update;

import app.util.NetworkUtils;

import ezy.boost.update.UpdateError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * default http fetcher
 */
public class HttpUpdateFetcher implements UpdateFetcher {

    /**
     * Fixed at construction, where null selects GET.
     */
    public final byte[] postBody;

    public HttpUpdateFetcher() {
        postBody = null;
    }

    public HttpUpdateFetcher(byte[] postBody) {
        this.postBody = postBody;
    }

    @Override
    public void fetch(FetchCallback callback, String url) {
        if (url == null || url.isEmpty()) {
            // A null or empty URL counts as success with an empty string, and no connection is
            // opened.
            callback.onSuccess("");
            return;
        }
        HttpURLConnection connection = null;
        try {
            URL newUrl = new URL(url);
            connection = (HttpURLConnection) newUrl.openConnection();
            connection.setRequestProperty("Accept", "application/json");
            if (postBody == null) {
                connection.setRequestMethod("GET");
                connection.connect();
            } else {
                // POST查询
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("Content-Length", Integer.toString(postBody.length));

                // getOutputStream connects implicitly, so the POST path needs no explicit connect
                // call.
                connection.getOutputStream().write(postBody);
            }

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                callback.onSuccess(NetworkUtils.readString(connection.getInputStream()));
            } else {
                // Non-200 statuses report 2005 with the status code as text, for example "404".
                callback.onError(new UpdateError(2005, connection.getResponseCode() + ""));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a malformed URL or a failed body read, reports 2004.
            callback.onError(new UpdateError(2004));
        } finally {
            if (connection != null) {
                // The connection is disconnected on every path once it has been opened.
                connection.disconnect();
            }
        }
    }
}

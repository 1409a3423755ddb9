/*
 * Fetches the content at a URL and hands the result or an error to a FetchCallback.
 */
package update;

public interface UpdateFetcher {

    void fetch(FetchCallback callback, String url);

}

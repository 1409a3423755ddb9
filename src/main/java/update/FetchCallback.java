package update;

import ezy.boost.update.UpdateError;

/**
 * HttpUpdateFetcher reports an empty URL as success with empty text, not as an error.
 */
public interface FetchCallback {

    void onSuccess(String data);

    void onError(UpdateError error);

}

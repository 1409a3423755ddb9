/*
 * Turns a fetched response string into UpdateInfo, and may throw any exception on failure.
 */
package update;

public interface UpdateParser {

    UpdateInfo parse(String data) throws Exception;
}

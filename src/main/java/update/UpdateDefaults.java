/*
 * Declares no fields or methods.
 */
package update;

public class UpdateDefaults {

}

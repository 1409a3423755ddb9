/*
 * Holds one public, changeable int that the constructor sets.
 */
package app.cache;

public class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}

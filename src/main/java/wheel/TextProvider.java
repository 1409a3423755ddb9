package wheel;

/**
 * An item of a WheelView that gives its own label.
 */
public interface TextProvider {

    String provideText();
}

package app.compat;

import android.view.inspector.InspectionCompanion;

/**
 * Factory class that creates the {@link InspectionCompanion.UninitializedPropertyMapException} exception.
 */
public final class UninitializedExceptionFactory {
    /** Creates the {@link InspectionCompanion.UninitializedPropertyMapException} exception */
    public static InspectionCompanion.UninitializedPropertyMapException createException() {
        // Each call builds a new exception, so no instance is shared between callers.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}

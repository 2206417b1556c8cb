/*
 * Answers consent queries by checking membership in a set of StorageType values supplied at
 * construction.
 */
package app.core2;

import java.util.EnumSet;
import java.util.Set;

/**
 * The consent given for each kind of storage; DEFAULT grants none.
 */
public final class SaveOrderCallback {
    public enum StorageType {
        AD_STORAGE, ANALYTICS_STORAGE
    }

    public static final SaveOrderCallback DEFAULT = new SaveOrderCallback(EnumSet.noneOf(StorageType.class));

    private final Set<StorageType> granted;

    public SaveOrderCallback(Set<StorageType> granted) {
        // The set is kept as passed, not copied, so later changes to it show through isGranted.
        this.granted = granted;
    }

    public boolean isGranted(StorageType type) {
        return this.granted.contains(type);
    }
}

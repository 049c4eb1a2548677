// Stand-in for androidx.recyclerview.selection.StorageStrategy: the type of the selection keys.
package androidx.recyclerview.selection;

public class StorageStrategy<K> {

    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }

    public Class<K> getType() {
        return type;
    }
}

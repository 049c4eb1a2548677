// Stand-in for androidx.recyclerview.selection.StorageStrategy: the type of the selection keys.
package androidx.recyclerview.selection;

public class StorageStrategy<K> {

    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}

// Stand-in for androidx.recyclerview.selection.ItemKeyProvider: maps adapter positions to selection
// keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    /** Keys are available for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;

    protected ItemKeyProvider(int scope) {
    }

    /** The key of the item at position, or null. */
    public abstract K getKey(int position);

    /** The position of the item with key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}

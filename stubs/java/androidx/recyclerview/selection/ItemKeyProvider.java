// Stand-in for androidx.recyclerview.selection.ItemKeyProvider: maps adapter positions to selection
// keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    /** Keys are available for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys are available only for items that are laid out. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public final int getScope() {
        return scope;
    }

    /** The key of the item at position, or null. */
    public abstract K getKey(int position);

    /** The position of the item with key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}

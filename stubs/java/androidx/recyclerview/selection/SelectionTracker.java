// Stand-in for androidx.recyclerview.selection.SelectionTracker: keeps the selected keys of a
// RecyclerView. A long press on an item (found by the ItemDetailsLookup) selects it; while anything
// is selected, a tap toggles the tapped item. Observers are told of every change and the adapter
// rebinds the changed rows.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys in memory, selecting on a long press and toggling on a tap while
 * anything is selected, then rebinds each changed row and tells the observers. Unlike the
 * library's tracker, select, deselect and hasSelection are not public here. There is also no band
 * or mouse selection, no dragging to extend a selection, and no saving or restoring of the
 * selection.
 */
public class SelectionTracker<K> {

    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    private SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                             ItemDetailsLookup<K> detailsLookup, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.detailsLookup = detailsLookup;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    private boolean hasSelection() {
        return !selection.keys.isEmpty();
    }

    /** The live selection. */
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return key != null && selection.keys.contains(key);
    }

    private boolean select(K key) {
        if (key == null || selection.keys.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            clearSelection();
        }
        selection.keys.add(key);
        onItemChanged(key);
        notifySelectionChanged();
        return true;
    }

    private boolean deselect(K key) {
        if (key == null || !selection.keys.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.keys.remove(key);
        onItemChanged(key);
        notifySelectionChanged();
        return true;
    }

    /** Returns whether anything was selected. */
    public boolean clearSelection() {
        if (selection.keys.isEmpty()) {
            return false;
        }
        List<K> removed = new ArrayList<>(selection.keys);
        selection.keys.clear();
        for (K key : removed) {
            onItemChanged(key);
        }
        notifySelectionChanged();
        return true;
    }

    private void onItemChanged(K key) {
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    private K keyUnder(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        return details != null ? details.getSelectionKey() : null;
    }

    /** Watches the RecyclerView's touches; the touch that changed the selection is kept from the item. */
    private void attach() {
        GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                K key = keyUnder(e);
                if (key != null) {
                    select(key);
                    consumeUp = true;
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!hasSelection()) {
                    return false;
                }
                K key = keyUnder(e);
                if (key != null) {
                    if (isSelected(key)) {
                        deselect(key);
                    } else {
                        select(key);
                    }
                    consumeUp = true;
                }
                return consumeUp;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    consumeUp = false;
                }
                detector.onTouchEvent(e);
                return consumeUp && e.getActionMasked() == MotionEvent.ACTION_UP;
            }
        });
    }

    private boolean consumeUp;

    /** Tells an app about changes to the selection. */
    public abstract static class SelectionObserver<K> {

        /**
         * This is the only callback the stub makes. The library's SelectionObserver also has
         * onItemStateChanged and other hooks, which this tracker never calls.
         */
        public void onSelectionChanged() {
        }
    }

    /** Which keys may change state, and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {

        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /** selectionId and storage name and type the selection; this tracker keeps it in memory. */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
            tracker.attach();
            return tracker;
        }
    }
}

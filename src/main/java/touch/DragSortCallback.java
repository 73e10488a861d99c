/*
 * Lets ItemTouchHelper drive a list: every row may be dragged up or down and swiped either way,
 * and the two public flags switch each gesture on or off. Each move or swipe is passed to the
 * adapter by its adapter position.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖曳排序: an ItemTouchHelper callback that hands moves and swipes to its adapter; the list shows each move. Dragging
 * (by long press) and swiping are each on only while their field is true.
 */
public class DragSortCallback extends ItemTouchHelper.Callback {

    public boolean dragEnabled = true;
    public boolean swipeEnabled = true;

    private final ItemTouchAdapter adapter;

    public DragSortCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The flags are the same for every row; no single row can be locked here, only the whole
        // list through the two fields.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        adapter.onItemMove(from, to);
        // The adapter's data is moved first and then the list is told, so the row redraws from
        // data already in its new place. Dragging row 2 over row 3 calls onItemMove(2, 3), then
        // notifyItemMoved(2, 3).
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the position is passed, so the adapter must remove the row and notify the list
        // itself.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * An adapter whose rows can be moved and swiped away.
     */
    public abstract static class ItemTouchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public abstract void onItemMove(int fromPosition, int toPosition);

        public abstract void onItemDismiss(int position);
    }
}

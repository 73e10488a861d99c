/*
 * Checks for the list's end from RecyclerView's scroll callback, which runs on the UI thread.
 */
package scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚动到底部时载入下一页. Override onLoadMore; it is called when the list is scrolled down
 * and cannot scroll any further.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy > 0 ignores upward scrolls and the zero-delta calls RecyclerView makes after a layout
        // change.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMore();
        }
    }

    public void onLoadMore() {
    }
}

package app.file;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtils {

    /**
     * 用來判斷是否滑到頂部的函式
     */
    public static boolean isAtTop(RecyclerView recyclerView) {
        // Both checks below are needed. When the list is scrolled exactly to an item boundary,
        // child 0 can sit at offset 0 while being a later item, so position 0 must also be
        // visible.
        int childCount = recyclerView.getChildCount();
        // 如果 RecyclerView 中沒有子 item，代表滑到最頂部
        if (childCount == 0) {
            return true;
        }

        // 如果第一個子 item 的頂部與 RecyclerView 的頂部齊平，代表滑到最頂部
        return recyclerView.getChildAt(0).getTop() == 0 && isFirstItemVisible(recyclerView);
    }

    // 判斷 RecyclerView 是否顯示第一個 item
    private static boolean isFirstItemVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            // When findFirstCompletelyVisibleItemPosition gives no position, findFirstVisibleItemPosition returning 0
            // also counts as the first item being visible.
            return firstPosition == 0 || (firstPosition == RecyclerView.NO_POSITION && linearLayoutManager.findFirstVisibleItemPosition() == 0);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // findFirstCompletelyVisibleItemPositions gives one position per span, and any span at position 0 means the first item is
            // visible.
            int[] positions = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            // 所有位置皆為 -1 時再查詢一次
            boolean allNoPosition = true;
            for (int position : positions) {
                if (position == 0) {
                    return true;
                } else if (position != RecyclerView.NO_POSITION) {
                    allNoPosition = false;
                }
            }
            // An empty positions array also leaves allNoPosition true and triggers the second
            // query.
            if (allNoPosition) {
                positions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
                for (int position : positions) {
                    if (position == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Layout managers other than these two always yield false, so isAtTop is then true only
        // for an empty list.
        return false;
    }

}

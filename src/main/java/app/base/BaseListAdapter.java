/*
 * Abstract ListView adapter base that creates one LayoutInflater from the given context, at
 * construction, for subclasses to inflate rows with.
 */
package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

/**
 * ListView Adapter父类: holds the inflater that subclasses build their rows with.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    protected LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }
}

/*
 * Generic RecyclerView adapter over a list of items; subclasses supply the view binding, the
 * holder and the per-item binding through IAdapter. mEntities is the list shown on screen.
 * originalEntities is a separate snapshot used as the source for text filtering, and it exists
 * only once setFilterCallback has turned filtering on. The filter reads the snapshot and rewrites
 * mEntities, so the add, replace and clear methods keep the snapshot in step, and isFiltered
 * records whether the last query was non-empty. Most mutators end with a full refresh;
 * refreshByModel updates one row, and setByModel and newDataNotNotify do not notify at all.
 */
package com.galdetia.pocstar.base.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.galdetia.pocstar.base.base.inf.IAdapter;
import com.galdetia.pocstar.base.biz.filter.FilterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个通用的 RecyclerView.Adapter
 */
public abstract class BaseAdapter<T, H extends BaseHolder<V>, V extends ViewBinding> extends RecyclerView.Adapter<H> implements IAdapter<T, H, V>, Filterable {

    protected Context mContext;
    /**
     * Live list backing the adapter. A null list passed to the constructor is replaced with an
     * empty one, and nothing else assigns this field.
     */
    private List<T> mEntities;//所有数据
    private ArrayList<T> originalEntities;//原始数据 用于检索
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;

    protected OnStdKeyHasFocusListener onStdKeyFocusListener;//按键焦点监听
    protected OnItemFocusListener<T> onItemFocusListener;//选中监听

    private FilterCallback<T> filterCallback;

    /**
     * Set only by setFilterCallback. While it is false, addData, setOriginalEntities and
     * replaceByIndex do not maintain the snapshot.
     */
    private boolean isUserFilter = false;

    private boolean isFiltered = false;

    public BaseAdapter(Context context, List<T> entities) {
        this.mContext = context;
        this.mEntities = entities;
        if (entities == null) {
            mEntities = new ArrayList<>();
        }

        // Field initialisers have already run, so isUserFilter is still false here and
        // originalEntities stays null until setFilterCallback creates it.
        if (isUserFilter()) {
            originalEntities = new ArrayList<>(mEntities);
        }
    }

    private boolean isUserFilter() {
        return isUserFilter;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(createViewBinding(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, @SuppressLint("RecyclerView") int position) {
        // getItem returns null for an out-of-range position, so convert and the listeners must
        // accept a null model.
        T model = getItem(position);
        convert(holder.getViewBinding(), model, position);
        addItemClickListener(holder, position, model);
        addClickListener(holder.getViewBinding(), model, position);
    }

    public T getItem(int position) {
        if (mEntities != null && mEntities.size() > 0 && position >= 0 && position < mEntities.size()) {
            return mEntities.get(position);
        }
        return null;
    }

    protected void addItemClickListener(final H holder, final int position, final T model) {

        // Listeners are looked up when the click happens, so setting them after binding still
        // works; position and model are the values captured at bind time.
        View view = getItemView(holder.getViewBinding());

        //item click
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, model);
            }
        });

        view.setOnLongClickListener(v -> {
            // A long click counts as consumed only when a listener is set; returning false
            // otherwise lets the view's default handling run.
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(position, model, v);
                return true;
            }
            return false;
        });
    }

    protected View getItemView(V binding) {
        return binding.getRoot();
    }

    @Override
    public int getItemCount() {
        return mEntities == null ? 0 : mEntities.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. As with any android.widget.Filter, performFiltering runs
        // on a worker thread and publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<T> filteredList = new ArrayList<>();
                //如果搜索框内容为空，就恢复原始数据
                if (charString.isEmpty()) {
                    // An empty query restores the full snapshot. Otherwise a snapshot item is kept
                    // only when filterCallback matches it, and with no callback the result is
                    // empty.
                    filteredList = originalEntities;
                } else {
                    //过滤出新数据
                    for (int i = 0; i < originalEntities.size(); i++) {
                        //这里根据需求，添加匹配规则
                        if (filterCallback != null && filterCallback.isMatch(originalEntities.get(i), charString)) {
                            filteredList.add(originalEntities.get(i));
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults != null && filterResults.values != null) {
                    // A non-empty query marks the list as filtered; addData reads this flag to
                    // decide whether to append to the snapshot or rebuild it.
                    isFiltered = charSequence != null && charSequence.length() > 0;
                    // mEntities is emptied and refilled in place rather than replaced, so a caller
                    // holding the list from getAllData sees the new contents.
                    mEntities.clear();
                    //noinspection unchecked
                    mEntities.addAll((List<T>) filterResults.values);
                    reNotifyDataSetChanged();
                }
            }
        };
    }

    /**
     * 清空后添加数据
     */
    public void addAllData(List<T> list) {
        // Clears both lists before adding, so with filtering on the new data also becomes the
        // whole snapshot.
        mEntities.clear();
        if (originalEntities != null) {
            originalEntities.clear();
        }
        addData(list);
    }

    /**
     * 移除数据源
     */
    public void removeAll() {
        if (mEntities != null) {
            mEntities.clear();
        }

        if (originalEntities != null) {
            originalEntities.clear();
        }
    }

    /**
     * 添加数据
     */
    public void addData(List<T> list) {
        //加载完数据清理一遍
        if (CollectionUtils.isEmpty(list)) {
            // An empty or null list wipes the snapshot even though mEntities keeps its current
            // items.
            if (originalEntities != null) {
                originalEntities.clear();
            }
        }

        if (list != null) {
            mEntities.addAll(list);
        }

        if (isUserFilter()) {
            // While a query is active, mEntities holds only matches, so new items are appended to
            // the snapshot instead of copying mEntities. For example, with snapshot [a,b,c]
            // filtered to [a], addData([d]) gives mEntities [a,d] and snapshot [a,b,c,d]. When not
            // filtered, the snapshot becomes a copy of mEntities.
            if (isFiltered && originalEntities != null && !CollectionUtils.isEmpty(list)) {
                originalEntities.addAll(list);
            } else {
                originalEntities = new ArrayList<>(mEntities);
            }
        }

        reNotifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public void newData(List<T> list) {
        // Replaces only the visible items. originalEntities is left untouched, so a later filter
        // still works on the old snapshot.
        mEntities.clear();

        if (!CollectionUtils.isEmpty(list)) {
            mEntities.addAll(list);
        }

        reNotifyDataSetChanged();
    }

    /**
     * 刷新数据
     */
    public void newDataNotNotify(List<T> list) {
        mEntities.clear();

        if (!CollectionUtils.isEmpty(list)) {
            mEntities.addAll(list);
        }
    }

    public void setOriginalEntities(List<T> list) {
        //加载完数据清理一遍
        if (CollectionUtils.isEmpty(list)) {
            // Clearing happens whether or not filtering is on; a non-empty list is copied in only
            // when filtering is on.
            if (originalEntities != null) {
                originalEntities.clear();
            }
        } else {
            if (isUserFilter()) {
                originalEntities = new ArrayList<>(list);
            }
        }
    }

    public void addData(T bean) {
        if (bean != null) {
            mEntities.add(bean);
            reNotifyDataSetChanged();
        }
    }

    public void addData(int pos, T bean) {
        if (bean != null) {
            mEntities.add(pos, bean);
            reNotifyDataSetChanged();
        }
    }

    public void refreshByModel(T bean) {
        if (bean != null) {
            // The item is located by equals, and one not in the list is ignored. Only its row is
            // redrawn.
            int index = mEntities.indexOf(bean);
            if (index != -1) {
                mEntities.set(index, bean);
                notifyItemChanged(index);
            }
        }
    }

    public void refreshByModel(int index, T bean) {
        if (index != -1) {
            mEntities.set(index, bean);
            notifyItemChanged(index);
        }
    }

    /**
     * 设置item不刷新
     */
    public boolean setByModel(int index, T bean) {
        // Replaces the item without notifying, leaving the redraw to the caller; it returns false
        // only for index -1.
        if (index != -1) {
            mEntities.set(index, bean);
            return true;
        }

        return false;
    }

    public void deleteByIndex(int index) {
        if (index != -1) {
            mEntities.remove(index);
            reNotifyDataSetChanged();
        }
    }

    public void remove(T bean) {
        if (bean != null) {
            mEntities.remove(bean);
            reNotifyDataSetChanged();
        }
    }

    public void replaceByIndex(int index, T bean) {
        if (index != -1) {
            // The old item is found in the snapshot by equals and swapped there too, so a later
            // filter shows the replacement.
            T old = mEntities.remove(index);
            mEntities.add(index, bean);
            if (isUserFilter()) {
                int originalIndex = originalEntities.indexOf(old);
                if (originalIndex != -1) {
                    originalEntities.set(originalIndex, bean);
                }
            }
            reNotifyDataSetChanged();
        }
    }

    public boolean contains(T o) {
        try {
            // Any exception from contains, such as one thrown by an element's equals, yields
            // false.
            return mEntities.contains(o);
        } catch (Exception e) {
        }
        return false;
    }

    public void reNotifyDataSetChanged() {
        // Single hook for full refreshes, so a subclass can override how updates are announced.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnStdKeyFocusListener(OnStdKeyHasFocusListener listener) {
        this.onStdKeyFocusListener = listener;
    }

    public void setOnItemFocusListener(OnItemFocusListener<T> listener) {
        this.onItemFocusListener = listener;
    }

    public void setFilterCallback(FilterCallback<T> filterCallback) {
        this.filterCallback = filterCallback;
        // Turns filtering on and, if no snapshot exists yet, copies the current items into one; an
        // existing snapshot is kept.
        isUserFilter = true;
        if (originalEntities == null) {
            originalEntities = new ArrayList<>(mEntities);
        }
    }

    public List<T> getAllData() {
        // Returns the live list, so changes made through it bypass both notification and the
        // snapshot.
        return mEntities;
    }

    public List<T> getOriginalEntities() {
        // Returns a copy, which is empty when filtering was never enabled.
        List<T> list = new ArrayList<>();
        if (originalEntities != null) {
            list.addAll(originalEntities);
        }
        return list;
    }

    public interface OnStdKeyHasFocusListener {
        void onHasFocus(int position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T model);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(int position, T model, View view);
    }

    public interface OnItemFocusListener<T> {
        void onFocusChange(boolean isFocus, T bean);
    }

}

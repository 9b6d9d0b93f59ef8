package com.galdetia.pocstar.base.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class BaseFgPageAdapter extends FragmentPagerAdapter {
    /**
     * Kept so removeAllFragment can detach fragments directly.
     */
    private final FragmentManager fm;
    /**
     * Parallel to fragments by index; not final because the constructor replaces a null list.
     */
    private ArrayList<String> titles;
    private final ArrayList<Fragment> fragments;
    /**
     * Item id (fragment hashCode) to position, stored as a string, for the layout before the
     * latest change.
     */
    private final SparseArray<String> mFragmentPositionMap;
    /**
     * Same mapping for the current list, rebuilt before notifyDataSetChanged runs.
     */
    private final SparseArray<String> mFragmentPositionMapAfterUpdate;

    public BaseFgPageAdapter(@NonNull FragmentManager fm, @Nullable ArrayList<Fragment> fragments) {
        this(fm, null, fragments);
    }

    public BaseFgPageAdapter(@NonNull FragmentManager fm, @Nullable ArrayList<String> titles,
                             @Nullable ArrayList<Fragment> fragments) {
        // Off-screen pages stop at STARTED, so only the visible fragment reaches onResume, where
        // BaseFragment runs its lazy load.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fm = fm;
        this.titles = titles;
        this.fragments = fragments != null ? fragments : new ArrayList<>();

        // One empty title per fragment keeps both lists the same length, so getPageTitle and
        // insertFragment indexes stay aligned.
        if (this.titles == null) {
            this.titles = new ArrayList<>();
            for (int i = 0; i < this.fragments.size(); i++) {
                this.titles.add("");
            }
        }

        mFragmentPositionMap = new SparseArray<>();
        mFragmentPositionMapAfterUpdate = new SparseArray<>();
        // Both maps start equal, so every initial page reports POSITION_UNCHANGED.
        setFragmentPositionMap();
        setFragmentPositionMapForUpdate();
    }

    private void setFragmentPositionMap() {
        mFragmentPositionMap.clear();

        for (int i = 0; i < fragments.size(); i++) {
            // getItemId widens an int hashCode to long, so narrowing it back loses nothing.
            int itemId = Long.valueOf(getItemId(i)).intValue();
            mFragmentPositionMap.put(itemId, String.valueOf(i));
        }
    }

    private void setFragmentPositionMapForUpdate() {
        mFragmentPositionMapAfterUpdate.clear();

        for (int i = 0; i < fragments.size(); i++) {
            int itemId = Long.valueOf(getItemId(i)).intValue();
            mFragmentPositionMapAfterUpdate.put(itemId, String.valueOf(i));
        }
    }

    public ArrayList<String> getTitles() {
        return titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Keying by fragment identity rather than position means an inserted page is not mistaken
        // for the fragment saved under that position.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public CharSequence getPageTitle(int position) {
        // An empty list yields "" instead of throwing.
        if (titles != null && titles.size() > 0) {
            return titles.get(position);
        }
        return "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int hashCode = object.hashCode();
        String positionUpdate = mFragmentPositionMapAfterUpdate.get(hashCode);
        if (positionUpdate == null) {
            // can not find fragment, fragment will remove.
            return POSITION_NONE;
        }
        int size = mFragmentPositionMap.size();
        int keyAt;
        // A fragment at the same position stays, while one that moved gets POSITION_NONE and is
        // recreated; inserting X at 0 before A moves A from "0" to "1", so A gets POSITION_NONE.
        for (int i = 0; i < size; i++) {
            keyAt = mFragmentPositionMap.keyAt(i);
            if (keyAt == hashCode) {
                String positionPre = mFragmentPositionMap.get(keyAt);
                if (positionUpdate.equals(positionPre)) {
                    return POSITION_UNCHANGED;
                } else {
                    return POSITION_NONE;
                }
            }

        }
        // Present now but absent from the old map: left in place.
        return POSITION_UNCHANGED;
    }

    /**
     * 删除所有的Fragment以及对应的id
     */
    public void removeAllFragment() {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fragments) {
            ft.remove(f);
        }
        // commitNow detaches the fragments at once, before the lists are cleared and the pager is
        // notified.
        ft.commitNow();
        titles.clear();
        fragments.clear();
        notifyItemChanged();
    }

    /**
     * Title and fragment are added together to keep indexes aligned; each change rebuilds both
     * maps.
     */
    public void addFragment(String tTitle, Fragment tFragment) {
        titles.add(tTitle);
        fragments.add(tFragment);
        notifyItemChanged();
    }

    /**
     * index must lie in 0..getCount(), otherwise ArrayList throws.
     */
    public void insertFragment(int index, String tTitle, Fragment tFragment) {
        titles.add(index, tTitle);
        fragments.add(index, tFragment);
        notifyItemChanged();
    }

    private void removeFragmentInternal(Fragment fragment) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(fragment);
        ft.commitNow();
    }

    /**
     * Order matters: the after map must hold the new positions while getItemPosition compares
     * against the still-old before map, and only then is the before map brought up to date.
     */
    private void notifyItemChanged() {
        setFragmentPositionMapForUpdate();
        this.notifyDataSetChanged();
        setFragmentPositionMap();
    }
}

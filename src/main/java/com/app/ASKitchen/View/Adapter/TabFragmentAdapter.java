/*
 * Serves a ViewPager from an in-memory list of fragments; getItem and getPageTitle index the same
 * list, so a position outside 0 to getCount()-1 throws.
 */
package com.app.ASKitchen.View.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the profile tabs; tabs appear in the order added and are titled by each
 * fragment's toString().
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fragmentManager) {
        // Only the visible tab's fragment is moved to RESUMED; the others stay at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adding after the pager has read the count needs notifyDataSetChanged on the adapter.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).toString();
    }
}

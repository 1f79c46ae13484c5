/*
 * Hosts two tabs, MyProfile first and AccountSettingFragment second, in a ViewPager linked to a
 * TabLayout, and moves a custom indicator view beneath them. After layout, the indicator is sized
 * to the width of one tab. Each page scroll then sets the indicator's left margin from the page
 * position plus the scroll offset.
 */
package com.app.ASKitchen.View.Fregments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Adapter.TabFragmentAdapter;
import com.app.ASKitchen.View.Base.BaseFragment;
import com.app.ASKitchen.databinding.FragmentProfileBinding;

public class ProfileFragment extends BaseFragment {
    FragmentProfileBinding fragmentProfileBinding;
    /**
     * Stays zero until the posted Runnable runs, so any scroll event before layout places the
     * indicator at margin 0.
     */
    private int indicatorWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Sets the static DashbordActivity.value to 1 every time this view is created.
        DashbordActivity.value = 1;
        return fragmentProfileBinding.getRoot();
    }

    @Override
    protected void setUp(View view) {
        fragmentCall();

    }

    private void fragmentCall() {
        // Uses the child fragment manager because the tab fragments live inside this fragment.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        tabFragmentAdapter.addFragment(new MyProfile());
        tabFragmentAdapter.addFragment(new AccountSettingFragment());
        fragmentProfileBinding.viewPager.setAdapter(tabFragmentAdapter);
        fragmentProfileBinding.tab.setupWithViewPager(fragmentProfileBinding.viewPager);
        //initializing indicator Width
        fragmentProfileBinding.tab.post(new Runnable() {
            @Override
            public void run() {
                //get single tab width by dividing tab layout width by tab count
                indicatorWidth = fragmentProfileBinding.tab.getWidth() / fragmentProfileBinding.tab.getTabCount();
                //set indicator width
                FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) fragmentProfileBinding.indicator.getLayoutParams();
                indicatorParams.width = indicatorWidth;
                fragmentProfileBinding.indicator.setLayoutParams(indicatorParams);
            }
        });
        // Indicator Movement
        fragmentProfileBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragmentProfileBinding.indicator.getLayoutParams();
                // Multiply positionOffset with indicatorWidth to get translation
                float translationOffset = (positionOffset + position) * indicatorWidth;
                params.leftMargin = (int) translationOffset;
                fragmentProfileBinding.indicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}

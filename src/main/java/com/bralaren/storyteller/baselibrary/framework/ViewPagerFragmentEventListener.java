package com.bralaren.storyteller.baselibrary.framework;

import android.net.Uri;

/**
 * Listen to events from some of the actions perform by {@link TabFragmentPageAdapter}. Namely,
 * toggling between showing / hiding and the actual task of creating a fragment.
 */
public interface ViewPagerFragmentEventListener {

    void showFragment(FragmentBase fragment);

    void hideFragment(FragmentBase fragment);

    FragmentBase createFragment(Uri intentUri);

}

/*
 * Callback interface that receives a FragmentBase when it starts and when it stops.
 */
package com.bralaren.storyteller.baselibrary.framework;

public interface OnFragmentLifeCycleListener {
    void onFragmentStarted(FragmentBase fragment);

    void onFragmentStopped(FragmentBase fragment);

}

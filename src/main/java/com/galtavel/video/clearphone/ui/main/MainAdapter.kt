/*
 * Feeds the home ViewPager2 its pages straight from the given list, so page count and order are
 * exactly those of that list.
 */
package com.galtavel.video.clearphone.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 首页ViewPager2的适配器, 页面顺序与底部导航一致
 */
class MainAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the list's own instance; a position past the end of the list throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}

/*
 * Shows a screen with three pages in a ViewPager2 and keeps it in step with a bottom navigation
 * bar. Tapping a navigation item sets the pager's current page. The page-change callback then
 * moves the checked mark to the menu item at the new position. The `menuItem` field remembers
 * which item was last checked, so only that one needs unchecking.
 */
package com.galtavel.video.clearphone.ui.main

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.galtavel.video.clearphone.R
import com.galtavel.video.clearphone.databinding.ActivityMainBinding
import com.galtavel.video.clearphone.ui.base.BaseBindingActivity
import com.galtavel.video.clearphone.ui.home.HomeFragment
import com.galtavel.video.clearphone.ui.more.MoreFragment
import com.galtavel.video.clearphone.ui.user.UserFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseBindingActivity<ActivityMainBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned only in onPageSelected, so it stays uninitialized until the first page callback
     * fires.
     */
    private lateinit var menuItem: MenuItem
    override fun initData() {
        val fragments = listOf(HomeFragment(), MoreFragment(), UserFragment())
        binding.navigation.setOnNavigationItemSelectedListener(this)
        binding.viewpager.let {
            // Swiping is turned off, so the page changes only through the navigation bar.
            it.isUserInputEnabled = false
            it.adapter = MainAdapter(this, fragments)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // On the first callback there is no remembered item yet, so the first menu
                    // item is unchecked in its place.
                    if (!this@MainActivity::menuItem.isInitialized) {
                        binding.navigation.menu.getItem(0).isChecked = false
                    } else menuItem.isChecked = false
                    menuItem = binding.navigation.menu.getItem(position)
                    menuItem.isChecked = true
                }
            })
        }
    }

    /**
     * The id-to-index mapping must match the order of the fragments list: home is 0, more is 1,
     * user is 2. Unknown ids return false and the page stays as it is.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> binding.viewpager.currentItem = 0
            R.id.more -> binding.viewpager.currentItem = 1
            R.id.user -> binding.viewpager.currentItem = 2
            else -> return false
        }
        return true
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}

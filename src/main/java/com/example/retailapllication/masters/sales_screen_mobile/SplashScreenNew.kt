package com.example.retailapllication.masters.sales_screen_mobile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseActivity
import androidx.viewpager.widget.ViewPager
import app.quamedex.ActionClickListener
import app.sales.adapters.SplashPagerAdapter
import app.sales.listeners.MultiActionClickListener
import com.example.retailapllication.R

class SplashScreenNew : BaseActivity() {

    lateinit var viewPager: ViewPager
    var adapter: SplashPagerAdapter? = null
    lateinit var nextImageButton: LinearLayout
    lateinit var skipToLandingPage: TextView
    lateinit var nextTV: TextView
    var currentPage = START_PAGE
    val handler = Handler(Looper.getMainLooper())
    val delayMillis = 1000L

    companion object {
        const val START_PAGE = 0
    }

    /**
     * Moves ahead one page every delayMillis and posts itself again, so it keeps running until it
     * reaches the last page, its callbacks are removed or the adapter is null.
     */
    val autoScrollRunnable1 = object : Runnable {
        override fun run() {
            if (adapter != null) {
                // Moves through pages 0, 1 and 2; auto-scroll stops on page 2 (below), so it does
                // not wrap back to 0.
                currentPage = (currentPage + 1) % 3
                viewPager.setCurrentItem(currentPage, true)
                // The last page ends auto-scroll, so no further post is made from there.
                if (currentPage != 2) handler.postDelayed(this, delayMillis)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen_layout)

        viewPager = findViewById(R.id.splashViewPager)
        skipToLandingPage = findViewById(R.id.btnSkip)
        nextImageButton = findViewById(R.id.btnNext)
        nextTV = findViewById(R.id.txtNext)

        adapter = SplashPagerAdapter(this)
        viewPager.adapter = adapter

        nextImageButton.setOnClickListener(MultiActionClickListener(this, 0))
        skipToLandingPage.setOnClickListener(ActionClickListener(this, 28))

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Syncing currentPage here means auto-scroll continues from a page the user swiped
                // to, not from a stale index.
                currentPage = position
                // Last page: show "Finish" and stop auto-scrolling
                if (position == 2) {
                    nextTV.text = "Finish"
                    nextTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_mark, 0)
                    // Removing the runnable here drops a pending auto-scroll when the last page
                    // is reached by a swipe or Next.
                    handler.removeCallbacks(autoScrollRunnable1)
                } else {
                    nextTV.text = "Next"
                    nextTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_btn, 0)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        handler.postDelayed(autoScrollRunnable1, delayMillis)
    }

    override fun onPause() {
        super.onPause()
        // Pending auto-scroll posts are dropped while paused, so the pager is not driven
        // off-screen.
        handler.removeCallbacks(autoScrollRunnable1)
    }
}

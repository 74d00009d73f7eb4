/*
 * Base activity that binds a data-binding layout to its view model and keeps its own fragment
 * stack. goNextFragment adds screens on top of one container without using the back stack.
 * goPrevFragment removes the topmost screen or, when a root screen is on top, starts the exit
 * flow. The exit flow shows either an interstitial ad or a confirmation dialog before ending the
 * process. On destroy it resets the stored stop-music schedule, and it can switch immersive
 * full-screen mode on and off.
 */
package com.galvitro.kidsvideos.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.helper.AlarmHelper
import com.galvitro.kidsvideos.helper.InterstitialHelper
import com.galvitro.kidsvideos.ui.dialog.DialogExit
import com.galvitro.kidsvideos.ui.screen.about.AboutFragment
import com.galvitro.kidsvideos.ui.screen.channelDetail.ChannelDetailFragment
import com.galvitro.kidsvideos.ui.screen.gift.GiftFragment
import com.galvitro.kidsvideos.ui.screen.main.MainFragment
import com.galvitro.kidsvideos.ui.screen.search.SearchFragment
import com.galvitro.kidsvideos.ui.screen.store.StoreFragment
import com.galvitro.kidsvideos.utils.AppLogger
import com.galvitro.kidsvideos.utils.Constants
import kotlin.random.Random

abstract class BaseActivity<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : AppCompatActivity() {
    /**
     * Set in onCreate; stopScheduleClock dereferences it with !!, so it must not run earlier.
     */
    var mApp: ApplicationController? = null
    abstract val viewModel: ViewModel?
    abstract val bindingVariable: Int
    abstract val layoutId: Int
    private lateinit var viewBinding: ViewBinding
    private val COUNT_DOWN = 2000
    private var isTouchTwoTimes = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApp =  application as ApplicationController
        // The content view must be set before binding variables are assigned; the cast assumes
        // layoutId's generated binding class matches ViewBinding.
        viewBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as ViewBinding
        viewBinding.setVariable(bindingVariable, viewModel)
        viewBinding.root.isClickable = true
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
    }

    fun goNextFragment(fragmentId: Int, bundle: Bundle?) {
        var fragment: BaseFragment? = null
        // Ids 0 to 5 map to screens; any other id falls back to MainFragment.
        when (fragmentId) {
            Constants.FRAGMENT_MAIN -> fragment = MainFragment.newInstance()
            Constants.FRAGMENT_SEARCH -> fragment = SearchFragment.newInstance()
            // Literal 2 selects StoreFragment, which goPrevFragment treats as a root screen like
            // MainFragment.
            2 -> fragment = StoreFragment.newInstance()
            Constants.FRAGMENT_CHANNEL_DETAIL -> fragment = ChannelDetailFragment.newInstance(bundle)
            Constants.FRAGMENT_GIFT -> fragment = GiftFragment.newInstance()
            Constants.FRAGMENT_ABOUT -> fragment = AboutFragment.newInstance()
            else -> fragment = MainFragment.newInstance()
        }
        if (fragment !=null) {
            if (!supportFragmentManager.fragments.contains(fragment)) {
                try {
                    if (!fragment.isAdded) {
                        // Arguments already set by newInstance are kept, and the passed bundle is
                        // merged over them, so its keys win on collisions.
                        if (fragment.arguments == null) {
                            fragment.arguments = bundle
                        } else {
                            fragment.arguments!!.putAll(bundle)
                        }
                        // Nothing goes on the back stack, so goPrevFragment removes screens itself
                        // by walking the fragment list.
                        val transaction = supportFragmentManager
                            .beginTransaction()
                            .disallowAddToBackStack()
                            .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)

                        // add, not replace, keeps earlier screens underneath. The tag is the class
                        // simple name that onFragmentDetached looks up. commitAllowingStateLoss
                        // avoids throwing if state was already saved.
                        transaction.add(R.id.container,fragment,fragment.TAG)
                            .commitAllowingStateLoss()
                    }
                } catch(e: IllegalStateException){
                    AppLogger.e(TAG,e)
                } catch(e: RuntimeException){
                    AppLogger.e(TAG,e)
                }
                catch (e: Exception) {
                    AppLogger.e(TAG,e)
                }
            }
        }
    }

    fun goPrevFragment() {
        try {
            // Scans from the most recently added fragment downward. Example: with [MainFragment,
            // Glide's request fragment, SearchFragment], SearchFragment is removed. With
            // [MainFragment, Glide's request fragment], the Glide fragment is skipped and
            // MainFragment starts the exit flow.
            val count = supportFragmentManager.fragments.size
            if (count > 0) {
                for (i in count - 1 downTo 0) {
                    val fragment = supportFragmentManager.fragments[i]
                    if (fragment != null) {
                        when (fragment) {
                            is MainFragment -> {
                                exitApp()
                                break
                            }
                            is StoreFragment -> {
                                exitApp()
                                break
                            }
                            is SupportRequestManagerFragment -> {

                            }
                            else -> {
                                // Any other top screen is removed by its tag. A null tag throws
                                // here and is caught below, so nothing is removed.
                                onFragmentDetached(fragment.tag!!)
                                break
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
           AppLogger.e(TAG,ex)
        }
    }

    /**
     * Uses commit(), so after state is saved this throws IllegalStateException, which
     * goPrevFragment's catch absorbs.
     */
    private fun onFragmentDetached(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            supportFragmentManager
                .beginTransaction()
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
                .remove(fragment)
                .commit()
        }
    }

    private fun exitApp() {
        // show ads
        val ran = Random.nextInt(3)
        // nextInt(3) yields 0, 1 or 2, so only a 1 (about one exit in three) shows the
        // interstitial; 0 or 2 shows the confirmation dialog.
        if (ran == 1) {
            InterstitialHelper.getInstance().showInterstitialAd(object: InterstitialHelper.AdCloseListener{
                override fun onAdClosed() {
                    // Once the ad closes, every activity in the task is finished before the
                    // process exits.
                    finishAffinity()
                    System.runFinalization()
                    System.exit(0)
                }

            })
        } else {
            val dialogExit : DialogExit = object : DialogExit(this){
                override fun setActionYes() {
                    finishAffinity()
                    System.runFinalization()
                    System.exit(0)
                }

                override fun setActionNo() {
                    dismiss()
                }

            }
            if (!dialogExit.isShowing) {
                dialogExit.show()
            }
        }

    }

    override fun onDestroy() {
       stopScheduleClock()
        super.onDestroy()
    }

    private fun stopScheduleClock() {
        // Stores false for the schedule flag and 0 for its time, then calls AlarmHelper with 0 and
        // true.
        mApp!!.sharedPreferences.put("SCHEDULE_STOP_MUSIC", false)
        mApp!!.sharedPreferences.put("SCHEDULE_STOP_MUSIC_TIME", 0L)
        AlarmHelper.scheduleStopMusic(this,0,true)
    }

    fun hideSystemUi() {
        // The LAYOUT flags keep content sized as if the bars were gone, so it does not jump.
        // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
        val decorView = window.decorView
        // Set the IMMERSIVE flag.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    }

    fun showSystemUi() {
        val decorView = window.decorView
        // Replacing the whole flag set with LAYOUT_STABLE alone clears the hide and fullscreen
        // flags, so both bars return.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    companion object {
        const val TAG = "BaseActivity"
    }
}

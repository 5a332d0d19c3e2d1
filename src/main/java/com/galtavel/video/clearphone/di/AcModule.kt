/*
 * Dagger module that supplies view binding objects for the app's activity screens. Each provider
 * takes the Activity from the graph and inflates its binding through that Activity's
 * layoutInflater, so any component installing this module must be able to supply an Activity. No
 * provider has a scope annotation, so each injection request inflates a fresh view tree. Inflating
 * does not attach the root to any window, so the activity has to set it as its content itself.
 */
package com.galtavel.video.clearphone.di

import android.app.Activity
import android.util.Log
import com.galtavel.video.clearphone.databinding.ActivityCommonListBinding
import com.galtavel.video.clearphone.databinding.ActivityDisklistBinding
import com.galtavel.video.clearphone.databinding.ActivityLajiBinding
import com.galtavel.video.clearphone.databinding.ActivityMainBinding
import com.galtavel.video.clearphone.databinding.ActivityNetspeedBinding
import com.galtavel.video.clearphone.databinding.ActivityPrivacyPolicyBinding
import com.galtavel.video.clearphone.databinding.ActivityResolverFileBinding
import com.galtavel.video.clearphone.databinding.ActivitySecurityDetectionBinding
import com.galtavel.video.clearphone.databinding.ActivitySplashBinding
import com.galtavel.video.clearphone.databinding.ActivitySystemDetailsBinding
import com.galtavel.video.clearphone.databinding.ActivityWifiinfoBinding
import com.galtavel.video.clearphone.databinding.ActivityWxQqBinding
import dagger.Module
import dagger.Provides

/**
 * This is a class rather than an object, so Dagger needs an instance of it, which it can create
 * through the no-argument constructor.
 */
@Module
class AcModule {
    @Provides
    fun providerActivityMainBinding(activity: Activity): ActivityMainBinding{
        // Only the first four providers log, under the devlog tag at warning level, each time a
        // binding is created.
        Log.w("devlog","providerActivityMainBinding")
        return ActivityMainBinding.inflate(activity.layoutInflater)
    }
    /**
     * Each binding type may be provided only once in the graph; a second provider returning the
     * same binding type would be a duplicate binding error at compile time.
     */
    @Provides
    fun providerActivityResolverFileBinding(activity: Activity): ActivityResolverFileBinding{
        Log.w("devlog","providerActivityResolverFileBinding")
        return ActivityResolverFileBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityDisklistBinding(activity: Activity): ActivityDisklistBinding{
        Log.w("devlog","providerActivityDisklistBinding")
        return ActivityDisklistBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivitySplashBinding(activity: Activity): ActivitySplashBinding{
        Log.w("devlog","providerActivitySplashBinding")
        return ActivitySplashBinding.inflate(activity.layoutInflater)
    }

    /**
     * From here on the providers skip logging but otherwise inflate the same way.
     */
    @Provides
    fun providerActivityPrivacyPolicyBinding(activity: Activity): ActivityPrivacyPolicyBinding{
        return ActivityPrivacyPolicyBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityCommonListBinding(activity: Activity): ActivityCommonListBinding{
        return ActivityCommonListBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityLajiBinding(activity: Activity): ActivityLajiBinding{
        return ActivityLajiBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityWxQqBinding(activity: Activity): ActivityWxQqBinding{
        return ActivityWxQqBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivitySecurityDetectionBinding(activity: Activity): ActivitySecurityDetectionBinding{
        return ActivitySecurityDetectionBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityNetspeedBinding(activity: Activity): ActivityNetspeedBinding{
        return ActivityNetspeedBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivityWifiinfoBinding(activity: Activity): ActivityWifiinfoBinding{
        return ActivityWifiinfoBinding.inflate(activity.layoutInflater)
    }

    @Provides
    fun providerActivitySystemDetailsBinding(activity: Activity): ActivitySystemDetailsBinding{
        return ActivitySystemDetailsBinding.inflate(activity.layoutInflater)
    }
}

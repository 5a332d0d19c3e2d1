/*
 * Dagger module that builds view bindings for three fragments by inflating through the injected
 * Fragment's layoutInflater; none is scoped, so each request inflates a new view tree.
 */
package com.galtavel.video.clearphone.di

import androidx.fragment.app.Fragment
import com.galtavel.video.clearphone.databinding.FragmentHomeBinding
import com.galtavel.video.clearphone.databinding.FragmentMoreBinding
import com.galtavel.video.clearphone.databinding.FragmentUserBinding
import dagger.Module
import dagger.Provides

@Module
class FmModule {
    /**
     * Fragment.layoutInflater cannot be obtained until the fragment is attached, so injection must
     * not happen earlier than that.
     */
    @Provides
    fun providerFragmentHomeBinding(fragment: Fragment): FragmentHomeBinding{
        return FragmentHomeBinding.inflate(fragment.layoutInflater)
    }

    @Provides
    fun providerFragmentMoreBinding(fragment: Fragment): FragmentMoreBinding{
        return FragmentMoreBinding.inflate(fragment.layoutInflater)
    }

    @Provides
    fun providerFragmentUserBinding(fragment: Fragment): FragmentUserBinding{
        return FragmentUserBinding.inflate(fragment.layoutInflater)
    }
}

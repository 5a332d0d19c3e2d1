/*
 * Base fragment that injects its data-binding object through Hilt's fragment component in
 * onAttach, returns that object's root as its view, and runs initData on the first onResume after
 * each view creation. Its loading-dialog pair works like the activity base's, but uses the host
 * activity and does nothing while the fragment has no activity.
 */
package com.galtavel.video.clearphone.ui.base

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * 父类
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    @Inject
    lateinit var binding: B
    private var isFirstLoad = true
    private val componentManager by lazy { FragmentComponentManager(this) }
    lateinit var dialogWeakReference: WeakReference<Dialog>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // As Hilt does for an @AndroidEntryPoint fragment, once attached to its activity.
        Class.forName(javaClass.name + "_GeneratedInjector").getMethod("inject" + javaClass.simpleName, javaClass)
            .invoke(componentManager.generatedComponent(), this)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            initData()
            isFirstLoad = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the same injected binding each time, so a recreated view reuses that one root.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flag makes initData run again on the next onResume, for example when the
        // fragment comes back from the back stack with a new view.
        isFirstLoad = true
    }

    open fun showLoading() {
        activity?.runOnUiThread {
            val progressDialog = ProgressDialog.show(activity, "", "正在加载...")
            dialogWeakReference = WeakReference(progressDialog)
        }
    }

    open fun dismissLoading() {
        activity?.runOnUiThread {
            if (this@BaseBindingFragment::dialogWeakReference.isInitialized) {
                val dialog = dialogWeakReference.get()
                dialog?.dismiss()
            }
        }
    }

    /**
     * 初始化数据
     */
    protected abstract fun initData()
}

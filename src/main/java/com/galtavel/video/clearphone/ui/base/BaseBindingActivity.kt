/*
 * Base activity that gets its data-binding object through Hilt's activity component, shows it as
 * the content view and calls the subclass's initData once per onCreate. onCreate runs in a fixed
 * order: injection, window flags, setContentView, initData, then wiring of an optional back
 * button. showLoading and dismissLoading share one weak dialog reference and post their work to
 * the UI thread.
 */
package com.galtavel.video.clearphone.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.galtavel.video.clearphone.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * 父类
 *
 */
@SuppressLint("Registered")
abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }
    @Inject
    lateinit var binding: B
    lateinit var dialogWeakReference: WeakReference<Dialog>

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection must run before setContentView, which reads binding. A subclass with no generated
     * injector class makes Class.forName throw ClassNotFoundException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // As Hilt does for an @AndroidEntryPoint activity: the activity component fills binding
        // through the screen's own <Name>_GeneratedInjector.
        Class.forName(javaClass.name + "_GeneratedInjector").getMethod("inject" + javaClass.simpleName, javaClass)
            .invoke(generatedComponent(), this)
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lays content out under the translucent status bar and asks for dark status-bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)
        initData()
        initBack()
    }

    private fun initBack() {
        // Layouts without an ivBack view get null here and get no back handler.
        binding.root.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            this@BaseBindingActivity.finish()
        }
    }

    protected fun showLoading() {
        this@BaseBindingActivity.runOnUiThread {
            val progressDialog = ProgressDialog.show(this, "", "正在加载...")
            // Each call replaces the reference, so dismissLoading closes only the latest dialog.
            // Because the reference is weak, it does not keep the dialog alive.
            dialogWeakReference = WeakReference(progressDialog)
        }
    }

    protected fun dismissLoading() {
        this@BaseBindingActivity.runOnUiThread {
            // Keeps the lateinit field from being read before any showLoading call, which would
            // throw.
            if (this@BaseBindingActivity::dialogWeakReference.isInitialized) {
                val dialog = dialogWeakReference.get()
                dialog?.dismiss()
            }

        }
    }

    /**
     * 初始化数据，仅执行一次
     */
    abstract fun initData()

    protected open fun setHead(msg:String){
        // The layout must contain a TextView with the id title.
        binding.root.findViewById<TextView>(R.id.title).text = msg
    }

    protected open fun setHead(msg:Int){
        binding.root.findViewById<TextView>(R.id.title).text =getString(msg)
    }
}

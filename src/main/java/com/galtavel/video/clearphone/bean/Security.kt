/*
 * Observable name and status for data binding; status starts null.
 */
package com.galtavel.video.clearphone.bean

import androidx.databinding.ObservableField

class Security {
    var name = ObservableField<String>("")
    var status = ObservableField<Int>()
}

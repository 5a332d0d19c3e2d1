/*
 * Keeps eight text views in step with the ObservableField<String> values of a WiFiInfoBean.
 * Changes arrive two ways: setData or invalidateAll mark the whole bean dirty, while a listener on
 * each field reports one field's set() through onFieldChange. Both paths set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings then takes and clears the flags,
 * re-reads only the dirty fields, re-registers their listeners and writes their text. Bits 0x1 to
 * 0x80 stand for one field each, 0x100 for a new bean and 0x200 for a full invalidation.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWifiinfoBindingImpl extends ActivityWifiinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityWifiinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected: the root LinearLayout at index 0 and eight TextViews at 1 to
        // 8, matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWifiinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observer slots, 0 to 7, one per bean field. These are the localFieldId values
        // onFieldChange switches on and the first argument of each updateRegistration call.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // invalidateAll comes after every view field is assigned, because the pass it schedules
        // writes to all eight text views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x200 alone already selects every block in
                // executeBindings through the 0x300 part of each mask.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding knows. The value is cast to WiFiInfoBean, so
        // another object type under id 1 throws ClassCastException, and any other id returns false
        // without storing anything.
        if (1 == variableId) {
            setData((com.galtavel.video.clearphone.bean.WiFiInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galtavel.video.clearphone.bean.WiFiInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x100 appears in every block mask, so a new bean makes the next pass re-read all
            // eight fields. Each listener then moves from the old bean's field to the new one's.
            mDirtyFlags |= 0x100L;
        }
        // Uses property id 1, the same id setVariable accepts, to tell observers of this binding
        // that the data property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to fields as 0 Dns2, 1 GateWay, 2 Mask, 3 Ip, 4 WifiLevel, 5 Encrypt, 6 Dns1,
        // 7 Mac. Returning true tells the library a rebind is needed, and any slot outside 0 to 7
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDns2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataGateWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataMask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataWifiLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataEncrypt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataDns1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataMac((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDns2(androidx.databinding.ObservableField<java.lang.String> DataDns2, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id sets bit 0x1 and
        // asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGateWay(androidx.databinding.ObservableField<java.lang.String> DataGateWay, int fieldId) {
        // Same check as for Dns2. This field owns bit 0x2, which the GateWay read block and the
        // mboundView4 write both test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMask(androidx.databinding.ObservableField<java.lang.String> DataMask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIp(androidx.databinding.ObservableField<java.lang.String> DataIp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWifiLevel(androidx.databinding.ObservableField<java.lang.String> DataWifiLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEncrypt(androidx.databinding.ObservableField<java.lang.String> DataEncrypt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDns1(androidx.databinding.ObservableField<java.lang.String> DataDns1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMac(androidx.databinding.ObservableField<java.lang.String> DataMac, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataDns2 = null;
        java.lang.String dataDns2Get = null;
        java.lang.String dataGateWayGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataGateWay = null;
        androidx.databinding.ObservableField<java.lang.String> dataMask = null;
        java.lang.String dataMaskGet = null;
        java.lang.String dataMacGet = null;
        java.lang.String dataIpGet = null;
        java.lang.String dataWifiLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataIp = null;
        androidx.databinding.ObservableField<java.lang.String> dataWifiLevel = null;
        java.lang.String dataEncryptGet = null;
        java.lang.String dataDns1Get = null;
        androidx.databinding.ObservableField<java.lang.String> dataEncrypt = null;
        androidx.databinding.ObservableField<java.lang.String> dataDns1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataMac = null;
        // Read once into a local, so every block in this pass uses the same bean even if setData
        // runs meanwhile.
        com.galtavel.video.clearphone.bean.WiFiInfoBean data = mData;

        // 0x3ff covers all ten bits. If none is set, nothing is read, and the write checks below
        // fail as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own field bit plus 0x300. Here 0x301 means Dns2 changed, a new
            // bean arrived, or everything was invalidated.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (data != null) {
                        // read data.Dns2
                        dataDns2 = data.getDns2();
                    }
                    // Runs even when dataDns2 is null, so a listener left on the previous bean's
                    // field is removed and a null bean sends no further updates.
                    updateRegistration(0, dataDns2);


                    // A null bean or null field leaves dataDns2Get null, and the write below
                    // passes that on as null text.
                    if (dataDns2 != null) {
                        // read data.Dns2.get()
                        dataDns2Get = dataDns2.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (data != null) {
                        // read data.GateWay
                        dataGateWay = data.getGateWay();
                    }
                    updateRegistration(1, dataGateWay);


                    if (dataGateWay != null) {
                        // read data.GateWay.get()
                        dataGateWayGet = dataGateWay.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read data.Mask
                        dataMask = data.getMask();
                    }
                    updateRegistration(2, dataMask);


                    if (dataMask != null) {
                        // read data.Mask.get()
                        dataMaskGet = dataMask.get();
                    }
            }
            // Example: data.getIp().set(...) sets bit 0x8 through onChangeDataIp. The next pass
            // sees dirtyFlags 0x8, so only this 0x308 block runs, slot 3 is re-registered and only
            // mboundView6 is rewritten.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (data != null) {
                        // read data.Ip
                        dataIp = data.getIp();
                    }
                    updateRegistration(3, dataIp);


                    if (dataIp != null) {
                        // read data.Ip.get()
                        dataIpGet = dataIp.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (data != null) {
                        // read data.WifiLevel
                        dataWifiLevel = data.getWifiLevel();
                    }
                    updateRegistration(4, dataWifiLevel);


                    if (dataWifiLevel != null) {
                        // read data.WifiLevel.get()
                        dataWifiLevelGet = dataWifiLevel.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (data != null) {
                        // read data.Encrypt
                        dataEncrypt = data.getEncrypt();
                    }
                    updateRegistration(5, dataEncrypt);


                    if (dataEncrypt != null) {
                        // read data.Encrypt.get()
                        dataEncryptGet = dataEncrypt.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (data != null) {
                        // read data.Dns1
                        dataDns1 = data.getDns1();
                    }
                    updateRegistration(6, dataDns1);


                    if (dataDns1 != null) {
                        // read data.Dns1.get()
                        dataDns1Get = dataDns1.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (data != null) {
                        // read data.Mac
                        dataMac = data.getMac();
                    }
                    updateRegistration(7, dataMac);


                    if (dataMac != null) {
                        // read data.Mac.get()
                        dataMacGet = dataMac.get();
                    }
            }
        }
        // Each write uses exactly the mask of the block that computed its value. A skipped block
        // leaves its local null, so a mismatched mask would blank that view. Views go in order 1
        // to 8, which differs from field order: mboundView1 shows WifiLevel and mboundView8 shows
        // Dns2.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataWifiLevelGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataEncryptGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMacGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGateWayGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataMaskGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataIpGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDns1Get);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDns2Get);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

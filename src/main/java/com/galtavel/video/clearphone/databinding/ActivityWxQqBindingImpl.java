/*
 * Concrete binding for activity_wx_qq. A static table maps each view id to an array slot, and the
 * public constructor walks the inflated tree once to fill a 21-slot array. The private constructor
 * then hands those slots to the abstract parent in the parent's field order. Binding state is one
 * dirty-flag word guarded by the instance lock: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. No variables are
 * bound, so a rebind touches no view.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

public class ActivityWxQqBindingImpl extends ActivityWxQqBinding {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root view. For example, R.id.cache_clear
        // goes to slot 11, so the private constructor reads bindings[11] as the cacheClear
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.sizeTag, 4);
        sViewsWithIds.put(R.id.cacheLL, 5);
        sViewsWithIds.put(R.id.cache_iv, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.cache_size, 8);
        sViewsWithIds.put(R.id.cache_size_unit, 9);
        sViewsWithIds.put(R.id.cache_size_tag, 10);
        sViewsWithIds.put(R.id.cache_clear, 11);
        sViewsWithIds.put(R.id.fileLL, 12);
        sViewsWithIds.put(R.id.file_name, 13);
        sViewsWithIds.put(R.id.file_size, 14);
        sViewsWithIds.put(R.id.file_size_unit, 15);
        sViewsWithIds.put(R.id.file_clear, 16);
        sViewsWithIds.put(R.id.videoTag, 17);
        sViewsWithIds.put(R.id.video_size, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.delete, 20);
    }

    public ActivityWxQqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the array size: one root slot plus the 20 ids in the table. Adding an id to
        // the table without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWxQqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.galtavel.video.clearphone.view.ScrollTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[1]
            , (com.galtavel.video.clearphone.view.ScrollTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the root's plain tag after mapping has read it; setRootTag then records this
        // binding on the root, so a later lookup of that view can find it.
        this.cl.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones; it narrows them to 0x1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the word returns to 0 only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expressions write to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

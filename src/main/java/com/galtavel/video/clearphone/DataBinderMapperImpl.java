/*
 * Turns the root view of an inflated layout into its typed binding object, keyed by the layout
 * resource id. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense number
 * from 1 to 23, and that number picks a switch case. The case accepts the view only if its tag
 * equals the expected tag string, and throws otherwise. The reverse lookups, from tag string to
 * layout id and from binding-property id to name, go through two nested tables that are filled the
 * first time they are read. All tables are static and are never changed after they are filled, so
 * every instance shares them.
 */
package com.galtavel.video.clearphone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.databinding.ActivityCommonListBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityDisklistBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityLajiBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityMainBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityNetspeedBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityPrivacyPolicyBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityResolverFileBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivitySecurityDetectionBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivitySplashBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivitySystemDetailsBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityWifiinfoBindingImpl;
import com.galtavel.video.clearphone.databinding.ActivityWxQqBindingImpl;
import com.galtavel.video.clearphone.databinding.DialogCpuCoolingBindingImpl;
import com.galtavel.video.clearphone.databinding.DialogOnekeyClearBindingImpl;
import com.galtavel.video.clearphone.databinding.DialogPrivacyPolicyBindingImpl;
import com.galtavel.video.clearphone.databinding.FragmentHomeBindingImpl;
import com.galtavel.video.clearphone.databinding.FragmentMoreBindingImpl;
import com.galtavel.video.clearphone.databinding.FragmentUserBindingImpl;
import com.galtavel.video.clearphone.databinding.ItemDiskBindingImpl;
import com.galtavel.video.clearphone.databinding.ItemListFileBindingImpl;
import com.galtavel.video.clearphone.databinding.ItemListImgVideoBindingImpl;
import com.galtavel.video.clearphone.databinding.ItemSecurityBindingImpl;
import com.galtavel.video.clearphone.databinding.ItemUninstallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs four matching entries kept in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag in
 * InnerLayoutIdLookup. If one is left out, that layout either yields null or its tag fails to
 * resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The dense codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
     * and getDataBinder treats 0 as a layout that is not handled here.
     */
    private static final int LAYOUT_ACTIVITYCOMMONLIST = 1;

    private static final int LAYOUT_ACTIVITYDISKLIST = 2;

    private static final int LAYOUT_ACTIVITYLAJI = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    private static final int LAYOUT_ACTIVITYNETSPEED = 5;

    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 6;

    private static final int LAYOUT_ACTIVITYRESOLVERFILE = 7;

    private static final int LAYOUT_ACTIVITYSECURITYDETECTION = 8;

    private static final int LAYOUT_ACTIVITYSPLASH = 9;

    private static final int LAYOUT_ACTIVITYSYSTEMDETAILS = 10;

    private static final int LAYOUT_ACTIVITYWIFIINFO = 11;

    private static final int LAYOUT_ACTIVITYWXQQ = 12;

    private static final int LAYOUT_DIALOGCPUCOOLING = 13;

    private static final int LAYOUT_DIALOGONEKEYCLEAR = 14;

    private static final int LAYOUT_DIALOGPRIVACYPOLICY = 15;

    private static final int LAYOUT_FRAGMENTHOME = 16;

    private static final int LAYOUT_FRAGMENTMORE = 17;

    private static final int LAYOUT_FRAGMENTUSER = 18;

    private static final int LAYOUT_ITEMDISK = 19;

    private static final int LAYOUT_ITEMLISTFILE = 20;

    private static final int LAYOUT_ITEMLISTIMGVIDEO = 21;

    private static final int LAYOUT_ITEMSECURITY = 22;

    /**
     * The highest code, 23, equals the number of layouts and the capacity passed to both lookup
     * tables.
     */
    private static final int LAYOUT_ITEMUNINSTALL = 23;

    /**
     * Maps a layout resource id to its dense code; it is filled once in the static block below
     * when the class is initialized and is only read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each put pairs one layout resource with its constant; a layout missing here never
        // reaches the switch, even if it has a case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_disklist, LAYOUT_ACTIVITYDISKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_laji, LAYOUT_ACTIVITYLAJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_netspeed, LAYOUT_ACTIVITYNETSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_resolver_file, LAYOUT_ACTIVITYRESOLVERFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_security_detection, LAYOUT_ACTIVITYSECURITYDETECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_system_details, LAYOUT_ACTIVITYSYSTEMDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_wifiinfo, LAYOUT_ACTIVITYWIFIINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.activity_wx_qq, LAYOUT_ACTIVITYWXQQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.dialog_cpu_cooling, LAYOUT_DIALOGCPUCOOLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.dialog_onekey_clear, LAYOUT_DIALOGONEKEYCLEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.item_disk, LAYOUT_ITEMDISK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.item_list_file, LAYOUT_ITEMLISTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.item_list_img_video, LAYOUT_ITEMLISTIMGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.item_security, LAYOUT_ITEMSECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.video.clearphone.R.layout.item_uninstall, LAYOUT_ITEMUNINSTALL);
    }

    /**
     * Builds the binding for a single root view: an unknown layout id returns null without reading
     * the tag, while a known one needs a non-null tag that matches exactly.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_disk gives 19 and selects the LAYOUT_ITEMDISK case, while any
        // id not put above gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not handled here, so the method falls through to return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of unrelated layouts may
            // carry no tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag is an error, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: an exact String.equals match on the tag returns a new
            // binding, and anything else, such as layout/item_disk_1 for item_disk, throws with
            // the received tag in the message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMMONLIST: {
                    // equals is called on the constant, so a tag that is not a String simply fails
                    // the match instead of throwing a ClassCastException.
                    if("layout/activity_common_list_0".equals(tag)) {
                        // The binding is built only after the tag matches, so a view with the
                        // wrong tag never gets a binding object.
                        return new ActivityCommonListBindingImpl(component, view);
                    }
                    // The tag is joined into the message, so its toString output appears there.
                    throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDISKLIST: {
                    if("layout/activity_disklist_0".equals(tag)) {
                        return new ActivityDisklistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_disklist is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAJI: {
                    if("layout/activity_laji_0".equals(tag)) {
                        return new ActivityLajiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_laji is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNETSPEED: {
                    if("layout/activity_netspeed_0".equals(tag)) {
                        return new ActivityNetspeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_netspeed is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
                    if("layout/activity_privacy_policy_0".equals(tag)) {
                        return new ActivityPrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESOLVERFILE: {
                    if("layout/activity_resolver_file_0".equals(tag)) {
                        return new ActivityResolverFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_resolver_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSECURITYDETECTION: {
                    if("layout/activity_security_detection_0".equals(tag)) {
                        return new ActivitySecurityDetectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_security_detection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSYSTEMDETAILS: {
                    if("layout/activity_system_details_0".equals(tag)) {
                        return new ActivitySystemDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWIFIINFO: {
                    if("layout/activity_wifiinfo_0".equals(tag)) {
                        return new ActivityWifiinfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wifiinfo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWXQQ: {
                    if("layout/activity_wx_qq_0".equals(tag)) {
                        return new ActivityWxQqBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wx_qq is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCPUCOOLING: {
                    if("layout/dialog_cpu_cooling_0".equals(tag)) {
                        return new DialogCpuCoolingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cpu_cooling is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGONEKEYCLEAR: {
                    if("layout/dialog_onekey_clear_0".equals(tag)) {
                        return new DialogOnekeyClearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_onekey_clear is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPRIVACYPOLICY: {
                    if("layout/dialog_privacy_policy_0".equals(tag)) {
                        return new DialogPrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMORE: {
                    if("layout/fragment_more_0".equals(tag)) {
                        return new FragmentMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSER: {
                    if("layout/fragment_user_0".equals(tag)) {
                        return new FragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                // Worked trace: with layoutId R.layout.item_disk and tag "layout/item_disk_0", the
                // lookup gives 19, this case matches, and an ItemDiskBindingImpl is built on that
                // view.
                case  LAYOUT_ITEMDISK: {
                    if("layout/item_disk_0".equals(tag)) {
                        return new ItemDiskBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_disk is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTFILE: {
                    if("layout/item_list_file_0".equals(tag)) {
                        return new ItemListFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLISTIMGVIDEO: {
                    if("layout/item_list_img_video_0".equals(tag)) {
                        return new ItemListImgVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_img_video is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSECURITY: {
                    if("layout/item_security_0".equals(tag)) {
                        return new ItemSecurityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_security is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUNINSTALL: {
                    if("layout/item_uninstall_0".equals(tag)) {
                        return new ItemUninstallBindingImpl(component, view);
                    }
                    // The switch has no default, but the lookup only yields 1 to 23, so every
                    // known code reaches a case that returns or throws.
                    throw new IllegalArgumentException("The tag for item_uninstall is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is unknown, because every case either returns or throws.
        return null;
    }

    /**
     * Overload for a binding that spans several root views. It checks the first view's tag for
     * known layouts, but every path that does not throw returns null, since no case here builds a
     * multi-view binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same dense-code check as the single-view overload; 0 skips reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // For example, a known layout with tagged views still ends here and yields null.
        return null;
    }

    /**
     * Reverses the tag check above: returns the layout resource id for an exact tag string such as
     * "layout/fragment_home_0", or 0 when the tag is null or not listed.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early also skips loading InnerLayoutIdLookup, whose table is built on first
        // access.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block, so the tag table is built
        // lazily on the first non-null call here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw, so the null test comes before returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding-property id: 0 gives "_all", 1 gives "data", and any other id
     * gives null, which SparseArray.get returns for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh one-element list on each call, holding a new instance of the base adapters
     * library's mapper; the size hint of 1 matches that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds id-to-name pairs for the two ids in BR; because it is a nested class, its array is
     * created only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // These ids must match BR._all and BR.data; if BR gains an id, it needs a matching
            // entry here or its name comes back null.
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
        }
    }

    /**
     * Maps each binding tag string to its layout resource id, the inverse of the tag checks in
     * getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 23 rounds up to a 32-slot table with a resize threshold of 24 at
         * the default load factor, so the 23 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // Every key here must be the exact string that the matching switch case compares
            // against, or getLayoutId and getDataBinder disagree about the same layout.
            sKeys.put("layout/activity_common_list_0", com.galtavel.video.clearphone.R.layout.activity_common_list);
            sKeys.put("layout/activity_disklist_0", com.galtavel.video.clearphone.R.layout.activity_disklist);
            sKeys.put("layout/activity_laji_0", com.galtavel.video.clearphone.R.layout.activity_laji);
            sKeys.put("layout/activity_main_0", com.galtavel.video.clearphone.R.layout.activity_main);
            sKeys.put("layout/activity_netspeed_0", com.galtavel.video.clearphone.R.layout.activity_netspeed);
            sKeys.put("layout/activity_privacy_policy_0", com.galtavel.video.clearphone.R.layout.activity_privacy_policy);
            sKeys.put("layout/activity_resolver_file_0", com.galtavel.video.clearphone.R.layout.activity_resolver_file);
            sKeys.put("layout/activity_security_detection_0", com.galtavel.video.clearphone.R.layout.activity_security_detection);
            sKeys.put("layout/activity_splash_0", com.galtavel.video.clearphone.R.layout.activity_splash);
            sKeys.put("layout/activity_system_details_0", com.galtavel.video.clearphone.R.layout.activity_system_details);
            sKeys.put("layout/activity_wifiinfo_0", com.galtavel.video.clearphone.R.layout.activity_wifiinfo);
            sKeys.put("layout/activity_wx_qq_0", com.galtavel.video.clearphone.R.layout.activity_wx_qq);
            sKeys.put("layout/dialog_cpu_cooling_0", com.galtavel.video.clearphone.R.layout.dialog_cpu_cooling);
            sKeys.put("layout/dialog_onekey_clear_0", com.galtavel.video.clearphone.R.layout.dialog_onekey_clear);
            sKeys.put("layout/dialog_privacy_policy_0", com.galtavel.video.clearphone.R.layout.dialog_privacy_policy);
            sKeys.put("layout/fragment_home_0", com.galtavel.video.clearphone.R.layout.fragment_home);
            sKeys.put("layout/fragment_more_0", com.galtavel.video.clearphone.R.layout.fragment_more);
            sKeys.put("layout/fragment_user_0", com.galtavel.video.clearphone.R.layout.fragment_user);
            sKeys.put("layout/item_disk_0", com.galtavel.video.clearphone.R.layout.item_disk);
            sKeys.put("layout/item_list_file_0", com.galtavel.video.clearphone.R.layout.item_list_file);
            sKeys.put("layout/item_list_img_video_0", com.galtavel.video.clearphone.R.layout.item_list_img_video);
            sKeys.put("layout/item_security_0", com.galtavel.video.clearphone.R.layout.item_security);
            sKeys.put("layout/item_uninstall_0", com.galtavel.video.clearphone.R.layout.item_uninstall);
        }
    }
}

/*
 * Gives fragments the same storage and audio permission flow as BaseActivity, run through
 * EasyPermissions with the fragment as the request owner. The two request methods choose
 * permissions by API level under codes 100 and 101. They call onHasPermissions at once when the
 * permissions are held and otherwise show the system request; after a grant, the annotated method
 * runs again. onHasPermissions sets hasStorage and posts EventMessage(2) for those codes, and
 * subclasses may override it. The two check helpers test the activity they are given.
 */
package com.dalvenor.duoduoring.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalvenor.duoduoring.bus.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 基类fragment
 */
public class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Set only by onHasPermissions for codes 100 and 101, and never cleared in this class.
     */
    protected boolean hasStorage;
    /**
     * This pair is requested for code 100, and for code 101 below API 33.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * 针对Android13以上
     */
    private static String[] PERMISSIONS_AUDIO = {
            Manifest.permission.READ_MEDIA_AUDIO};

    /**
     * 权限一次申请成功，不再申请之
     */
    @AfterPermissionGranted(100)
    protected void requestStoragePermission() {
        requestPermission(100, PERMISSIONS_STORAGE);
    }

    /**
     * Android13 音频权限
     */
    @AfterPermissionGranted(101)
    protected void requestAudioPermission() {
        // EventMessage(1) is posted before every check. This class's result callback posts no
        // EventMessage(2), so a denied request produces no second event.
        EventBus.getDefault().post(new EventMessage(1));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(101, PERMISSIONS_AUDIO);
        } else {
            requestPermission(101, PERMISSIONS_STORAGE);
        }
    }

    /**
     * Checks against getActivity(), so the fragment must be attached. Below API 23, where
     * permissions are granted at install, onHasPermissions is called at once.
     */
    private synchronized void requestPermission(int requestCode, String... perms) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                onHasPermissions(requestCode);
            } else {
                // Passing the fragment to the builder sends the system result to this fragment's
                // onRequestPermissionsResult.
                EasyPermissions.requestPermissions(
                        new PermissionRequest.Builder(this, requestCode, perms)
                                .setRationale("应用需要授权存储权限")
                                .setPositiveButtonText("确认")
                                .setNegativeButtonText("取消")
                                .build());
            }
        } else {
            onHasPermissions(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // As in BaseActivity, results go to EasyPermissions. After a grant, the annotated method
        // with the matching code runs again and then reaches onHasPermissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Both callbacks are empty. Granted results reach onHasPermissions through the annotated
     * re-run, and denials get no handling here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {

    }

    /**
     * 子类可重写处理权限大开后得业务逻辑
     */
    public void onHasPermissions(int requestCode) {
        // Other codes do nothing, not even the event post that BaseActivity sends for every code.
        if (requestCode == 100 || requestCode == 101) {
            hasStorage = true;
            EventBus.getDefault().post(new EventMessage(2));
        }
    }

    /**
     * 判断是否有存储读写权限
     */
    public boolean hasStoragePermission(Activity activity) {
        // Only WRITE_EXTERNAL_STORAGE is checked, against the activity that is passed in rather
        // than this fragment's host.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 判断是否有音频读取权限
     */
    public boolean hasAudioPermission(Activity activity) {
        // READ_MEDIA_AUDIO from API 33, WRITE_EXTERNAL_STORAGE on 23 to 32, and true below 23.
        // Below 33 it does not check read storage, which requestAudioPermission also asks for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }
}

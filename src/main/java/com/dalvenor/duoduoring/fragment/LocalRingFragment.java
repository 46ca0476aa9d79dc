/*
 * Lists audio files found in the device media store. The list is scanned on demand and cached as
 * JSON in SPUtil under "localRings". onCreateView builds the views once and restores the cached
 * list. The scan and reset buttons both show a reward ad and call processScan when it ends.
 * processScan checks audio permission, runs loadLocalRing on a background thread and saves the
 * result. It then goes to the UI thread to refill ringInfoList, add a contentType 1 row and switch
 * between the list and the empty view. onResume shows a native ad in the empty view's container
 * while that view is visible.
 */
package com.dalvenor.duoduoring.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalvenor.duoduoring.R;
import com.dalvenor.duoduoring.adapter.CustomItemDecoration;
import com.dalvenor.duoduoring.adapter.CustomLinearLayoutManager;
import com.dalvenor.duoduoring.adapter.LocalRingAdapter;
import com.dalvenor.duoduoring.base.BaseApp;
import com.dalvenor.duoduoring.base.BaseFragment;
import com.dalvenor.duoduoring.databinding.FragmentLocalRingBinding;
import com.dalvenor.duoduoring.entity.LocalRingCache;
import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.utils.CommonUtil;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.xiaozhou.gremorelib.outmanager.OutNativeProcessor;
import com.xiaozhou.gremorelib.outmanager.OutRewardAdProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IOutRewardCallback;

import java.util.ArrayList;
import java.util.List;

public class LocalRingFragment extends BaseFragment {

    private FragmentLocalRingBinding mBind;
    private LocalRingAdapter adapter;
    private boolean hadLoad = false;
    /**
     * Changed only on the main thread, in onCreateView and inside runOnUiThread after a scan,
     * never from the scan thread itself.
     */
    private List<RingInfo> ringInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!hadLoad) {
            mBind = FragmentLocalRingBinding.inflate(LayoutInflater.from(getContext()));
            adapter = new LocalRingAdapter(getActivity(), R.layout.item_local_ring, ringInfoList, null);
            int spacingInPixels = CommonUtil.dip2px(20);
            mBind.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(0, 0, 0, spacingInPixels));
            mBind.recyclerView.setAdapter(adapter);
            mBind.llScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scan starts only from onRewardEnd. "local_scan" here and "refresh" below
                    // are the placement names passed to the ad call, and both lead to the same
                    // processScan.
                    OutRewardAdProcessor.showRewardAd(getActivity(), "local_scan", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            processScan();
                        }
                    });

                }
            });
            mBind.ivReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OutRewardAdProcessor.showRewardAd(getActivity(), "refresh", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            processScan();
                        }
                    });
                }
            });
            // Any failure while reading or parsing the cache is dropped, which leaves ringInfoList
            // empty and the views as inflated.
            try {
                String jsonStr = SPUtil.get("localRings");
                if (!TextUtils.isEmpty(jsonStr)) {
                    Gson gson = new Gson();
                    LocalRingCache ringCache = gson.fromJson(jsonStr, LocalRingCache.class);
                    // A missing or empty cache changes nothing. The cached list never holds the
                    // contentType 1 row, because processScan saves the raw scan result before that
                    // row is added to ringInfoList, so the row is added again here.
                    if (ringCache != null && ringCache.getRingInfos() != null && !ringCache.getRingInfos().isEmpty()) {
                        ringInfoList.clear();
                        ringInfoList.addAll(ringCache.getRingInfos());
                        // Same layout rule as after a scan. A contentType 1 item is inserted before
                        // the second song, or appended when there is only one song: 4 songs become
                        // 5 rows, 1 song becomes 2.
                        if (ringInfoList.size() > 0) {
                            RingInfo ringInfo = new RingInfo();
                            ringInfo.setContentType(1);
                            if (ringInfoList.size() == 1) {
                                ringInfoList.add(ringInfo);
                            } else {
                                ringInfoList.add(1, ringInfo);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        mBind.llEmpty.setVisibility(View.GONE);
                        mBind.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {

            }
            hadLoad = true;
        }
        return mBind.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The visibility of llEmpty is set by the cache restore or the last scan, so the ad is
        // requested only while the empty view is showing.
        if (mBind.llEmpty.getVisibility() == View.VISIBLE) {
            OutNativeProcessor.showNativeAd(getActivity(), mBind.adEmptyContainer, "local_empty");
        }
    }

    private void processScan() {
        // Without permission, this call only asks for it and does not scan.
        if (!hasAudioPermission(getActivity())) {
            requestAudioPermission();
        } else {
            Toast.makeText(getActivity(), "正在扫描", Toast.LENGTH_SHORT).show();
            // The media store query runs off the main thread; only the list and view changes are
            // sent back to it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // loadLocalRing always returns a list, possibly empty. If the query throws,
                    // run ends before the cache or the views are touched.
                    List<RingInfo> ringInfos = loadLocalRing();
                    // The cache is written after every scan. An empty scan replaces the previous
                    // cache, so the next start shows the empty view as well.
                    if (ringInfos != null) {
                        LocalRingCache localRingCache = new LocalRingCache();
                        localRingCache.setRingInfos(ringInfos);
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(localRingCache);
                        SPUtil.set("localRings", jsonStr);
                    }
                    // UI updates are skipped when the fragment has left its activity or the
                    // activity is already finishing.
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Exceptions thrown while updating the list or views are caught
                                // and dropped.
                                try {
                                    ringInfoList.clear();
                                    ringInfoList.addAll(ringInfos);
                                    if (ringInfoList.size() > 0) {
                                        RingInfo ringInfo = new RingInfo();
                                        ringInfo.setContentType(1);
                                        if (ringInfoList.size() == 1) {
                                            ringInfoList.add(ringInfo);
                                        } else {
                                            ringInfoList.add(1, ringInfo);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    // Checks the raw scan result. With 0 songs no extra row was
                                    // added, so the adapter has nothing to show and the empty view
                                    // takes the list's place.
                                    if (ringInfos.isEmpty()) {
                                        Toast.makeText(getActivity(), "扫描完成，暂无本地铃声", Toast.LENGTH_SHORT).show();
                                        mBind.llEmpty.setVisibility(View.VISIBLE);
                                        mBind.recyclerView.setVisibility(View.GONE);
                                    } else {
                                        Toast.makeText(getActivity(), "扫描完成", Toast.LENGTH_SHORT).show();
                                        mBind.llEmpty.setVisibility(View.GONE);
                                        mBind.recyclerView.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }


    /**
     * Reads every audio row of the external media store, because selection is null, in the
     * provider's default order. Each row becomes one RingInfo: DISPLAY_NAME goes to the title, the
     * DATA file path to imageUrl, DURATION in milliseconds to commentNum, and ARTIST to author.
     */
    private List<RingInfo> loadLocalRing() {
        List<RingInfo> ringInfos = new ArrayList<>();
        // Columns to fetch
        String[] projection = {MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST};
        // Where clause
        String selection = null;
        String[] selectionArgs = null;
        // Sort order
        String sortOrder = null;
        Cursor cursor = null;
        try {
            // Query the media store for audio files (through the app, as the fragment may have
            // left its activity by the time the scan thread gets here)
            cursor = BaseApp.instance.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
            // A null cursor, or one with no rows so that moveToFirst returns false, gives an empty
            // list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Get file name
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                    // Get file path
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    // getColumnIndexOrThrow throws if a column is missing. The finally block still
                    // closes the cursor, and the exception reaches the caller.
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    String singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                    RingInfo ringInfo = new RingInfo();
                    ringInfo.setTitle(fileName);
                    ringInfo.setImageUrl(filePath);
                    ringInfo.setCommentNum(duration);
                    ringInfo.setAuthor(singer);
                    ringInfos.add(ringInfo);
                } while (cursor.moveToNext());
            }
        } finally {
            // Runs on both the normal and the exception path, so the cursor is always released.
            if (cursor != null) {
                cursor.close();
            }
        }
        return ringInfos;
    }
}

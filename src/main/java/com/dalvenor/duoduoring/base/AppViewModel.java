/*
 * Shared state holder for a ringtone app: it loads ring categories and rings from the server,
 * sorts them into several ranked lists, and publishes each list through a MutableResult for
 * observers. getMusicList chains the category request, the ring request and processDatas, and the
 * ring list it stores is what searchRing filters later. Downloads run through saveFile, which
 * writes into the public music folder, records the file under the ring's full server address and
 * asks the media scanner to index it, so getCurPlayUrl can later prefer that local copy. Playback
 * fields track the queue and position, and startCheck runs a background timer that posts usage
 * time to timeOver.
 */
package com.dalvenor.duoduoring.base;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.entity.RingTypeInfo;
import com.dalvenor.duoduoring.net.ApiUtil;
import com.dalvenor.duoduoring.net.DataResponse;
import com.dalvenor.duoduoring.utils.SPUtil;
import com.kunminx.architecture.domain.message.MutableResult;
import com.xiaozhou.gremorelib.respository.RequestUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppViewModel extends ViewModel {

    /**
     * Resolved once, when the class loads; every download is saved in or below this directory.
     */
    public static final String DOWN_ROOT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();

    public  List<RingTypeInfo> ringTypeList = new ArrayList<>();
    /**
     * Filled from the category response as typeId to typeName; an entry with a repeated id
     * replaces the earlier name.
     */
    public Map<Integer, String> type2NameMap = new HashMap<>();

    /**
     * Holds the last ring list the server returned; a failed refresh keeps the previous contents.
     */
    public List<RingInfo> ringList = new ArrayList<>();

    //精选
    public MutableResult<List<RingInfo>> jingxuanList = new MutableResult<>();
    //星歌
    public MutableResult<List<RingInfo>> xinggeList = new MutableResult<>();
    //飙升 10
    public MutableResult<List<RingInfo>> biaoshengList = new MutableResult<>();
    //流行
    public MutableResult<List<RingInfo>> liuxingList = new MutableResult<>();

    //来电
    public MutableResult<List<RingInfo>> laidianList = new MutableResult<>();

    public MutableResult<List<RingInfo>> lingdanList = new MutableResult<>();

    //搜索列表
    public MutableResult<List<RingInfo>> searchList = new MutableResult<>();


    public boolean isServiceRunning = false;

    public List<RingInfo> playList = new ArrayList<>();
    public int playIndex = 0;

    public int playMode = 0;

    public boolean  isPlaying = false;

    public int seekbarProgress = 0;

    public boolean isLocal = false;

    public MutableResult<Integer> playDuration = new MutableResult<> ();

    public MutableResult<Integer> playProgress = new MutableResult<> ();

    public MutableResult<Long>  timeOver = new MutableResult<> ();


    /**
     * Categories are requested only while ringTypeList is empty, so they are fetched once per
     * ViewModel. Every path (success, failure, or an exception while building the call) still goes
     * on to processGetMusicList, so the rings load even without categories.
     */
    public void getMusicList(){
        if (ringTypeList.isEmpty()){
            //获取铃声分类
            try{
                ApiUtil.getInstance().getApi().getMusicTypeList(RequestUtils.getBaseQueryMap()).enqueue(new Callback<DataResponse<List<RingTypeInfo>>>() {
                    @Override
                    public void onResponse(Call<DataResponse<List<RingTypeInfo>>> call, Response<DataResponse<List<RingTypeInfo>>> response) {
                        if (response != null && response.body() != null && response.body().getData() != null){
                            List<RingTypeInfo> list =  response.body().getData();
                            for (RingTypeInfo info: list){
                                type2NameMap.put(info.getTypeId(), info.getTypeName());
                            }
                            ringTypeList = list;
                        }
                        processGetMusicList();
                    }

                    @Override
                    public void onFailure(Call<DataResponse<List<RingTypeInfo>>> call, Throwable t) {
                        processGetMusicList();
                    }
                });
            }catch (Exception e){
                processGetMusicList();
            }
        }else{
            processGetMusicList();
        }


    }

    /**
     * A failed request or a response without data keeps the old ringList and republishes it, so
     * observers see the last known lists instead of nothing.
     */
    private void processGetMusicList(){
        ApiUtil.getInstance().getApi().getMusicList(RequestUtils.getBaseQueryMap()).enqueue(new Callback<DataResponse<List<RingInfo>>>() {
            @Override
            public void onResponse(Call<DataResponse<List<RingInfo>>> call, Response<DataResponse<List<RingInfo>>> response) {
                if (response != null && response.body() != null && response.body().getData() != null){
                    ringList = response.body().getData();
                }
                processDatas(ringList);
            }

            @Override
            public void onFailure(Call<DataResponse<List<RingInfo>>> call, Throwable t) {
                processDatas(ringList);
            }
        });
    }

    /**
     * A null or empty list posts nothing, and every observer keeps its previous value. postValue
     * is used because the callbacks that call this may not run on the main thread. Each ranking
     * sorts its own copy, so the orders do not affect each other or ringList.
     */
    private void processDatas(List<RingInfo> list){
        if (list != null && !list.isEmpty()){
            //精选 按点赞 后点击量倒叙排列


            List<RingInfo>  jingxuanResList =  list.stream().filter(item -> item.getSort() == 1).collect(Collectors.toList());

            if (jingxuanResList != null){
                // reversed() applies to the whole chained comparator, so rings sort by praise
                // count descending and ties by click count descending. For example, (praise 5,
                // clicks 2) comes before (5, 1), which comes before (3, 9).
                jingxuanResList.sort(Comparator.comparing( RingInfo::getPraiseCount).thenComparing( RingInfo::getClickNum).reversed());
                jingxuanList.postValue(jingxuanResList);
            }else{
                jingxuanList.postValue(new ArrayList<>());
            }

            //按创建时间倒叙
            List<RingInfo>  xinggeResList =  list.stream().collect(Collectors.toList());

            if (xinggeResList != null){
                xinggeResList.sort(Comparator.comparing( RingInfo::getCreateTime).reversed());
                xinggeList.postValue(xinggeResList);
            }else{
                xinggeList.postValue(new ArrayList<>());
            }


            //按点击量倒叙  取前10
            List<RingInfo>  biaoshengResList =  list.stream().collect(Collectors.toList());

            if (biaoshengResList != null){
                biaoshengResList.sort(Comparator.comparing( RingInfo::getClickNum).reversed());
                if (biaoshengResList.size() > 10){
                    // subList is a view of the sorted copy and keeps only the first ten rings, the
                    // ones with the most clicks.
                    List<RingInfo>  biaoshengResListTop10 = biaoshengResList.subList(0,10);
                    biaoshengList.postValue(biaoshengResListTop10);
                }else{
                    biaoshengList.postValue(biaoshengResList);
                }

            }else{
                biaoshengList.postValue(new ArrayList<>());
            }



            //按点赞量倒叙

            List<RingInfo>  liuxingResList =  list.stream().collect(Collectors.toList());

            if (liuxingResList != null){
                liuxingResList.sort(Comparator.comparing( RingInfo::getPraiseCount).reversed());
                liuxingList.postValue(liuxingResList);
            }else{
                liuxingList.postValue(new ArrayList<>());
            }


            //来电
            List<RingInfo>  laidianResultList =  list.stream().filter(item -> item.getKeyWord() != null && item.getKeyWord().equals("1")).collect(Collectors.toList());

            if (laidianResultList != null){
                laidianResultList.sort(Comparator.comparing( RingInfo::getPraiseCount).thenComparing( RingInfo::getClickNum).reversed());
                laidianList.postValue(laidianResultList);
            }else{
                laidianList.postValue(new ArrayList<>());
            }


            List<RingInfo>  lingdanResList =  list.stream().collect(Collectors.toList());

            if (lingdanResList != null){
                lingdanResList.sort(Comparator.comparing( RingInfo::getPraiseCount).thenComparing(RingInfo::getClickNum).reversed());
                lingdanList.postValue(lingdanResList);
            }else{
                lingdanList.postValue(new ArrayList<>());
            }
        }
    }




    /**
     * Matching is a case-sensitive substring test on the title against ringList, so an empty
     * keyword matches every ring. Before any ring list has loaded, the result is an empty list.
     */
    public void searchRing(String keyword) {
        if (ringList.isEmpty()){
            searchList.postValue(new ArrayList<>());
            return;
        }
        List<RingInfo>  res =  ringList.stream().filter(item -> item.getTitle().contains(keyword)).collect(Collectors.toList());
        if (res != null){
            searchList.postValue(res);
        }else{
            searchList.postValue(new ArrayList<>());
        }
    }

    /**
     * The request is sent even when isTip is false; the result is the same file and preference
     * entry as in the listener variant.
     */
    public  void  downloadFile(String title, String url, boolean isTip){

        // isTip controls only the toasts. A failed request or a failed save shows nothing.
        if (isTip){
            Toast.makeText(BaseApp.instance, "正在下载", Toast.LENGTH_SHORT).show();
        }
        ApiUtil.getInstance().getApi().downloadFile(url).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null){
                    String savePath = saveFile(title, url, response.body());
                    if (isTip && !TextUtils.isEmpty(savePath)){
                        Toast.makeText(BaseApp.instance, "下载完成", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }
    /**
     * A response with a null body calls neither listener method. onDownLoadFail receives "save
     * failed" only when saveFile returned an empty path.
     */
    public void  downloadFile(String title, String url, IDownloadListener iDownloadListener){
        ApiUtil.getInstance().getApi().downloadFile(url).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null){
                    // savePath is "" when saving failed, which is reported as a failure.
                    String savePath =  saveFile(title, url, response.body());
                    if (iDownloadListener != null && TextUtils.isEmpty(savePath)){
                        iDownloadListener.onDownLoadFail("save failed");
                    } else if (iDownloadListener != null){
                        iDownloadListener.onDownLoadSuccess(savePath);
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (iDownloadListener != null){
                    iDownloadListener.onDownLoadFail(t.getMessage());
                }
            }
        });
    }

    /**
     * Returns the absolute path of the written file, or "" when any step throws IOException or
     * closing a stream fails. A missing title gets a random UUID as the base name. A file with the
     * same name is overwritten, because FileOutputStream truncates by default.
     */
    private String  saveFile(String title, String url, ResponseBody body){
        InputStream is = null;
        OutputStream os = null;
        String res = "";
        try {
            String saveFileName = TextUtils.isEmpty(title) ? UUID.randomUUID().toString(): title;
            // Takes the extension from the last dot in the URL's file name. For example,
            // ".../a/b.mp3?v=1" gives ".mp3", so the name becomes title + ".mp3". A file name
            // without a dot adds nothing.
            String urlFileName = Uri.parse(url).getLastPathSegment();
            if (urlFileName != null && urlFileName.contains(".")) {
                saveFileName += urlFileName.substring(urlFileName.lastIndexOf("."));
            }
            File rootDir = new File(DOWN_ROOT_PATH);
            File saveFile = new File(rootDir, saveFileName);
            // Resolves the name against the music folder and rejects any result that does not lie
            // below it. For example, a title of "../x" resolves to the parent directory, so
            // IOException is thrown and the method returns "".
            if (!saveFile.getCanonicalPath().startsWith(rootDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + saveFileName);
            }

            byte[] buf = new byte[4096];
            is = body.byteStream();
            // Streams the body in 4096-byte chunks, so the whole file is never held in memory.
            os = new FileOutputStream(saveFile);
            int len = 0;
            while((len = is.read(buf)) != -1){
                os.write(buf, 0, len);
            }
            os.flush();
            // Callers pass the ring's imageUrl, relative to the server. The key is the full address,
            // getHostBase() plus imageUrl, which is what getCurPlayUrl looks up.
            SPUtil.set(getHostBase() + url, saveFile.getAbsolutePath());
            updateAudioMediaIndex(saveFile.getAbsolutePath());
            // The preference entry and the media index are updated before this, so a stream that
            // fails to close clears res but leaves both in place.
            res =  saveFile.getAbsolutePath();

        } catch (IOException e) {
        }finally {
            try {
                if(is != null){
                    is.close();
                }
                if(os != null){
                    os.close();
                }
            } catch (Exception e) {
                res = "";
            }
        }
        return res;
    }

    /**
     *刷新媒体内容
     * 当文件发生改变时通知系统更新
     * @param path 文件路径
     */
    private void updateAudioMediaIndex(String path) {
        // Each notification has its own try block, so a failure in the first still lets the
        // broadcast run.
        try {
            MediaScannerConnection.scanFile(BaseApp.instance
                    , new String[]{path}, null, null);
        } catch (Exception e) {
        }
        try {
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scannerIntent.setData(Uri.parse(path));
            BaseApp.instance.sendBroadcast(scannerIntent);
        } catch (Exception e) {
        }

    }


    /**
     * Unlike getCurPlayUrl, there is no bounds check here: playIndex must be within playList, or
     * get throws IndexOutOfBoundsException.
     */
    public RingInfo getCurPlayInfo(){
        return playList.get(playIndex);
    }


    /**
     * Returns "" when the queue is empty or playIndex is past its end. For local playback,
     * imageUrl is already a file path. Otherwise, the full server address is built, and the file
     * saved for that key is returned when it still exists. For example, a host "h/" and imageUrl
     * "r/a.mp3" look up the key "h/r/a.mp3".
     */
    public  String  getCurPlayUrl(){
        if (playList.isEmpty() || playIndex >= playList.size()) {
            return "";
        }
        if (isLocal){
            return playList.get(playIndex).getImageUrl();
        }else {
            String res = getHostBase() + playList.get(playIndex).getImageUrl();
            try{
                String saveFile = SPUtil.get(res);
                if (!TextUtils.isEmpty(saveFile) && new File(saveFile).exists()){
                    return saveFile;
                }
            }catch (Exception e){
            }
            return  res;
        }

    }



    private  SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    private  boolean checkRunning = true;

    /**
     * Runs every 30 seconds while checkRunning is true, counting only while the "qingPwd"
     * preference is non-empty. The running total, in milliseconds, is stored per day under "qing_"
     * plus the date in yyyyMMdd, so each new date starts again from 30000.
     */
    public  void  startCheck(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (checkRunning) {
                    if (!TextUtils.isEmpty(SPUtil.get("qingPwd"))){
                        String curKey = sdf.format(new Date());
                        String spTime = SPUtil.get("qing_"+curKey);
                        if (TextUtils.isEmpty(spTime)){
                            SPUtil.set("qing_"+curKey,  30000 + "");
                            if (isTimeOver()){
                                // The first tick of a day posts 30000 only if it falls in the
                                // night window.
                                timeOver.postValue(30000L);
                            }
                        }else{
                            // The value is posted once the stored total before this tick is over
                            // 3600000, one hour of 30-second ticks, at any time of day; below
                            // that, it is posted only at night. For example, a stored 3600000
                            // becomes 3630000 and is posted only at night, and on the next tick
                            // lastTime 3630000 is posted at any hour.
                            long lastTime = Long.parseLong(spTime);
                            long curTime = lastTime + 30000;
                            SPUtil.set("qing_"+curKey, curTime+"");
                            if (lastTime > 3600000){
                                timeOver.postValue(lastTime);
                            }else {
                                if (isTimeOver()){
                                    timeOver.postValue(curTime);
                                }
                            }
                        }
                    }
                    try{
                        if (checkRunning){
                            Thread.sleep(30000);
                        }
                    }catch (Exception e){}
                }
            }
        } ).start();
    }
    /**
     * True from 21:30 through the end of minute 06:30, in the device's current time zone. For
     * example, 21:29 gives false, 23:10 gives true, 06:30 gives true and 06:31 gives false.
     */
    private boolean isTimeOver() {
        boolean res = false;
        Calendar ca = Calendar.getInstance();
        //获得小时
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        //获得分钟
        int minute = ca.get(Calendar.MINUTE);

        if (hour == 21 && minute >= 30) {
            res = true;
        }
        if (hour  > 21){
            res = true;
        }
        if (hour < 6){
            res = true;
        }
        if (hour == 6 && minute <= 30){
            res = true;
        }
        return res;
    }

    /**
     * Sends the ring's title and keyword to the server without waiting for the result. Both
     * callbacks ignore the outcome, and any exception while building the request is swallowed.
     */
    public void setMusicClickNum(String ringTitle, String keyword){
        try{
            Map<String, String> params = RequestUtils.getBaseQueryMap();
            params.put("title", ringTitle);
            params.put("type", keyword);
            ApiUtil.getInstance().getApi().setMusicClickNum(params).enqueue(new Callback<DataResponse>() {
                @Override
                public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {


                }

                @Override
                public void onFailure(Call<DataResponse> call, Throwable t) {

                }
            });
        }catch (Exception e){

        }


    }

    /**
     * Same host prefix that saveFile and getCurPlayUrl use, so keys written when a file is saved
     * match keys looked up during playback.
     */
    private  String  getHostBase(){
        return ApiUtil.getHost();
    }
}

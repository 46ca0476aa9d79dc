/*
 * Declares Retrofit calls for the ring service: three POSTs send a string map as query parameters
 * and return DataResponse bodies, and a GET fetches a raw body.
 */
package com.dalvenor.duoduoring.net;

import com.dalvenor.duoduoring.entity.RingInfo;
import com.dalvenor.duoduoring.entity.RingTypeInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Api {

    @POST("/images/getMusicList")
    Call<DataResponse<List<RingInfo>>> getMusicList(@QueryMap Map<String, String> map);

    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @POST("/images/getMusicTypeList")
    Call<DataResponse<List<RingTypeInfo>>> getMusicTypeList(@QueryMap Map<String, String> map);

    @POST("/images/setMusicClickNum")
    Call<DataResponse> setMusicClickNum(@QueryMap Map<String, String> map);
}

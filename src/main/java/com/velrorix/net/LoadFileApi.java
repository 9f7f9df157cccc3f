/*
 * Retrofit service that fetches a raw response body from any absolute URL.
 */
package com.velrorix.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoadFileApi {

    @GET
    Call<ResponseBody> loadPdfFile(@Url String filrUrl);

}

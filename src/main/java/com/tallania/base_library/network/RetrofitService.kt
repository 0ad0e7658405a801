/*
 * Declares the user info endpoint: the map is sent as the form fields of a POST, and the envelope
 * comes back as an RxJava Observable.
 */
package com.tallania.base_library.network

import com.tallania.base_library.entity.ResultObject
import com.tallania.base_library.entity.UserInfoEntity
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

interface RetrofitService {

    @POST("api/user/userInfo")
    @FormUrlEncoded
    fun userInfo(@FieldMap params: Map<String, String>): Observable<ResultObject<UserInfoEntity>>
}
